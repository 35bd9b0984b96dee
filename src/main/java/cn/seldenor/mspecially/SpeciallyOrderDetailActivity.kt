package cn.seldenor.mspecially

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.common.core.util.ToastUtil
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailBinding
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import com.vellarex.baoji.intelligence.driver.MainBaseActivity

/**
 * A special-car order's detail, opened with the order's id in [EXTRA_ORDER_ID]: its status, its
 * address with the controls that change it, and the trip timer, whose mileage takes the location
 * points the location service broadcasts. The order is read again when the long connection tells
 * that a destination change was confirmed or refused.
 */
class SpeciallyOrderDetailActivity : MainBaseActivity<SpeciallyOrderDetailViewModel, SpeciallyActivityOrderDetailBinding>() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != LocationForegroundService.ACTION) viewModel.loadOrderDetail()
            else intent.getParcelableExtra<Location>("location")?.let { viewModel.addLocation(it) }
        }
    }

    override fun getLayout(): Int = R.layout.specially_activity_order_detail

    override fun getViewModelClass(): Class<SpeciallyOrderDetailViewModel> = SpeciallyOrderDetailViewModel::class.java

    override fun bindViewModel(bundle: Bundle?) {
        binding.setViewModel(viewModel)
    }

    override fun init() {
        viewModel.orderId = intent.getIntExtra(EXTRA_ORDER_ID, 0)
        val filter = IntentFilter(LocationForegroundService.ACTION).apply {
            addAction("confirm_modification.action")
            addAction("refuse_to_modify.action")
        }
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onInitData() {
        viewModel.loadOrderDetail()
    }

    /** 20481: a request failed; 8193: the address changed under way, so the order is read again. */
    override fun handleRequestResult(requestCode: Int) {
        super.handleRequestResult(requestCode)
        when (requestCode) {
            BaseObserver.FAILURE -> ToastUtil.show(this, getString(R.string.specially_request_failed))
            8193 -> viewModel.loadOrderDetail()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ORDER_ID = "orderId"
    }
}
