package app.common.base.util

import android.content.res.Resources

/** Screen size in pixels, read from the resources' display metrics. */
object DisplayUtils {
    @JvmStatic
    fun screenWidth(resources: Resources): Int = resources.displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(resources: Resources): Int = resources.displayMetrics.heightPixels
}
