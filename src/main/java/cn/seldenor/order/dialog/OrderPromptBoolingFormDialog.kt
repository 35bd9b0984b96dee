/*
 * Shows a dialog telling the driver which order mode is now active, and passes its two button
 * presses to the caller's Callback. Call setMode before the view is created, because onCreateView
 * reads mode and time only once, when it builds the prompt text. Later calls do not change a
 * dialog that is already showing.
 */
package cn.seldenor.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.seldenor.order.R
import java.text.DateFormat
import java.util.Date

/** Tells the driver the order mode was switched and offers the order settings. */
class OrderPromptBoolingFormDialog(private val callback: Callback) : DialogFragment() {
    interface Callback {
        fun onConfirm()

        fun cancel()
    }

    private var mode = 1
    private var time = 0L

    /** [mode] 1 real-time orders, 2 booked orders; [time] when it starts (milliseconds), 0 for now. */
    fun setMode(mode: Int, time: Long) {
        this.mode = mode
        this.time = time
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.order_dialog_prompt_booking_form, container, false).root
        // Any mode other than 2 gets the mode-1 text.
        val name = getString(if (mode == 2) R.string.order_prompt_mode_2 else R.string.order_prompt_mode_1)
        // A time of 0 or less adds nothing. Any other time is formatted with the default locale's
        // date-time format and appended in parentheses after the mode name.
        val start = if (time > 0) " (" + DateFormat.getDateTimeInstance().format(Date(time)) + ")" else ""
        root.findViewById<TextView>(R.id.tv_prompt).text = getString(R.string.order_prompt_mode, name + start)
        root.findViewById<View>(R.id.btn_confirm).setOnClickListener { callback.onConfirm() }
        root.findViewById<View>(R.id.btn_cancel).setOnClickListener { callback.cancel() }
        return root
    }

    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
