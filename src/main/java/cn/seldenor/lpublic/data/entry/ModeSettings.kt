package cn.seldenor.lpublic.data.entry

/**
 * A driver's order-mode settings: push (0) or grab (1) orders, the time mode, start and end in Unix
 * seconds, the level names the server offers with the chosen ones as comma-separated indexes, and the route.
 */
data class ModeSettings(
    val serviceType: Int,
    val orderMode: Int,
    val timeMode: Int,
    val startTime: Int,
    val endTime: Int,
    val levels: List<String>,
    val level: String,
    val routeInfo: RouteInfo?,
)

/** A place picked on the map. */
data class RouteInfo(val address: String?, val latitude: Double, val longitude: Double)
