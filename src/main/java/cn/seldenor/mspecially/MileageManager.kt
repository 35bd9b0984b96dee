package cn.seldenor.mspecially

import android.content.Context
import android.location.Location

/**
 * A special-car trip's mileage per driver, kept in a preferences file: the mileage (km) the trip's
 * count started from and the location points stored since. The mileage fee is charged on [mileage].
 */
class MileageManager(context: Context) {
    private val prefs = context.getSharedPreferences("specially_mileage", Context.MODE_PRIVATE)

    fun previousLocationsExisted(driverId: Int): Boolean = !prefs.getString("points_$driverId", null).isNullOrEmpty()

    /** Starts counting the driver's trip mileage from [km], dropping the points of an earlier count. */
    fun calculateMileageFee(driverId: Int, km: Double) {
        prefs.edit().putString("start_$driverId", km.toString()).remove("points_$driverId").apply()
    }

    fun addPoint(driverId: Int, latitude: Double, longitude: Double) {
        prefs.edit().putString("points_$driverId", prefs.getString("points_$driverId", "") + "$latitude,$longitude;").apply()
    }

    /** The start mileage plus the distance along the stored points, in km. */
    fun mileage(driverId: Int): Double {
        val points = prefs.getString("points_$driverId", "")!!.split(";").filter { it.isNotEmpty() }
            .map { point -> point.split(",").map { it.toDouble() } }
        val metres = FloatArray(1)
        val distance = points.zipWithNext().sumOf { (a, b) ->
            Location.distanceBetween(a[0], a[1], b[0], b[1], metres)
            metres[0] / 1000.0
        }
        return (prefs.getString("start_$driverId", null)?.toDouble() ?: 0.0) + distance
    }
}
