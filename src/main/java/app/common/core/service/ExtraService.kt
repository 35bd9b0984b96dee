package app.common.core.service

import android.app.Activity
import android.os.Bundle

/** The extra-services module's page. */
interface ExtraService {
    fun open(activity: Activity, routeExtra: Bundle)
}
