package app.common.base.utils

import android.util.Log

/** Whether debug logs are written: on when the log tag GLOBL_LOG_PREFIX is loggable at DEBUG. */
object LogUtil {
    @JvmStatic
    fun isDebug(): Boolean = Log.isLoggable("GLOBL_LOG_PREFIX", Log.DEBUG)
}
