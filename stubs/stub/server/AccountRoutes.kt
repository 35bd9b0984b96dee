/* Stand-in for the dispatch server's sign-in: a known phone and password get a session token. */
package stub.server

import java.util.UUID

/** Sign-in: a known phone and password get a session token. */
internal fun DispatchServer.accountRoutes() {
    route("/driver/login") { call ->
        val driver = drivers.values.firstOrNull { it.phone == call.param("phone") && it.password == call.param("password") }
            ?: throw DispatchServer.Refusal(1001, "wrong phone or password")
        val token = UUID.randomUUID().toString()
        sessions[token] = driver.uid
        mapOf("uid" to driver.uid, "tokenType" to "Bearer", "accessToken" to token)
    }
}
