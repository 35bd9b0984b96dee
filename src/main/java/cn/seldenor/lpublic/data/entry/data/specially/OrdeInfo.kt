package cn.seldenor.lpublic.data.entry.data.specially

/** A special-car order's detail: its order and trip statuses, the trip's address and route, the distance travelled (km). */
data class OrdeInfo(
    val orderStatus: Int? = null,
    val strokeStatus: Int? = null,
    val travelDistance: Double? = null,
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val routeId: Int? = null,
)
