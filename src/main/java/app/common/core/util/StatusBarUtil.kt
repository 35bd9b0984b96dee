package app.common.core.util

import android.view.Window
import androidx.core.view.WindowCompat

object StatusBarUtil {
    @JvmStatic
    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    /** Dark status bar icons, for a light bar; works before the content view is set. */
    @JvmStatic
    fun setLightStatusBar(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
