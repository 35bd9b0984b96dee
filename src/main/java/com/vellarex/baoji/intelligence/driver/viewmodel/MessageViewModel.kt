/*
 * Loads driver messages into messageList, which FragmentMessageBindingImpl hands to
 * MessageItems.bind. refresh and loadCenter differ only in their request and their follow-up step,
 * and both go through load, which replaces the contents of the list on a code-0 answer.
 */
package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import androidx.databinding.ObservableArrayList
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.entry.MessageBean
import cn.seldenor.lpublic.data.entry.Results
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The driver's messages for the message page ([refresh], posting 20480 for a running order the
 * driver still has to drive to) and for the message center ([loadCenter]).
 */
class MessageViewModel(application: Application) : MainBaseViewModel(application) {
    /**
     * Sent with the request in refresh; these defaults (type 2, driver 0) go out unless the screen
     * sets them first.
     */
    var serviceType = 2
    var driverName: String? = null
    var driverId = 0L
    var busNumber: String? = null
    var lineId: Int? = null
    var lineName: String? = null

    /** The running order the page prompted for. */
    var orderId: Int? = null

    /** The messages on screen. */
    val messageList = ObservableArrayList<MessageBean>()

    fun refresh() {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()
        // With no stored user, the token fields are sent as null and the request still goes out.
        load(ApiClient.api().messages(user?.tokenType, user?.accessToken, driverId, serviceType)) { list ->
            list.firstOrNull { it.type == MessageBean.TYPE_ORDER_RUNNING && it.orderStatus == MessageBean.STATUS_TO_PICK_UP }?.let {
                orderId = it.orderId
                post(20480)
            }
        }
    }

    fun loadCenter() {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()
        load(ApiClient.api().messageCenter(user?.tokenType, user?.accessToken)) {}
    }

    private fun load(request: Observable<Results<List<MessageBean>>>, then: (List<MessageBean>) -> Unit) {
        request.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<Results<List<MessageBean>>>(status) {
                override fun onSuccess(t: Results<List<MessageBean>>) {
                    // A non-zero code posts FAILURE and leaves the messages on screen unchanged.
                    if (t.code != 0) {
                        post(BaseObserver.FAILURE)
                        return
                    }
                    val list = t.data.orEmpty()
                    // Clear then addAll replaces the contents in place, so the same observable
                    // list instance keeps its listeners; null data empties it.
                    messageList.clear()
                    messageList.addAll(list)
                    then(list)
                }
            })
    }
}
