package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The shift QR code screen: the shift, the address of its code image, and the back (4112) and save (4128) controls. */
class MyQcodeViewModel(application: Application) : MainBaseViewModel(application) {
    private var shiftId = 0
    private val qrCodeUrl = ObservableField<String>()

    fun setShiftId(id: Int) {
        shiftId = id
    }

    fun getShiftId(): Int = shiftId

    fun getQrCodeUrl(): ObservableField<String> = qrCodeUrl

    /** Asks the server for the address of the shift's code image. */
    fun loadQrCode() {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()
        ApiClient.api().shiftQrCode(user?.tokenType, user?.accessToken, shiftId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Results<String>>(status) {
                override fun onSuccess(t: Results<String>) {
                    if (t.code == 0) qrCodeUrl.set(t.data) else status.value = BaseObserver.FAILURE
                }
            })
    }

    fun back() = post(4112)

    fun save() = post(4128)
}
