package app.common.core.util

import android.view.Window
import android.view.WindowInsetsController

object StatusBarUtil {
    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    /** Dark status bar icons, for a light bar. */
    @JvmStatic
    fun setLightStatusBar(window: Window) {
        window.insetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    }
}
