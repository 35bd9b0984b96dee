/*
 * Drives WebSocketService under Robolectric against the server from TestHost.server(). Each test
 * instance signs a driver in, starts the service and waits until the server has received a frame
 * containing {"uid":7}, so every test begins on an open connection that has already sent that
 * frame. The tests then either push app broadcasts in and check the frames the server receives, or
 * push server frames out and check the broadcasts, notifications, preferences and toasts that
 * follow. stop() destroys the service before it stops the server.
 */
package cn.seldenor.lpublic.other

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.os.Looper
import app.common.base.utils.SpUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.data.socket.Sendpassenger
import com.vellarex.baoji.intelligence.driver.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.module.LoginActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WebSocketServiceTest {
    /**
     * Field initializers run in declaration order, so server and app already exist when start()
     * runs in the initializer of service.
     */
    private val server = TestHost.server()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Only the receiver registered in eachIncomingKindLeadsToItsEffect fills this list; in the
     * other tests it stays empty, and broadcast() returns false there.
     */
    private val received = ArrayList<Intent>()
    /**
     * JUnit makes a new instance for each test, so every test method gets its own sign-in, service
     * and connection before it runs.
     */
    private val service = start()

    /**
     * Signs in before the service is built so the service has a user. A plain Activity is set up
     * first, and then the service gets onCreate and one start command with startId 1.
     */
    private fun start(): WebSocketService {
        TestHost.signIn(server)
        Robolectric.buildActivity(Activity::class.java).setup()
        val service = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1).get()
        // Waits until at least one frame containing {"uid":7} has arrived, so no test sends or
        // expects traffic before that frame.
        TestHost.idleUntil { sent("""{"uid":7}""") > 0 }
        return service
    }

    @After
    fun stop() {
        // The service is torn down first and the server is stopped after it.
        service.onDestroy()
        server.stop()
    }

    /**
     * Advances the main looper by the given seconds of simulated time and runs the tasks that fall
     * due, so a test can show that no further sends happen in that window.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * This is a substring count over every frame received so far. sent("m4") == 1 therefore means
     * exactly one frame mentions m4 anywhere in its text.
     */
    private fun sent(text: String) = server.socket.received.count { it.contains(text) }

    /**
     * True when any collected broadcast has this action and passes check. The default check
     * accepts every intent, so only the action is tested.
     */
    private fun broadcast(action: String, check: (Intent) -> Boolean = { true }) = received.any { it.action == action && check(it) }

    /**
     * Builds the location broadcast with a gps fix at 34.36, 107.24. cityCode and direction are
     * added as string extras, not as numbers.
     */
    private fun location() = Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", Location("gps").apply {
        latitude = 34.36; longitude = 107.24
        extras = Bundle().apply { putString("cityCode", "610300"); putString("direction", "90") }
    })

    @Test
    fun heartbeatLocationAndPassengerInfoReachTheServer() {
        // carStatus is stored as 1 before the location is sent.
        SpUtil.put(app, "carStatus", 1)
        app.sendBroadcast(location())
        // The awaited frame must carry both "id":10 and the broadcast latitude 34.36.
        TestHost.idleUntil { server.socket.received.any { it.contains("\"id\":10") && it.contains("\"lat\":34.36") } }
        // Passenger info for order SN1 must reach the server in exactly one frame.
        app.sendBroadcast(Intent("sendpassengerinfo.action").putExtra("stroke", Sendpassenger.SendpassengerBran("SN1", 34.3, 107.2, 800.0, 120)))
        TestHost.idleUntil { sent("\"orderId\":\"SN1\"") == 1 }
    }

    @Test
    fun eachIncomingKindLeadsToItsEffect() {
        // Listens for each name in the list with ".action" appended. RECEIVER_EXPORTED is passed
        // because newer API levels require an export flag for receivers registered at runtime.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter().apply {
            listOf("intercityscanorder", "callcarturnsendorder", "payorder", "intercitycancelorder", "confirm_modification",
                "refuse_to_modify", "pricedetailed", "waitpricedetailed", "getdataaftercorrection").forEach { addAction("$it.action") }
        }, Context.RECEIVER_EXPORTED)
        // A location is broadcast before any server frame is sent.
        app.sendBroadcast(location())
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        // True only when notification id exists, its title extra matches, and its content intent
        // opens SpeciallyOrderDetailActivity with the same int orderId. The comparison with true
        // turns a missing notification (null) into false.
        fun notice(id: Int, title: String) = notices.getNotification(id)?.let {
            it.extras.getString("android.title") == title &&
                shadowOf(it.contentIntent).savedIntent.component?.className == "cn.seldenor.mspecially.SpeciallyOrderDetailActivity" &&
                shadowOf(it.contentIntent).savedIntent.getIntExtra("orderId", 0) == id
        } == true
        // Each pair is a frame the server sends and the effect it must cause. Example: id 3 with
        // orderStatus 4 must broadcast payorder and return exactly one frame containing m4. In the
        // id 6 frame, shiftId arrives as the string "6" but must reach the intent as int 6.
        val kinds = listOf<Pair<String, () -> Boolean>>(
            """{"pid":15,"id":1,"code":200,"data":{"serviceType":6,"shiftId":5}}""" to { broadcast("intercityscanorder.action") { it.getIntExtra("shiftId", 0) == 5 } },
            """{"pid":15,"id":1,"code":200,"data":{"serviceType":10}}""" to { broadcast("callcarturnsendorder.action") },
            """{"pid":15,"id":1,"code":200,"data":{"serviceType":2,"ordersId":11,"isScanOrder":1,"orderSn":"SN11"}}""" to
                { notice(11, "Scanned order") && service.orderId == "SN11" },
            """{"pid":15,"id":2,"code":200,"data":{"ordersId":12}}""" to { notice(12, "Assigned order") },
            """{"pid":15,"id":3,"code":200,"messageId":"m4","data":{"orderStatus":4}}""" to { broadcast("payorder.action") && sent("m4") == 1 },
            """{"pid":15,"id":3,"code":200,"messageId":"m8","data":{"orderStatus":8,"orderId":13}}""" to { notice(13, "Order cancelled") && sent("m8") == 1 },
            """{"pid":15,"id":3,"code":200,"messageId":"m9","data":{"orderStatus":9}}""" to { broadcast("intercitycancelorder.action") },
            """{"pid":15,"id":6,"code":200,"data":{"serviceType":6,"content":"Scanned","shiftId":"6"}}""" to
                { broadcast("intercityscanorder.action") { it.getIntExtra("shiftId", 0) == 6 } && ShadowToast.getTextOfLatestToast() == "Scanned" },
            """{"pid":15,"id":9,"code":200,"messageId":"c9","data":{"offerPrice":"30","endLat":"34.4","endLng":"107.3"}}""" to
                { broadcast("confirm_modification.action") { it.getStringExtra("offerPrice") == "30" } && sent("c9") == 1 },
            """{"pid":15,"id":10,"code":200,"messageId":"c10"}""" to { broadcast("refuse_to_modify.action") && sent("c10") == 1 },
            """{"pid":20,"id":0,"code":200,"data":{"offerPrice":"31"}}""" to
                { broadcast("confirm_modification.action") { it.getStringExtra("offerPrice") == "31" } && SpUtil.get(app, "isSend", false) == true },
            """{"pid":30,"id":9,"code":200,"data":{"price":"25.5","mileage":"8"}}""" to { broadcast("pricedetailed.action") { it.getStringExtra("price") == "25.5" } },
            """{"pid":31,"id":10,"code":200,"data":{"waitPrice":"2","waitTime":"300"}}""" to { broadcast("waitpricedetailed.action") { it.getStringExtra("waitTime") == "300" } },
            """{"pid":40,"id":0,"code":200}""" to { broadcast("getdataaftercorrection.action") },
            """{"pid":15,"id":4,"code":200}""" to {
                // peekNextStartedActivity looks at the next started activity without removing it.
                // The check then requires that LoginActivity was started and that no stored user
                // remains.
                shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name &&
                    BaseApplication.getInstance().database().userDao().queryLastUser() == null
            },
        )
        // Frames are sent in list order, and each effect is awaited before the next frame goes
        // out, so a later frame cannot satisfy an earlier check.
        for ((message, effect) in kinds) {
            server.socket.send(message)
            // A failed wait is rethrown as an AssertionError whose message is the frame, which
            // names the kind that failed.
            runCatching { TestHost.idleUntil(effect) }.onFailure { throw AssertionError(message, it) }
        }
    }

    @Test
    fun anOrderBeforeAnyLocationIsNotifiedAndAStartAgainClosesTheOldConnection() {
        // No location broadcast comes before this order frame, yet notification 21 must still
        // appear.
        server.socket.send("""{"pid":15,"id":1,"code":200,"data":{"serviceType":2,"ordersId":21,"orderSn":"SN21"}}""")
        TestHost.idleUntil { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(21) != null }
        // Keeps the current client so the next check can tell it apart from the one a second start
        // command creates.
        val first = service.client!!
        // A second start command with startId 2 must leave a different, open client, while the
        // first client ends up closed.
        service.onStartCommand(null, 0, 2)
        TestHost.idleUntil { service.client !== first && service.client!!.isOpen && first.isClosed }
    }

    @Test
    fun correctedLocationWaitsForTheSocketToOpen() {
        // Closes the connection so the corrected location cannot be sent at once.
        service.client!!.closeBlocking()
        app.sendBroadcast(Intent("senddataaftercorrection.action").putExtra("stroke", Locations.LocationBean("SN5", 34.3, 107.2, 1L)))
        // locationTimer is private, so it is read by reflection. A non-null value shows that a
        // retry has been scheduled.
        val retry = WebSocketService::class.java.getDeclaredField("locationTimer").apply { isAccessible = true }
        TestHost.idleUntil { retry.get(service) != null }
        // Three simulated seconds pass while the connection is closed, and SN5 must not have been
        // sent in that time.
        idle(3)
        assertEquals(0, sent("SN5"))
        // After reconnecting, SN5 must arrive exactly once. Three more seconds must not add a
        // second send, so retries stop after the first success.
        service.client!!.reconnectBlocking()
        TestHost.idleUntil { sent("SN5") == 1 }
        idle(3)
        assertEquals(1, sent("SN5"))
    }
}
