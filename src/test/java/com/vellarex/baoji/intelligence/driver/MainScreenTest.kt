/*
 * Tests MainActivity for driver 7, whose server record has business types "2,6" and one advert. It
 * covers the online slider, the location permission and location-off dialogs, the business-type
 * popup, the page or activity each event code opens, and the handling of location fixes and crash
 * broadcasts. Each test launches through launch(), which waits until the name and id have come
 * from the server. slide() turns percentages into touches on the seek bar, and page() reads the
 * current navigation destination.
 */
package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import androidx.navigation.findNavController
import app.common.base.utils.SpUtil
import app.constants.AppConstants
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.other.LocationForegroundService
import com.vellarex.baoji.intelligence.driver.dialog.AdvertingDialog
import com.vellarex.baoji.intelligence.driver.dialog.GuideToOrderDialog
import com.vellarex.baoji.intelligence.driver.dialog.LocationTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stub.module.ModulePageActivity
import stub.server.DispatchServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server()
    private val driver = TestHost.signIn(server, DispatchServer.Driver(7, "13800000007", "secret", businessTypes = "2,6", adverts = listOf("Bonus week")))

    @After
    fun stop() = server.stop()

    private fun launch(grant: Boolean = true): MainActivity {
        // Fine and coarse location are granted unless grant is false.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the server's driver name and id 7 have reached the view model.
        TestHost.idleUntil { activity.viewModel.driverName == driver.name && activity.viewModel.driverId == 7L }
        return activity
    }

    /** Drags the bar with a finger from [from] to [to] and lets go. */
    private fun MainActivity.slide(from: Int, to: Int) {
        val bar = binding.seekbar
        // x = paddingLeft + track width × at / 100, so 0 is the left end of the track and 100 the
        // right end. Example: width 200 with paddings 10 and 10 puts at 60 at 10 + 180 × 0.6 =
        // 118.
        fun touch(action: Int, at: Int) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
            bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * at / 100f, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, from)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
        // Runs the main-looper work posted by the touches before any assertion.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.fragment(tag: String) = supportFragmentManager.findFragmentByTag(tag)

    private fun MainActivity.page() = findNavController(R.id.car_nav).currentDestination!!.id

    @Test
    fun slideToTheEndGoesOnlineAndShowsTheServicePage() {
        val activity = launch()
        // A drag from 10 to 60, and one from 60 to 100, both snap back to 0 and leave
        // vehicleStatus 0.
        activity.slide(10, 60)
        assertEquals(0, activity.binding.seekbar.progress)
        activity.slide(60, 100)
        assertEquals(0, activity.binding.seekbar.progress)
        assertEquals(0, driver.vehicleStatus)

        // A drag from 10 to 85 goes online. It shows the specially page, sets status 1, stores
        // carStatus 1 and shows the guide dialog.
        activity.slide(10, 85)
        TestHost.idleUntil { activity.page() == R.id.specially }
        assertEquals(1, driver.vehicleStatus)
        assertEquals(activity.getString(R.string.outcaring), activity.binding.seekbarText.text.toString())
        assertEquals(1, SpUtil.get(app, AppConstants.carStatusKey, 0))
        assertTrue(activity.fragment("GuideToOrderDialog") is GuideToOrderDialog)
        // A short drag while online also snaps back to 0.
        activity.slide(90, 100)
        assertEquals(0, activity.binding.seekbar.progress)

        // A full drag from 10 to 100 while online goes offline and shows the message page.
        activity.slide(10, 100)
        TestHost.idleUntil { activity.page() == R.id.message }
        assertEquals(0, driver.vehicleStatus)
    }

    @Test
    fun slideWithoutLocationTakesItsDialogs() {
        val activity = launch(grant = false)
        idle()
        // Clears the recorded services so nextStartedService returns the one started after the
        // grant.
        shadowOf(app).clearStartedServices()
        activity.fragment("LocationTipDialog")!!.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // The permission request must not include background location.
        assertFalse(Manifest.permission.ACCESS_BACKGROUND_LOCATION in asked.requestedPermissions)
        // An IntArray of zeros reports every permission as PERMISSION_GRANTED, which is 0. The
        // grant must start LocationForegroundService.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        idle()
        assertEquals(LocationForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Sliding after this must show LocationTipDialog again and return the bar to 0.
        activity.slide(10, 100)
        TestHost.idleUntil { activity.fragment("LocationTipDialog") is LocationTipDialog }
        assertEquals(0, activity.binding.seekbar.progress)

        // With location switched off, a slide must show an alert dialog and stay offline.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        activity.slide(10, 100)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(0, activity.binding.seekbar.progress)
        assertEquals(0, driver.vehicleStatus)
    }

    @Test
    fun businessPopupSwitchesTheServiceTypeAndPage() {
        val activity = launch()
        activity.viewModel.post(12289)
        // popupWindow is private, so it is read by reflection. It must hold three entries, and
        // picking index 1 clears the field, sets service type 6, stores it and shows the intercity
        // page.
        val popup = activity.javaClass.getDeclaredField("popupWindow").apply { isAccessible = true }
        val list = (popup.get(activity) as android.widget.PopupWindow).contentView as ListView
        assertEquals(3, list.adapter.count)
        list.adapter.getView(1, null, list).findViewById<View>(R.id.tv_service_type).performClick()
        assertNull(popup.get(activity))
        assertEquals(6, activity.viewModel.getServiceType())
        assertEquals(6, SpUtil.get(app, AppConstants.serviceTypeKey, 2))
        TestHost.idleUntil { activity.page() == R.id.intercity }

        // Once the server reports vehicleStatus 1 and the business data is reloaded, code 12289
        // shows a toast and no popup.
        driver.vehicleStatus = 1
        activity.viewModel.initBusiness()
        TestHost.idleUntil { activity.viewModel.getVehicleStatus() == 1 }
        activity.viewModel.post(12289)
        assertEquals(activity.getString(R.string.ple_colect_car), ShadowToast.getTextOfLatestToast())
        assertNull(popup.get(activity))
    }

    @Test
    fun eachEventCodeOpensItsPage() {
        val activity = launch()
        // A string value is either a page name carried in the ModulePageActivity.PAGE extra or an
        // activity class name.
        val pages = mapOf(
            12288 to "profile", 12290 to "business", 16384 to "specially", 16388 to "extra",
            12291 to ModelSettingActivity::class.java.name, 12292 to MessageMainActivity::class.java.name,
            12293 to QCodeActivity::class.java.name, 12337 to SeldenorWebView::class.java.name,
        )
        for ((code, page) in pages) {
            activity.viewModel.post(code)
            val started = shadowOf(activity).nextStartedActivity
            // The PAGE extra is compared when it is present; otherwise the started component's
            // class name is.
            assertEquals(page, started.getStringExtra(ModulePageActivity.PAGE) ?: started.component!!.className)
        }
        for ((code, page) in mapOf(4096 to R.id.cert, 8199 to R.id.intercity, 8200 to R.id.callCar)) {
            activity.viewModel.post(code)
            TestHost.idleUntil { activity.page() == page }
            // The join-look view is visible only after code 4096.
            assertEquals(code == 4096, activity.binding.tvJoinLook.visibility == View.VISIBLE)
        }

        activity.viewModel.post(8198)
        idle()
        val guide = activity.fragment("GuideToOrderDialog")!!
        // The guide button must store the guide key as false and open the web view of type
        // TYPE_GUIDE.
        guide.requireView().findViewById<View>(R.id.btn_guide).performClick()
        assertEquals(false, SpUtil.get(app, AppConstants.getGuideKey(), true))
        assertEquals(SeldenorWebView.TYPE_GUIDE, shadowOf(app).nextStartedActivity.getIntExtra(SeldenorWebView.TYPE, 0))

        // The package is set on the intent, so the broadcast reaches only this app's receivers.
        activity.sendBroadcast(Intent("switchpatterns.action").setPackage(activity.packageName))
        idle()
        val prompt = activity.fragment("OrderPromptBoolingFormDialog")!!
        // Confirming the prompt dialog must open ModelSettingActivity.
        prompt.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(ModelSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstLocationReachesTheViewModelOnceAndCrashesAreSaved() {
        val activity = launch()
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        val service = Robolectric.buildService(LocationForegroundService::class.java).create().get()
        // Two fixes with bearings 90 and 180 are sent six simulated seconds apart.
        for (bearing in listOf(90f, 180f)) {
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 34.36; longitude = 107.24; this.bearing = bearing; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        }
        // The stored direction extra is "180.0", the second fix's Float bearing written as text.
        assertEquals("180.0", activity.viewModel.getLocation()!!.extras!!.getString("direction"))
        // The driver has one advert, and AdvertingDialog must appear after the fixes.
        TestHost.idleUntil { activity.fragment("AdvertingDialog")?.isAdded == true }
        assertTrue(activity.fragment("AdvertingDialog") is AdvertingDialog)
        service.onDestroy()

        // The crashInfo text "boom" must end up in crash/seldenor_background_crash.txt under
        // filesDir.
        activity.sendBroadcast(Intent("Crash").setPackage(activity.packageName).putExtra("crashInfo", "boom"))
        idle()
        assertTrue(File(app.filesDir, "crash/seldenor_background_crash.txt").readText().contains("boom"))
    }
}
