/* Stand-in for the dispatch server's main-screen API: driver data, adverts, going online, face state and verification. */
package stub.server

import app.common.face.api.FaceConfig
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The main screen's part of the API: the driver's data and adverts, going on and off duty, the
 * face state and driver actions; and the face service's token and verification.
 */
internal fun DispatchServer.mainRoutes() {
    val faceTokens = ConcurrentHashMap.newKeySet<String>()
    route("/driver/info") { call ->
        val driver = driverOf(call)
        mapOf(
            "uid" to driver.uid, "name" to driver.name, "realName" to driver.realName, "idCardNumber" to driver.idCardNumber,
            "busNumber" to driver.busNumber, "lineId" to driver.lineId, "lineName" to driver.lineName,
            "businessTypes" to driver.businessTypes, "vehicleStatus" to driver.vehicleStatus,
        )
    }
    route("/driver/adverts") { call -> driverOf(call).adverts }
    route("/driver/workStatus") { call ->
        val driver = driverOf(call)
        val status = call.param("status").toInt()
        if (status == 1) driver.serviceType = call.param("serviceType").toInt()
        driver.vehicleStatus = status
        status
    }
    route("/driver/faceState") { call -> driverOf(call).apply { faceState = call.param("state").toInt() }.faceState }
    route("/driver/action") { call -> driverOf(call).actions.apply { add(call.param("type") + ":" + call.param("name")) }.size }
    route("/face/token") { call ->
        if (call.param("apiKey") != FaceConfig.API_KEY || call.param("secretKey") != FaceConfig.SECRET_KEY) {
            throw DispatchServer.Refusal(110, "unknown api key")
        }
        UUID.randomUUID().toString().also { faceTokens.add(it) }
    }
    route("/face/verify") { call ->
        if (call.param("token") !in faceTokens) throw DispatchServer.Refusal(111, "invalid access token")
        if (Base64.getDecoder().decode(call.param("image")).isEmpty()) throw DispatchServer.Refusal(222202, "no face in the image")
        val name = call.param("realName")
        val known = name.isNotEmpty() && drivers.values.any { it.realName == name && it.idCardNumber == call.param("idCardNumber") }
        mapOf("score" to if (known) 95.0 else 10.0)
    }
}
