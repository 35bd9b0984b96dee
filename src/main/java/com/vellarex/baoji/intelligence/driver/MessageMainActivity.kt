/*
 * Binds the screen's list view to the view model's messageList in init, asks the view model to
 * load in onInitData, and finishes the screen from its back control.
 */
package com.vellarex.baoji.intelligence.driver

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.vellarex.baoji.intelligence.driver.adapter.MessageItems
import com.vellarex.baoji.intelligence.driver.viewmodel.MessageViewModel

/** The message center: lists every message the server holds for the signed-in driver. */
class MessageMainActivity : MainBaseActivity<MessageViewModel, ViewDataBinding>() {
    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getLayout(): Int = R.layout.activity_message

    override fun init() {
        binding.root.findViewById<View>(R.id.message_back).setOnClickListener { finish() }
        // center = true gives every message the center item layout. MainBaseActivity runs init
        // before onInitData, so the list listener exists before loadCenter is called; the trailing
        // block does nothing after each redraw.
        MessageItems.bind(binding.root.findViewById<LinearLayout>(R.id.message_center_list), viewModel.messageList, true) {}
    }

    override fun onInitData() {
        viewModel.loadCenter()
    }
}
