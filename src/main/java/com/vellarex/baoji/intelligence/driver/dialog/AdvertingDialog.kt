/*
 * Dialog fragment that lists advert strings. newInstance stores them in the argument bundle,
 * onCreateView reads them back and adds one TextView per string to ll_adverts, and the close
 * button dismisses the dialog. Because the list travels in the arguments, it is read again if the
 * fragment is re-created.
 */
package com.vellarex.baoji.intelligence.driver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellarex.baoji.intelligence.driver.R

/** Shows the adverts of the driver's area, one line each, above a close button. */
class AdvertingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_advertising, container, false).root
        val list = root.findViewById<LinearLayout>(R.id.ll_adverts)
        // requireArguments throws if the dialog was not built through newInstance. A missing list
        // gives no rows, and the index keeps the adverts in list order at the top of the
        // container.
        requireArguments().getStringArrayList(ADVERTS).orEmpty().forEachIndexed { index, advert ->
            list.addView(TextView(requireContext()).apply { text = advert }, index)
        }
        root.findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        return root
    }

    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)

    companion object {
        private const val ADVERTS = "adverts"

        // A null list is stored as empty, and it is copied into an ArrayList because
        // putStringArrayList accepts only that type.
        fun newInstance(adverts: List<String>?): AdvertingDialog =
            AdvertingDialog().apply { arguments = Bundle().apply { putStringArrayList(ADVERTS, ArrayList(adverts.orEmpty())) } }
    }
}
