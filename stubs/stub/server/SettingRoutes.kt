/* Stand-in for the dispatch server's order-mode settings: each driver's settings, kept as committed. */
package stub.server

import java.util.concurrent.ConcurrentHashMap

/** Order-mode settings: each driver's saved settings, returned by the next load as they were committed. */
internal fun DispatchServer.settingRoutes() {
    val levels = listOf("Economy", "Comfort", "Business", "Luxury")
    val saved = ConcurrentHashMap<Long, Map<String, Any?>>()
    route("/driver/modeSettings") { call ->
        val driver = driverOf(call)
        saved[driver.uid] ?: mapOf(
            "serviceType" to driver.serviceType, "orderMode" to 0, "timeMode" to 0, "startTime" to 0, "endTime" to 0,
            "levels" to levels, "level" to "",
        )
    }
    route("/driver/modeSettings/save") { call ->
        val driver = driverOf(call)
        val route = call.params["routeLat"]?.let {
            mapOf("address" to call.params["routeAddress"], "latitude" to it.toDouble(), "longitude" to call.param("routeLon").toDouble())
        }
        saved[driver.uid] = mapOf(
            "serviceType" to call.param("serviceType").toInt(),
            "orderMode" to call.param("orderMode").toInt(),
            "timeMode" to call.param("timeMode").toInt(),
            "startTime" to call.param("startTime").toLong(),
            "endTime" to call.param("endTime").toLong(),
            "levels" to levels,
            "level" to call.param("level"),
            "routeInfo" to route,
        )
        null
    }
}
