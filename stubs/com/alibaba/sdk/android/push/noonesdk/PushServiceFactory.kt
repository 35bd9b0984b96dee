/*
 * Stand-in for the Alibaba Cloud push SDK's entry point: one push service per process; registering
 * gives the device an id, kept in its own preferences file; an account binds only to a registered device.
 */
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import java.util.UUID

object PushServiceFactory {
    /** The account the push server holds for this device, as the push console would show it. */
    var boundAccount = ""
        private set

    private val service = object : CloudPushService {
        override var deviceId = ""

        override fun register(context: Context, callback: CommonCallback) {
            val prefs = context.getSharedPreferences("push_stand_in", Context.MODE_PRIVATE)
            deviceId = prefs.getString("deviceId", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("deviceId", it).apply() }
            callback.onSuccess(deviceId)
        }

        override fun bindAccount(account: String, callback: CommonCallback) {
            if (deviceId.isEmpty()) {
                callback.onFailed("NOT_REGISTERED", "the device is not registered")
            } else {
                boundAccount = account
                callback.onSuccess(account)
            }
        }
    }

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
