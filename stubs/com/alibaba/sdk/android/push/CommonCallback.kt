/* Stand-in for the Alibaba Cloud push SDK's result callback. */
package com.alibaba.sdk.android.push

interface CommonCallback {
    fun onSuccess(response: String)

    fun onFailed(errorCode: String, errorMsg: String)
}
