/*
 * Wraps a ListView over the given adapter in a popup with the main_popup_bg colour; callers set
 * the anchor, width and dimming alpha, then show drops it under the anchor.
 */
package app.common.core.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.vellarex.baoji.intelligence.driver.R

/** The list of the driver's business types, dropped down under an anchor view. */
class BusinessPopup(adapter: ListAdapter, private val activity: Activity) : PopupWindow(activity) {
    private var anchor: View? = null

    init {
        contentView = ListView(activity).apply { this.adapter = adapter }
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.main_popup_bg)))
    }

    fun anchor(view: View) {
        anchor = view
    }

    fun width(width: Int) {
        this.width = width
    }

    /** The alpha of the screen behind the popup. */
    fun alpha(alpha: Float) {
        // The attributes are read, changed and set back, because only setting them on the window
        // applies the new alpha.
        val attributes = activity.window.attributes
        attributes.alpha = alpha
        activity.window.attributes = attributes
    }

    fun show() {
        // anchor must be called first, since the drop-down is placed under that view.
        showAsDropDown(anchor)
    }
}
