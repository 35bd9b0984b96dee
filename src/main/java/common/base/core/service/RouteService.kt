package common.base.core.service

import android.app.Activity

/** Routing between modules' pages. */
interface RouteService {
    fun navigate(activity: Activity, page: Int)
}
