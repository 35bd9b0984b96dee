package app.base.common.service

import android.app.Activity
import android.location.Location

/**
 * The map picker: it starts at [location] and answers [requestCode] with result 1001 carrying
 * RESULT_ADDRESS, RESULT_LAT and RESULT_LON.
 */
interface MapPickService {
    fun openMapPicker(activity: Activity, location: Location, requestCode: Int)
}
