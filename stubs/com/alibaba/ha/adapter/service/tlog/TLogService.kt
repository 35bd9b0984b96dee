/* Stand-in for Alibaba's remote log service (TLog): each entry goes to the device log. */
package com.alibaba.ha.adapter.service.tlog

import android.util.Log

object TLogService {
    @JvmStatic
    fun logd(module: String, tag: String, message: String?) {
        Log.d(module, "$tag: $message")
    }
}
