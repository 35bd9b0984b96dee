/*
 * Dialog with a single confirm button whose click goes to the Callback passed to the constructor.
 * The dialog does not dismiss itself and leaves that to the owner of the callback.
 */
package com.vellarex.baoji.intelligence.driver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellarex.baoji.intelligence.driver.R

/** Tells the driver why location is needed before the permission is asked for. */
class LocationTipDialog(private val callback: Callback) : DialogFragment() {
    interface Callback {
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_the_location_tip, container, false).root
        root.findViewById<View>(R.id.btn_confirm).setOnClickListener { callback.onConfirm() }
        return root
    }

    /**
     * Tags the dialog with the simple name of its class when adding it to the given
     * FragmentManager.
     */
    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
