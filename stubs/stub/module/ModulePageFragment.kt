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
        val args = arguments ?: Bundle()
        val text = StringBuilder(args.getString("page").orEmpty())
        args.keySet().filter { it != "page" }.sorted().forEach { text.append("\n").append(it).append(" = ").append(args.get(it)) }
        return TextView(requireContext()).apply { this.text = text }
    }
}
