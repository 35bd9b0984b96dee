/*
 * Fills a LinearLayout with one inflated item per message and keeps it in step with an
 * ObservableList. bind builds a show routine, registers it for every kind of list change and then
 * runs it once. Each run clears the layout, rebuilds all items and then calls the then callback.
 */
package com.vellarex.baoji.intelligence.driver.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.data.entry.MessageBean
import com.vellarex.baoji.intelligence.driver.R

/** Shows a message list as one item view per message, again after each change of the list. */
object MessageItems {
    /** [center] picks the message-center item; otherwise the item layout follows the message type. */
    @JvmStatic
    fun bind(list: LinearLayout, messages: ObservableList<MessageBean>, center: Boolean, then: Runnable) {
        // The whole list is rebuilt on every change, even when only one item changed, so after a
        // run the layout holds exactly one view per message.
        val show = {
            list.removeAllViews()
            val inflater = LayoutInflater.from(list.context)
            messages.forEach { message ->
                val layout = when {
                    // The order of the cases matters: center is checked first, so in the message
                    // center an image or running-order message still gets the center item.
                    center -> R.layout.activity_message_center_item
                    message.type == MessageBean.TYPE_IMAGE -> R.layout.fragment_message_item_image_bg
                    message.type == MessageBean.TYPE_ORDER_RUNNING -> R.layout.fragment_message_item_specially_order_running
                    else -> R.layout.fragment_message_item
                }
                // The item is not attached here, because addView below adds it; the list is passed
                // only so the item gets layout params from it.
                val item = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, list, false).root
                // Each of the four item layouts must contain message_title, message_content and
                // message_time TextViews, since every item sets all three.
                item.findViewById<TextView>(R.id.message_title).text = message.title
                item.findViewById<TextView>(R.id.message_content).text = message.content
                item.findViewById<TextView>(R.id.message_time).text = message.time
                list.addView(item)
            }
            then.run()
        }
        // Each bind call adds its own callback, so binding one list twice makes both callbacks
        // redraw on each change.
        messages.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<MessageBean>>() {
            override fun onChanged(sender: ObservableList<MessageBean>) = show()
            override fun onItemRangeChanged(sender: ObservableList<MessageBean>, start: Int, count: Int) = show()
            override fun onItemRangeInserted(sender: ObservableList<MessageBean>, start: Int, count: Int) = show()
            override fun onItemRangeMoved(sender: ObservableList<MessageBean>, from: Int, to: Int, count: Int) = show()
            override fun onItemRangeRemoved(sender: ObservableList<MessageBean>, start: Int, count: Int) = show()
        })
        // The first run shows what the list holds now and calls then once, even when the list is
        // empty.
        show()
    }
}
