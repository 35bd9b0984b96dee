/*
 * Tests the specially-order detail screen and its view model against the TestHost server. One
 * end-to-end test drives the activity through loading, a pick-up change, a destination change that
 * waits for passenger confirmation, and a request that fails. The other tests call
 * UpdateAddressObserver, OrderDetailObserver and MStartTimerTick directly on a view model built by
 * model(). Their results depend on addressMode, the type passed in, stepCount, the result code and
 * the hawkEye preference. Values written through SpUtil are read back to see what was stored.
 */
package cn.seldenor.mspecially

import android.content.Intent
import android.location.Location
import app.common.base.utils.SpUtil
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.mspecially.viewmodel.MStartTimerTick
import cn.seldenor.mspecially.viewmodel.OrderDetailObserver
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import cn.seldenor.mspecially.viewmodel.UpdateAddressObserver
import com.vellarex.baoji.intelligence.driver.TestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stub.server.DispatchServer
import stub.server.SpeciallyOrder
import stub.server.addOrder

@RunWith(RobolectricTestRunner::class)
class SpeciallyOrderDetailTest {
    /**
     * A getter, so every use reads the application currently installed by Robolectric.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before each test and stopped in tearDown after it.
     */
    private lateinit var server: DispatchServer

    @Before
    fun setUp() {
        server = TestHost.server()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * addressTextValue "B" differs from the shown text "A". After an answer, text "B" means the
     * pending address was applied and "A" means it was not.
     */
    private fun model() = SpeciallyOrderDetailViewModel(app).apply {
        user = UserBean(7, "Bearer", "token")
        addressTextValue = "B"
        latitude = 1.0
        longitude = 2.0
        location = Location("test")
        addressText.set("A")
    }

    /**
     * Feeds one result straight into UpdateAddressObserver, with no network. Code 0 is the success
     * case. The default data UpdateAddress(20, 123L, 1) later shows up as confirmTime 20 and
     * recordTime 123 in passengerConfirmation.
     */
    private fun answer(vm: SpeciallyOrderDetailViewModel, type: Int, code: Int = 0, data: UpdateAddress = UpdateAddress(20, 123L, 1)) =
        UpdateAddressObserver(vm, type, vm.messageLiveData).onNext(Results(code, null, data))

    /**
     * The job: the page loads the order, a changed pick-up shows and reaches the server; a destination change the
     * passenger is to confirm waits, and when the countdown runs out the long connection asks the server to take
     * it, which the page then shows; a refused change tells of the failure.
     */
    @Test
    fun opensOrderAndChangesAddress() {
        // The order is created for the signed-in driver's uid with confirmTime 2, so the
        // confirmation countdown runs out within the wait.
        val driver = TestHost.signIn(server)
        val order = server.addOrder(driver.uid, SpeciallyOrder(5, "Old Street 1", 34.3, 107.1, orderStatus = 2, strokeStatus = 1, confirmTime = 2))
        val intent = Intent(app, SpeciallyOrderDetailActivity::class.java).putExtra(SpeciallyOrderDetailActivity.EXTRA_ORDER_ID, 5)
        val activity = Robolectric.buildActivity(SpeciallyOrderDetailActivity::class.java, intent).setup().get()
        // The socket service is started after the activity so the server's later push has a
        // connection to reach.
        val socket = Robolectric.buildService(WebSocketService::class.java).create().startCommand(0, 1).get()
        val b = activity.binding
        // Waits until the loaded order's address is shown.
        TestHost.idleUntil { b.tvAddress.text.toString() == "Old Street 1" }
        assertEquals("Order status 2, trip status 1", b.tvStatus.text.toString())

        b.etAddress.setText("New Road 9")
        b.etLatitude.setText("34.5")
        b.etLongitude.setText("107.2")
        // A pick-up change takes effect at once: the server's order address, the view model's
        // latitude 34.5 and the toast all change.
        b.btnPickUp.performClick()
        TestHost.idleUntil { b.tvAddress.text.toString() == "New Road 9" }
        assertEquals("New Road 9", order.address)
        assertEquals(34.5, activity.viewModel.location!!.latitude, 1e-9)
        assertEquals("Address changed", ShadowToast.getTextOfLatestToast())

        // With passenger confirmation checked, a destination change is held back. order.address
        // stays "New Road 9", pending holds "Far Lane 3", and the confirm text fills with the
        // countdown.
        b.cbPassengerConfirms.isChecked = true
        b.etAddress.setText("Far Lane 3")
        b.etLatitude.setText("34.6")
        b.btnDestination.performClick()
        TestHost.idleUntil { b.tvConfirm.text.isNotEmpty() }
        assertEquals("New Road 9", order.address)
        assertEquals("Far Lane 3", order.pending?.first)
        // When the countdown ends, the server must receive a pid 20 frame for routeId 5. isSend
        // must then be stored as true and the confirm text must be emptied.
        TestHost.idleUntil { b.tvAddress.text.toString() == "Far Lane 3" }
        assertTrue(server.socket.received.any { it.contains("\"pid\":20") && it.contains("\"routeId\":5") })
        assertEquals(true, SpUtil.get(app, "isSend", null))
        assertEquals("", b.tvConfirm.text.toString())
        // The socket service is destroyed before the failing request.
        socket.onDestroy()

        // The server has no order 99, so the destination request fails with the retry toast.
        activity.viewModel.orderId = 99
        b.btnDestination.performClick()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == "Request failed, try again" }
    }

