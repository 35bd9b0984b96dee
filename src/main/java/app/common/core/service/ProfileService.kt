package app.common.core.service

import android.app.Activity

/** The driver's profile module. */
interface ProfileService {
    fun openProfile(activity: Activity)
}
