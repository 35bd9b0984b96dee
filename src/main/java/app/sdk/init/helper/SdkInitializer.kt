package app.sdk.init.helper

import android.content.Context
import android.util.Log
import app.common.base.utils.LogUtil
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/** Starts the SDKs that may run only once the user has agreed: the push service registers the device. */
class SdkInitializer {
    fun init(context: Context) {
        PushServiceFactory.getCloudPushService().register(context, object : CommonCallback {
            override fun onSuccess(response: String) {
                if (LogUtil.isDebug()) Log.d("GLOBL_LOG_PREFIX-->SdkInitializer", "push registered: $response")
            }

            override fun onFailed(errorCode: String, errorMsg: String) {
                Log.w("GLOBL_LOG_PREFIX-->SdkInitializer", "push registration failed: $errorCode - $errorMsg")
            }
        })
    }
}