    /** Address mode 0 applies for every type: type 1 confirms, others post 8193 only from step 2; a nonzero code posts 20481 and applies nothing. */
    @Test
    fun addressModeZero() {
        val vm = model()
        // At stepCount 0, type 2 applies B and keeps longitude 2.0 but posts no message.
        answer(vm, 2)
        assertEquals("B", vm.addressText.get())
        assertEquals(2.0, vm.location!!.longitude, 0.0)
        assertNull(vm.messageLiveData.value)
        // From stepCount 2, the same type 2 answer posts 8193.
        vm.stepCount.set(2)
        answer(vm, 2)
        assertEquals(8193, vm.messageLiveData.value)
        answer(vm, 1)
        assertEquals("Address changed", ShadowToast.getTextOfLatestToast())

        vm.addressText.set("A")
        // A nonzero code posts 20481, and the text stays "A".
        answer(vm, 1, code = 3)
        assertEquals(20481, vm.messageLiveData.value)
        assertEquals("A", vm.addressText.get())
    }

    /** Other modes: type 1 applies at once; other types wait for the passenger, and only isDefaultConfirm 1 starts the countdown. */
    @Test
    fun passengerConfirmation() {
        // addressMode 1, so type 1 applies at once and the other types wait.
        val vm = model().apply { addressMode.set(1) }
        answer(vm, 1)
        assertEquals("B", vm.addressText.get())
        assertEquals("Address changed", ShadowToast.getTextOfLatestToast())

        vm.addressText.set("A")
        // isDefaultConfirm 0 keeps "A" and shows the wait toast, while countdownState stays 0.
        answer(vm, 2, data = UpdateAddress(20, 123L, 0))
        assertEquals("A", vm.addressText.get())
        assertEquals(app.getString(R.string.order_please_wait_for_passenger_confirmation), ShadowToast.getTextOfLatestToast())
        // Keys are read in list order: isSet true, confirmTime 20, recordTime 123 and isSend true,
        // taken from the answered data.
        assertEquals(listOf(true, 20, 123L, true), listOf("isSet", "confirmTime", "recordTime", "isSend").map { SpUtil.get(app, it, null) })
        assertEquals(0, vm.service!!.countdownState)

        // The default isDefaultConfirm 1 stores isSend false and sets countdownState 1. The
        // countdown text shows "20 s", the answered confirmTime.
        answer(vm, 2)
        assertEquals(false, SpUtil.get(app, "isSend", null))
        assertEquals(1, vm.service!!.countdownState)
        assertEquals("Passenger confirmation: 20 s", vm.confirmText.get())
    }

    /** The detail shows the order; the hawk-eye view shows only once the flag is stored as 0; a nonzero code changes nothing. */
    @Test
    fun orderDetailAndHawkEye() {
        val vm = model()
        val observer = OrderDetailObserver(vm, vm.messageLiveData)
        // A result with nonzero code leaves orderInfo null.
        observer.onNext(Results(1, "no", OrdeInfo(3, 0)))
        assertNull(vm.orderInfo)
        observer.onNext(Results(0, null, OrdeInfo(2, 1, address = "C")))
        // The status text is built from the two ints of OrdeInfo(2, 1).
        assertEquals("Order status 2, trip status 1", vm.statusText.get())
        assertEquals("C", vm.addressText.get())
        // Without a stored hawkEye value the view stays hidden, and it shows only after 0 is
        // stored.
        assertFalse(vm.hawkEyeShown.get())
        SpUtil.put(app, "hawkEye", 0)
        observer.onNext(Results(0, null, OrdeInfo(2, 1)))
        assertTrue(vm.hawkEyeShown.get())
    }

    /** Trip timer: hawk-eye flag 1 leaves the mileage alone; with 0 type 2 counts from 1, other types by travel distance (null: none, 0: from 1, positive: from it unless points are stored). */
    @Test
    fun tripTimerMileage() {
        val vm = model()
        val miles = vm.mileageManager!!
        // The hawkEye preference is not yet stored as 0, so the trip text shows the hawk-eye
        // string and mileage for driver 7 stays 0.
        vm.startTimer(2)
        assertEquals(app.getString(R.string.specially_trip_hawk_eye), vm.tripText.get())
        assertEquals(0.0, miles.mileage(7), 0.0)

        SpUtil.put(app, "hawkEye", 0)
        // With hawkEye stored as 0, type 2 starts the trip clock and sets mileage to 1.
        vm.startTimer(2)
        assertTrue(vm.tripText.get()!!.startsWith("Trip 00:0"))
        TestHost.idleUntil { miles.mileage(7) == 1.0 }

        // Sets travelDistance and runs a single tick of type 1.
        fun tick(distance: Double?) {
            vm.orderInfo = OrdeInfo(travelDistance = distance)
            MStartTimerTick(vm, 1).run()
        }
        tick(5.0)
        TestHost.idleUntil { miles.mileage(7) == 5.0 }
        // A null distance leaves the mileage at 5.0.
        tick(null)
        assertEquals(5.0, miles.mileage(7), 0.0)
        tick(0.0)
        TestHost.idleUntil { miles.mileage(7) == 1.0 }
        // The two stored points are 0.01 degree of latitude apart, about 1.11 km.
        miles.addPoint(7, 34.0, 107.0)
        miles.addPoint(7, 34.01, 107.0)
        tick(5.0)
        // No condition is awaited here, so a fixed pause gives any tick work time to land. The
        // expected 2.11 equals the earlier 1.0 plus those 1.11, not the 5.0 passed in.
        Thread.sleep(300)
        assertEquals(2.11, miles.mileage(7), 0.01)
    }
}
