/*
 * Sends the driver's address change. It reloads the user into the view model and stops if none is
 * loaded. Otherwise it calls updateAddress with the user's token and the view model's pending
 * address fields, and subscribes an UpdateAddressObserver that carries type and posts to
 * messageLiveData on the main thread.
 */
package cn.seldenor.mspecially.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 司机修改地址操作。
 * @property viewModel SpeciallyOrderDetailViewModel
 * @property type Int
 * @constructor
 */
class DriverSetAddressTask(private val viewModel: SpeciallyOrderDetailViewModel, private val type: Int) {
    suspend fun run(){
        viewModel.user = viewModel.loadUser()
        if (viewModel.user == null) return

        viewModel.apiService.updateAddress(
                viewModel.user!!.tokenType,
                viewModel.user!!.accessToken,
                viewModel.addressMode.get() ,
                viewModel.orderId,
                viewModel.addressType,
                viewModel.addressTextValue,
                viewModel.latitude,
                viewModel.longitude,
                viewModel.driverId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateAddressObserver(viewModel, type, viewModel.messageLiveData))
    }
}
