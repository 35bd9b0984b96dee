/*
 * Dialog with two buttons that forward their clicks to the Callback given to the constructor.
 * Neither click dismisses the dialog, so the owner of the callback decides when it closes.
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

/** Offers a driver who has just gone online the order-taking guide or the lock-screen setting. */
class GuideToOrderDialog(private val callback: Callback) : DialogFragment() {
    interface Callback {
        fun onGuideClick()

        fun onLockScreenClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_the_guide_to_order, container, false).root
        root.findViewById<View>(R.id.btn_guide).setOnClickListener { callback.onGuideClick() }
        root.findViewById<View>(R.id.btn_lock_screen).setOnClickListener { callback.onLockScreenClick() }
        return root
    }

    /**
     * Shows the dialog tagged with the simple name of its class, so a FragmentManager lookup by
     * that tag finds it.
     */
    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
