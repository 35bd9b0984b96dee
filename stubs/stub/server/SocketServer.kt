/*
 * Stand-in for the dispatch server's long connection (Java-WebSocket's WebSocketServer on
 * 127.0.0.1): it keeps every text the app sends, sends back what [answer] makes of it, if anything,
 * and sends the app what a run or test gives it.
 */
package stub.server

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class SocketServer(private val answer: (String) -> String?) : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    /** Every text received, oldest first. */
    val received = CopyOnWriteArrayList<String>()
    private val started = CountDownLatch(1)

    fun startAndWait() {
        isReuseAddr = true
        start()
        started.await(10, TimeUnit.SECONDS)
    }

    /** Sends a text to every connected app. */
    fun send(text: String) = broadcast(text)

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}

    override fun onMessage(conn: WebSocket, message: String) {
        received.add(message)
        answer(message)?.let(conn::send)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {}
}
