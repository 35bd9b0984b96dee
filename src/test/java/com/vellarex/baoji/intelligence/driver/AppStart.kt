package com.vellarex.baoji.intelligence.driver

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (run by name, outside the default test run): the app launched as the launcher
 * does, against the server stand-in; prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = TestHost.server()
        try {
            TestHost.providers()
            val activity = Screen.launch()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println("== ${activity.javaClass.simpleName}, server stand-in at ${server.apiUrl}")
            Screen.texts().forEach { println(it) }
            val file = File("target/start.png")
            file.outputStream().use { Screen.draw().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screen written to ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}

/** The screen as the user sees it: every shown window (the activity's, dialogs, popups), the front one last. */
internal object Screen {
    /** Starts the activity the launcher starts, with the launcher's intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun windows(): List<View> =
        WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun shown(): List<View> = windows().flatMap { views(it) }.filter { it.isShown }

    fun texts(): List<String> = shown().mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

    fun find(text: String): View? = shown().lastOrNull { (it as? TextView)?.text?.toString() == text }

    fun click(text: String) {
        (find(text) ?: throw AssertionError("no \"$text\" on screen")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Draws the windows one over the other where the window manager places them, each dimming what lies behind it as it asks. */
    fun draw(): Bitmap {
        val windows = windows()
        val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val at = Rect()
        windows.forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, bitmap.width, bitmap.height), params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
