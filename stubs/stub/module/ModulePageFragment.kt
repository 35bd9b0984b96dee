/*
 * Stand-in for the absent modules' pages in the main screen's navigation graph (cert, callCar,
 * taxi, substitute, specially, intercity): it shows which page it is and the arguments it got.
 */
package stub.module

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

class ModulePageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(requireContext()).apply { text = ModulePageActivity.describe(arguments ?: Bundle()) }
    }
}
