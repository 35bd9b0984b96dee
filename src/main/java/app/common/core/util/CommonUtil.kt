/*
 * Small checks: empty text, whether location is switched on, and whether a service class is
 * running.
 */
package app.common.core.util

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager

object CommonUtil {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean =
        context.getSystemService(LocationManager::class.java).isLocationEnabled

    /**
     * Compares the full class name with each running service the system reports; Int.MAX_VALUE
     * asks for all of them.
     */
    @JvmStatic
    fun isServiceRunning(context: Context, className: String): Boolean =
        context.getSystemService(ActivityManager::class.java).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == className }
}
