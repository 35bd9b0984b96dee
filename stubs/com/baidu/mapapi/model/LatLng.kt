/* Stand-in for the Baidu map SDK's coordinate pair. */
package com.baidu.mapapi.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
