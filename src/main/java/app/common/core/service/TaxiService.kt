package app.common.core.service

import android.app.Activity
import android.os.Bundle

/** The taxi module's pages: [code] names the page, [routeExtra] carries the route. */
interface TaxiService {
    fun open(activity: Activity, code: Int, routeExtra: Bundle, clearTop: Boolean)
}
