/*
 * Applies the result of an address update to the order-detail view model. onNext posts 20481 to
 * messageLiveData for any nonzero code, after the base handling. onSuccess acts only on code 0. In
 * address mode 0, the pending coordinates and text are always applied. In other modes they are
 * applied only when type is 1; otherwise the passenger-confirmation settings are stored and a
 * countdown may start.
 */
package cn.seldenor.mspecially.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.mspecially.R

import app.common.core.util.ToastUtil
import app.common.base.utils.SpUtil

/**
 * 修改地址请求的响应观察者。
 * @property viewModel SpeciallyOrderDetailViewModel
 * @property type Int
 * @constructor
 */
class UpdateAddressObserver(
    private val viewModel: SpeciallyOrderDetailViewModel,
    private val type: Int,
    data: MutableLiveData<Int>
) : BaseObserver<Results<UpdateAddress>>(data) {
    override fun onNext(t: Results<UpdateAddress>) {
        super.onNext(t)
        if (t.code != 0){
            viewModel.messageLiveData.value = FAILURE
        }
    }

    override fun onSuccess(t: Results<UpdateAddress>) {
        if (t.code == 0){
            if (viewModel.addressMode.get() == 0){
                // Both writes are skipped through the safe call when location is null.
                viewModel.location?.latitude = viewModel.latitude
                viewModel.location?.longitude = viewModel.longitude
                viewModel.addressText.set(viewModel.addressTextValue)
                if (type == 1){
                    viewModel.onAddressConfirmed()
                }else{
                    // For other types, 8193 is posted only once stepCount reaches 2; a stepCount
                    // of 1 posts nothing.
                    if (viewModel.stepCount.get() >= 2){
                        viewModel.messageLiveData.value = 8193
                    }
                }
            }else{
                if(type == 1){
                    viewModel.location?.latitude = viewModel.latitude
                    viewModel.location?.longitude = viewModel.longitude
                    viewModel.addressText.set(viewModel.addressTextValue)

                    viewModel.onAddressConfirmed()
                }else{
                    // 等待乘客确认
                    ToastUtil.show(viewModel.application, viewModel.application.getString(R.string.order_please_wait_for_passenger_confirmation))
                    SpUtil.put(viewModel.application, "isSet", true)
                    // When response data is missing, confirmTime falls back to 30 and recordTime
                    // to 0L. The countdown below uses the same 30 default.
                    SpUtil.put(viewModel.application, "confirmTime", t.data?.confirmTime ?: 30)
                    SpUtil.put(viewModel.application, "recordTime", t.data?.recordTime ?: 0L)
                    // A null isDefaultConfirm counts as 0. Only an explicit 1 stores isSend as
                    // false and starts the countdown; any other value stores isSend as true.
                    if ((t.data?.isDefaultConfirm ?: 0) == 1) {
                        SpUtil.put(viewModel.application, "isSend", false)
                        // The countdown state is reset to 0 before the countdown starts. Both
                        // calls are skipped when service is null.
                        viewModel.service?.setCountdownState(0)
                        viewModel.service?.startConfirmCountdown(
                            viewModel.user!!.uid.toInt(),
                            t.data?.confirmTime ?: 30,
                            t.data?.isDefaultConfirm ?: 0,
                            viewModel.driverId,
                            viewModel.routeId
                        )
                    }else{
                        SpUtil.put(viewModel.application, "isSend", true)
                    }
                }
            }
        }
    }
}
