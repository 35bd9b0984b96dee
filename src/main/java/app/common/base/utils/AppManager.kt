package app.common.base.utils

import android.app.Activity
import java.lang.ref.WeakReference

/** Knows the activity in front, as BaseApplication reports it. */
object AppManager {
    private var current = WeakReference<Activity>(null)

    fun setCurrent(activity: Activity) {
        current = WeakReference(activity)
    }

    @JvmStatic
    fun currentActivity(): Activity = current.get()!!
}
