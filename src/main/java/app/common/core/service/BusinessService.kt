package app.common.core.service

import android.app.Activity

/** The business module: a fresh location fix, and the page of a service type's business. */
interface BusinessService {
    fun locate(activity: Activity)

    fun open(activity: Activity, serviceType: Int)
}
