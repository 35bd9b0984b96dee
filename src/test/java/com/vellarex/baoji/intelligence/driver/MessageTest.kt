package com.vellarex.baoji.intelligence.driver

import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.vellarex.baoji.intelligence.driver.fragment.MessageFragment
import com.vellarex.baoji.intelligence.driver.viewmodel.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.server.DispatchServer
import stub.server.Message
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MessageTest {
    private val server = TestHost.server()
    private val driver = TestHost.signIn(server, DispatchServer.Driver(7, "13800000007", "pw", busNumber = "B-12", lineName = "Line 3"))

    init {
        driver.messages += Message(1, 1, "Welcome", "Drive safely", "08:00")
        // The only message with an order: its status 1 is what the page is expected to prompt
        // about, and its id 5 is what a cancel broadcast must match.
        driver.messages += Message(2, 3, "Order 5", "Pick up at the station", "08:05", orderId = 5, orderStatus = 1)
        // Service type 5 is left out of the page's list (two rows) but shown by the message center
        // (three rows).
        driver.messages += Message(3, 1, "Taxi notice", "Taxi fares change", "08:06", serviceType = 5)
    }

    @After
    fun stop() = server.stop()

    private fun titles(list: LinearLayout) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.message_title).text.toString() }

    @Test
    fun pageListsMessagesPromptsForTheRunningOrderAndReloadsWhenItIsCancelled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[MainViewModel::class.java].apply { driverName = "Li Lei"; driverId = 7L; busNumber = "B-12"; lineName = "Line 3" }
        val page = MessageFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<LinearLayout>(R.id.message_list)
        TestHost.idleUntil { list.childCount == 2 }
        assertEquals(listOf("Welcome", "Order 5"), titles(list))
        assertEquals("Li Lei  B-12  Line 3", page.requireView().findViewById<TextView>(R.id.message_driver).text.toString())
        assertEquals(activity.getString(R.string.order_please_drive), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        // These are server-side changes only, so the list can show them only after it reloads.
        driver.messages[1].orderStatus = 8
        driver.messages += Message(4, 1, "Order 5 cancelled", "The passenger cancelled", "08:10")
        activity.sendBroadcast(Intent("cancelorder.action").putExtra("orderId", 6))
        // A fixed wait of five looper steps rather than idleUntil, since the check here is that
        // nothing changes: a cancel for order 6 leaves both the rows and the remembered order 5 as
        // they were.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(40) }
        assertEquals(2, list.childCount)
        assertEquals(5, page.viewModel.orderId)

        activity.sendBroadcast(Intent("cancelorder.action").putExtra("orderId", 5))
        TestHost.idleUntil { list.childCount == 3 }
        assertEquals("Order 5 cancelled", titles(list)[2])
        assertEquals(0, page.viewModel.orderId)
    }

    @Test
    fun messageCenterListsEveryServiceType() {
        val center = Robolectric.buildActivity(MessageMainActivity::class.java).setup().get()
        val list = center.findViewById<LinearLayout>(R.id.message_center_list)
        TestHost.idleUntil { list.childCount == 3 }
        assertEquals("Taxi notice", titles(list)[2])
    }
}
