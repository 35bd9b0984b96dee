/*
 * Builds the update popup from a PopupBean's title, message and actions and shows it over the
 * activity's decor view with the window dimmed; callers set gravity, size and alpha before
 * showPopup, and dismiss restores full brightness.
 */
package app.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.vellarex.baoji.intelligence.driver.R
import com.vellarex.baoji.intelligence.driver.viewmodel.SplashViewModel

/**
 * The update popup over [activity]: the new version's notes with "update now" and, unless the
 * update is forced, "not now"; while it shows, the activity behind is dimmed to the alpha set.
 */
class ItemPopupWindow(bean: SplashViewModel.PopupBean, private val activity: Activity) : PopupWindow(activity) {
    /**
     * Defaults are centred and undimmed, and they hold unless the setters run before showPopup.
     */
    private var gravity = Gravity.CENTER
    private var alpha = 1f

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_check_update, null)
        view.findViewById<TextView>(R.id.check_update_title).text = bean.title
        view.findViewById<TextView>(R.id.check_update_message).text = bean.message
        // These listeners call only the bean; nothing in this class dismisses the popup on a
        // click.
        view.findViewById<View>(R.id.check_update_now).setOnClickListener { bean.update() }
        view.findViewById<View>(R.id.check_update_later).apply {
            visibility = if (bean.forced) View.GONE else View.VISIBLE
            setOnClickListener { bean.later() }
        }
        contentView = view
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidthValue(width: Int) {
        this.width = width
    }

    fun setHeightValue(height: Int) {
        this.height = height
    }

    fun setAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun showPopup() {
        // Dims before showing so the window darkens as the popup appears; with the default alpha
        // of 1f nothing changes.
        dim(alpha)
        showAtLocation(activity.window.decorView, gravity, 0, 0)
    }

    override fun dismiss() {
        // Every dismiss, whatever its cause, sets alpha back to 1f rather than to any earlier
        // value.
        super.dismiss()
        dim(1f)
    }

    private fun dim(alpha: Float) {
        // The attributes object is changed and then assigned back, which is what makes the window
        // apply it.
        activity.window.attributes = activity.window.attributes.also { it.alpha = alpha }
    }
}
