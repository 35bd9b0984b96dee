/*
 * Shows the driver's messages: it binds MessageViewModel, copies the driver, bus and line details
 * into it from the activity-scoped MainViewModel, and then refreshes it. A broadcast receiver
 * registered on the activity clears and reloads the messages when the current order is cancelled.
 * onDestroy unregisters that receiver.
 */
package com.vellarex.baoji.intelligence.driver.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.constants.AppConstants
import app.common.base.util.PromptUtils
import com.vellarex.baoji.intelligence.driver.R
import com.vellarex.baoji.intelligence.driver.databinding.FragmentMessageBinding
import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel
import com.vellarex.baoji.intelligence.driver.viewmodel.MessageViewModel

class MessageFragment : MainBaseFragment<MessageViewModel, FragmentMessageBinding>() {
    private var cancelReceiver: CancelOrderReceiver? = null

    /**
     * This view model is shared with the host activity; init sets it and setupModel reads it, so
     * setupModel throws if init has not run first.
     */
    private lateinit var model: MainViewModel

    override fun getViewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.fragment_message
    }

    override fun bindViewModel(bundle: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun init() {
        model = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    override fun setupModel() {

        // Falls back to 2 both when the fragment has no arguments and when the key is absent.
        viewModel.serviceType = arguments?.getInt(AppConstants.getServiceTypeKey(), 2) ?: 2

        viewModel.driverName = model.driverName

        // A null driverId becomes 0.
        viewModel.driverId = model.driverId ?: 0L

        viewModel.busNumber = model.busNumber

        viewModel.lineId = model.lineId

        viewModel.lineName = model.lineName

        viewModel.refresh()

        cancelReceiver = CancelOrderReceiver()

        val intentFilter = IntentFilter()

        intentFilter.addAction("cancelorder.action")

        // The receiver is registered on the activity, not on the fragment, and onDestroy
        // unregisters it only when setupModel has created it.
        ContextCompat.registerReceiver(requireActivity(), cancelReceiver!!, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cancelReceiver != null) {
            requireActivity().unregisterReceiver(cancelReceiver)
        }
    }

    // Resets the current order's messages when that order is cancelled.
    inner class CancelOrderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "cancelorder.action" -> {
                    // A broadcast without orderId yields 0, which matches a current orderId of 0.
                    val canceledOrderId = intent.getIntExtra("orderId", 0)
                    val currentOrderId = viewModel.orderId
                    if (currentOrderId != null && currentOrderId == canceledOrderId) {

                        // Resetting the id to 0 rather than null means later broadcasts that lack
                        // orderId still match.
                        viewModel.orderId = 0

                        viewModel.messageList.clear()

                        viewModel.refresh()
                    }
                }
            }
        }
    }

    override fun onStatusChanged(status: Int) {
        super.onStatusChanged(status)
        // Only status 20480 shows the prompt, and context!! requires the fragment to be attached
        // at that point.
        if (status == 20480) {
            PromptUtils.prompt(context!!, getString(R.string.order_please_drive))
        }
    }
}
