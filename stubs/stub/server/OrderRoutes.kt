/*
 * Stand-in for the dispatch server's special-car orders: each driver's orders in memory, their
 * detail and the driver's address change. A change in address mode 0 holds at once; otherwise it
 * waits for the passenger, and holds by default when the order's isDefaultConfirm is 1 and its
 * confirmTime has passed since recordTime.
 */
package stub.server

/** A special-car order of a driver; [pending] is an address change waiting for the passenger. */
class SpeciallyOrder(
    val id: Int,
    var address: String,
    var latitude: Double,
    var longitude: Double,
    var orderStatus: Int = 1,
    var strokeStatus: Int = 0,
    var travelDistance: Double? = null,
    var routeId: Int = id,
    var confirmTime: Int = 30,
    var isDefaultConfirm: Int = 1,
    var recordTime: Long = 0,
) {
    @Transient
    var pending: Triple<String, Double, Double>? = null

    fun apply(change: Triple<String, Double, Double>) {
        address = change.first
        latitude = change.second
        longitude = change.third
        pending = null
    }
}

/** Adds [order] to the orders of driver [uid]. */
fun DispatchServer.addOrder(uid: Long, order: SpeciallyOrder): SpeciallyOrder =
    order.also { drivers.getValue(uid).speciallyOrders[it.id] = it }

internal fun DispatchServer.orderRoutes() {
    fun order(call: DispatchServer.Call): SpeciallyOrder =
        driverOf(call).speciallyOrders[call.param("orderId").toInt()] ?: throw DispatchServer.Refusal(404, "no such order")

    route("/specially/order/detail") { call ->
        order(call).also { order ->
            val change = order.pending
            if (change != null && order.isDefaultConfirm == 1 && System.currentTimeMillis() >= order.recordTime + order.confirmTime * 1000L) {
                order.apply(change)
            }
        }
    }
    route("/specially/order/updateAddress") { call ->
        order(call).also { order ->
            val change = Triple(call.param("address"), call.param("latitude").toDouble(), call.param("longitude").toDouble())
            if (call.param("addressMode") == "0") {
                order.apply(change)
            } else {
                order.pending = change
                order.recordTime = System.currentTimeMillis()
            }
        }
    }
}
