/*
 * Stand-in for the Baidu map SDK's coordinate converter: GPS (WGS-84) coordinates to Baidu's
 * BD-09, through GCJ-02, with the published conversion formulas.
 */
package com.baidu.mapapi.utils

import com.baidu.mapapi.model.LatLng
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class CoordinateConverter {
    enum class CoordType { GPS }

    private var source: LatLng? = null

    /**
     * The type is ignored and convert always treats the point as GPS, unlike the Baidu SDK, where
     * from sets which of its several source coordinate types to convert.
     */
    fun from(type: CoordType): CoordinateConverter = this

    fun coord(latLng: LatLng): CoordinateConverter = also { source = latLng }

    fun convert(): LatLng {
        val point = source!!
        val x = point.longitude - 105.0
        val y = point.latitude - 35.0
        val radLat = point.latitude / 180.0 * PI
        val magic = 1 - EE * sin(radLat) * sin(radLat)
        val dLat = shiftLat(x, y) * 180.0 / ((A * (1 - EE)) / (magic * sqrt(magic)) * PI)
        val dLon = shiftLon(x, y) * 180.0 / (A / sqrt(magic) * cos(radLat) * PI)
        val gx = point.longitude + dLon
        val gy = point.latitude + dLat
        val z = sqrt(gx * gx + gy * gy) + 0.00002 * sin(gy * X_PI)
        val theta = atan2(gy, gx) + 0.000003 * cos(gx * X_PI)
        return LatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    private fun waves(x: Double) =
        (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0

    private fun shiftLat(x: Double, y: Double) = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
        waves(x) + (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
        (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0

    private fun shiftLon(x: Double, y: Double) = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
        waves(x) + (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
        (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0

    private companion object {
        const val A = 6378245.0
        const val EE = 0.00669342162296594323
        const val X_PI = PI * 3000.0 / 180.0
    }
}
