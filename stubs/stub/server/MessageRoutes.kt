/* Stand-in for the dispatch server's messages: each driver's messages, some about an order, per service type and all together. */
package stub.server

/** A message the server holds for a driver; an order message names its order and the order's status. */
class Message(
    val id: Long,
    val type: Int,
    val title: String,
    val content: String,
    val time: String,
    val serviceType: Int = 2,
    val orderId: Int = 0,
    var orderStatus: Int = 0,
)

internal fun DispatchServer.messageRoutes() {
    route("/message/list") { call ->
        driverOf(call)
        val serviceType = call.param("serviceType").toInt()
        drivers[call.param("driverId").toLong()]?.messages?.filter { it.serviceType == serviceType }.orEmpty()
    }
    route("/message/center") { call -> driverOf(call).messages.toList() }
}
