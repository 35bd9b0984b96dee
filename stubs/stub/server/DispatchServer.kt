/*
 * Stand-in for the dispatch server, run in the app's own process on 127.0.0.1: the JDK's HTTP
 * server answers the JSON API and SocketServer holds the long connection. State lives in memory;
 * every answer is computed from the request and that state. Each part of the API is added by a
 * <Part>Routes.kt file beside this one.
 */
package stub.server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class DispatchServer {
    /** A driver account and what the server knows of the driver. */
    class Driver(
        val uid: Long,
        val phone: String,
        val password: String,
        var name: String = "Driver $uid",
        var realName: String = "",
        var idCardNumber: String = "",
        var busNumber: String = "",
        var lineId: Int = 0,
        var lineName: String = "",
        var businessTypes: String = "2",
        var serviceType: Int = 2,
        var vehicleStatus: Int = 0,
        var faceState: Int = 0,
        var adverts: List<String> = emptyList(),
        val actions: MutableList<String> = mutableListOf(),
        val messages: MutableList<Message> = CopyOnWriteArrayList(),
    ) {
        val speciallyOrders = ConcurrentHashMap<Int, SpeciallyOrder>()
    }

    /** One HTTP request: its parameters (query and form) and headers. */
    class Call(val params: Map<String, String>, val headers: Map<String, String>) {
        fun param(name: String): String = params[name] ?: throw Refusal(400, "missing $name")
        fun header(name: String): String? = headers[name.lowercase()]
    }

    /** Thrown by a route to answer with a non-zero code. */
    class Refusal(val code: Int, message: String) : RuntimeException(message)

    val drivers = ConcurrentHashMap<Long, Driver>()
    val sessions = ConcurrentHashMap<String, Long>()
    val socket = SocketServer { answerSocket(it) }
    private val routes = ConcurrentHashMap<String, (Call) -> Any?>()
    internal val gson = Gson()
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val apiUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val socketUrl: String get() = "ws://127.0.0.1:${socket.port}/"

    init {
        accountRoutes()
        mainRoutes()
        settingRoutes()
        messageRoutes()
        qrCodeRoutes()
        orderRoutes()
        startupRoutes()
        http.createContext("/") { exchange -> answer(exchange) }
    }

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    /** Serves the bytes [content] makes for each request at [path], as a file of [type]. */
    fun file(path: String, type: String, content: (HttpExchange) -> ByteArray) {
        http.createContext(path) { exchange ->
            val bytes = content(exchange)
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** The driver whose access token the request carries. */
    fun driverOf(call: Call): Driver {
        val uid = sessions[call.header("accessToken") ?: ""] ?: throw Refusal(401, "not signed in")
        return drivers.getValue(uid)
    }

    fun addDriver(driver: Driver): Driver = driver.also { drivers[it.uid] = it }

    fun start(): DispatchServer {
        http.start()
        socket.startAndWait()
        return this
    }

    fun stop() {
        http.stop(0)
        socket.stop(1000)
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = HashMap<String, String>()
        val form = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true) body else ""
        listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split("&") }.filter { it.contains("=") }.forEach {
            val (key, value) = it.split("=", limit = 2)
            params[URLDecoder.decode(key, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val path = exchange.requestURI.path
        val result = try {
            val handler = routes[path] ?: throw Refusal(404, "no such path $path")
            mapOf("code" to 0, "msg" to "ok", "data" to handler(Call(params, headers)))
        } catch (refusal: Refusal) {
            mapOf("code" to refusal.code, "msg" to refusal.message)
        }
        val bytes = gson.toJson(result).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
