/*
 * Holds the state of the order-mode form. loadSettings fills the fields and texts from the server,
 * updateLevel and updateAddress change the level and route choices, and commitSettings sends the
 * level indexes in checkedList along with the values passed to it. check rebuilds checkedList from
 * a comma-separated string. Refusals go through refused, which toasts the server's message and
 * posts FAILURE.
 */
package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import android.location.Location
import androidx.databinding.ObservableField
import app.common.core.util.ToastUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.entry.ModeSettings
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.RouteInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Order-mode settings of ModelSettingActivity: loads the driver's saved settings (8200) and commits
 * them (8193 once the server accepts). The layout's controls post their codes straight to the screen.
 */
class ModelSettingViewModel(application: Application) : MainBaseViewModel(application) {
    /**
     * These are the texts the layout observes. Only loadSettings sets textLevel, so updateLevel
     * leaves it unchanged.
     */
    val textStartTime = ObservableField<String>()
    val textEndTime = ObservableField<String>()
    val textLevel = ObservableField<String>()
    val textAddress = ObservableField<String>()

    var location: Location? = null
    var levels: List<String> = emptyList()
    /** Indexes into [levels] of the chosen levels. */
    val checkedList = ArrayList<Int>()
    var serviceType = 0
    var orderMode = 0
    var timeMode = 0
    var startTime = 0
    var endTime = 0
    var routeInfo: RouteInfo? = null

    fun updateLocation(location: Location?) {
        this.location = location
    }

    fun updateOrderMode(mode: Int) {
        orderMode = mode
    }

    fun updateTimeMode(mode: Int) {
        timeMode = mode
    }

    /** [levelIndexes]: comma-separated indexes of the chosen levels. */
    fun updateLevel(levelIndexes: String) {
        // Rebuilds checkedList before posting 8224, so the handler of that code reads the new
        // choice.
        check(levelIndexes)
        post(8224)
    }

    fun updateAddress(address: String?, latitude: Double, longitude: Double) {
        routeInfo = RouteInfo(address, latitude, longitude)
        textAddress.set(address)
    }

    /** The screen shows the loaded settings: the level hint follows the restored choice. */
    fun onSettingsRestored() {
        post(8224)
    }

    fun loadSettings() {
        // The !! throws NullPointerException when no user is stored.
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()!!
        ApiClient.api().modeSettings(user.tokenType, user.accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Results<ModeSettings>>(status) {
                override fun onSuccess(t: Results<ModeSettings>) {
                    // Missing data counts as a refusal; the code is not checked when data is
                    // present.
                    val settings = t.data ?: return refused(t)
                    serviceType = settings.serviceType
                    orderMode = settings.orderMode
                    timeMode = settings.timeMode
                    startTime = settings.startTime
                    endTime = settings.endTime
                    levels = settings.levels
                    // This must follow the levels assignment because textLevel indexes into the
                    // new levels: "0,2" over [A, B, C] gives checkedList [0, 2] and the text "A,
                    // C". An index past the end throws.
                    check(settings.level)
                    textLevel.set(checkedList.joinToString(", ") { levels[it] })
                    routeInfo = settings.routeInfo
                    textAddress.set(routeInfo?.address)
                    post(8200)
                }
            })
    }

    /**
     * Sends the given arguments rather than the fields above. Only the level list comes from this
     * object's state: checkedList joined, such as "0,2", or "" when nothing is chosen.
     */
    fun commitSettings(serviceType: Int, orderMode: Int, timeMode: Int, startTime: Long, endTime: Long, routeInfo: RouteInfo?) {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()!!
        ApiClient.api().saveModeSettings(
            user.tokenType, user.accessToken, serviceType, orderMode, timeMode, startTime, endTime,
            checkedList.joinToString(","), routeInfo?.address, routeInfo?.latitude, routeInfo?.longitude
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Results<Any>>(status) {
                override fun onSuccess(t: Results<Any>) {
                    if (t.code == 0) post(8193) else refused(t)
                }
            })
    }

    /**
     * Blank pieces are skipped and the rest are trimmed: "" gives an empty list and "1, ,3" gives
     * [1, 3]. A non-numeric piece throws NumberFormatException.
     */
    private fun check(list: String) {
        checkedList.clear()
        list.split(",").filter { it.isNotBlank() }.mapTo(checkedList) { it.trim().toInt() }
    }

    private fun refused(result: Results<*>) {
        // A null message shows an empty toast before FAILURE is posted.
        ToastUtil.show(getApplication(), result.msg.orEmpty())
        post(BaseObserver.FAILURE)
    }
}
