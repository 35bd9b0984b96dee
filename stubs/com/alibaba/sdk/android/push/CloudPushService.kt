/* Stand-in for the Alibaba Cloud push service: the device registers for a device id and binds the driver's account to it. */
package com.alibaba.sdk.android.push

import android.content.Context

interface CloudPushService {
    /** The id the device got when it registered; empty before. */
    val deviceId: String

    fun register(context: Context, callback: CommonCallback)

    fun bindAccount(account: String, callback: CommonCallback)
}
