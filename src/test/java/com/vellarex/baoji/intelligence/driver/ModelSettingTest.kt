/*
 * Drives the mode settings screen through its controls and checks what the server keeps and what a
 * fresh screen shows from it. Settings go in either by clicking and committing on the screen or by
 * save(), which calls the settings API directly as the stored user. Then start() opens a new
 * screen and waits until its levels have loaded before anything is read. The state() string packs
 * the screen into one value: V or G for the visibility of the push, grab, current-time, subscribe
 * and limit-hint views, then the view model's order and time modes.
 */
package com.vellarex.baoji.intelligence.driver

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import app.base.common.util.TimeUtil
import cn.seldenor.apublic.cert.dialog.PublicCertTimePicker2Dialog
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.entry.RouteInfo
import com.vellarex.baoji.intelligence.driver.dialog.SelectLevelDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.module.MapPickActivity
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ModelSettingTest {
    private val server = TestHost.server()

    init {
        TestHost.signIn(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun commitStoresWhatTheControlsSet() {
        val page = start()
        click(page, R.id.tvGrab)
        click(page, R.id.tvModeSubscribe)
        click(page, R.id.tvStartTime)
        pickTime(page, 8, 30)
        click(page, R.id.tvEndTime)
        pickTime(page, 18, 0)
        click(page, R.id.tvLevel)
        // The level dialog is found by its tag only after the click above has run the looper;
        // checking children 0 and 2 of its list gives the two names asserted below.
        val levels = page.supportFragmentManager.findFragmentByTag(SelectLevelDialog.TAG)!!.requireView()
        levels.findViewById<LinearLayout>(R.id.llLevels).run { listOf(0, 2).forEach { (getChildAt(it) as CheckBox).isChecked = true } }
        levels.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("Economy, Business", page.findViewById<TextView>(R.id.tvLevel).text.toString())
        assertEquals(View.VISIBLE, page.binding.tvInputLimit.visibility)
        click(page, R.id.tvCommit)
        TestHost.idleUntil { page.isFinishing }

        val next = start()
        // Grab and subscribe, committed above, come back as order mode 1 and time mode 2.
        assertEquals("GVGVV 1/2", state(next))
        assertTrue(next.viewModel.textStartTime.get()!!.endsWith(" 08:30"))
        assertEquals(page.viewModel.textStartTime.get(), next.viewModel.textStartTime.get())
        assertEquals(page.viewModel.textEndTime.get(), next.viewModel.textEndTime.get())
        assertEquals("Economy, Business", next.viewModel.textLevel.get())
    }

    @Test
    fun loadedModesRedrawTheScreen() {
        val start = 1_900_000_000L
        // order mode, time mode, start, level -> push, grab, current, subscribe, limit hint, order/time mode
        listOf(
            arrayOf(0, 2, 0L, "0", "VGVVV 0/2"),
            arrayOf(1, 1, start, "0,1,2", "GVVGG 1/1"),
            arrayOf(1, 2, start, "0", "GVGVV 1/2"),
            arrayOf(1, 0, start, "0", "GVVVV 1/3"),
            arrayOf(2, 1, start, "0", "VGVVV 2/1"),
        ).forEach { (order, time, from, level, expected) ->
            save(order as Int, time as Int, from as Long, level as String)
            val page = start()
            assertEquals(expected, state(page))
            val text = page.viewModel.textStartTime.get()!!
            // A stored start of 0 is shown as the current time, so the text need only parse to
            // within two minutes of now.
            if (from == 0L) {
                assertTrue(text, abs(TimeUtil.parseMillis(text) - System.currentTimeMillis()) < 120_000)
            } else {
                assertEquals(TimeUtil.formatTimestamp(from), text)
            }
            if (order == 1) {
                // With order mode 1 the highlighted button is picked by timeMode - 1: the row
                // saved with time mode 0 loads as 3 and so checks tvModeAll.
                val chosen = listOf(page.binding.tvModeCurrent, page.binding.tvModeSubscribe, page.binding.tvModeAll)[page.viewModel.timeMode - 1]
                assertEquals(Color.WHITE, chosen.currentTextColor)
            }
        }
    }

    @Test
    fun mapPickSetsTheRouteAndResetKeepsIt() {
        // Order mode 1, time mode 2 and level 1 are stored before the screen opens, so the reset
        // below has non-default modes to clear.
        save(1, 2, 1_900_000_000L, "1")
        val page = start()
        click(page, R.id.tvAddress)
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(1, request.requestCode)
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertNull(page.viewModel.routeInfo)
        // The map picker is built from the very intent the screen sent, and its result is handed
        // back as if it had returned; the expected route carries the same coordinates that start()
        // puts in the location extra.
        val picker = Robolectric.buildActivity(MapPickActivity::class.java, request.intent).create().get()
        shadowOf(page).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val route = RouteInfo("34.36000, 107.24000", 34.36, 107.24)
        assertEquals(route, page.viewModel.routeInfo)
        assertEquals(route.address, page.findViewById<TextView>(R.id.tvAddress).text.toString())

        click(page, R.id.tvReset)
        TestHost.idleUntil { page.isFinishing }
        val next = start()
        // After the reset both modes read 0 and the start time is 0, yet the picked route is still
        // loaded.
        assertEquals("VGVVV 0/0", state(next))
        assertEquals(0, next.viewModel.startTime)
        assertEquals(route, next.viewModel.routeInfo)
    }

    private fun start(): ModelSettingActivity {
        val location = Location("gps").apply { latitude = 34.36; longitude = 107.24 }
        val intent = Intent(BaseApplication.getInstance(), ModelSettingActivity::class.java).putExtra("location", location)
        val page = Robolectric.buildActivity(ModelSettingActivity::class.java, intent).setup().get()
        // Levels come from the server, so reading the screen before they arrive would see it half
        // set up.
        TestHost.idleUntil { page.viewModel.levels.isNotEmpty() }
        return page
    }

    private fun save(order: Int, time: Int, start: Long, level: String) {
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()!!
        // Stores service type 2 with the given order and time modes, with the end 3600 after the
        // start; blockingFirst holds the test until the server has answered.
        ApiClient.api().saveModeSettings(user.tokenType, user.accessToken, 2, order, time, start, start + 3600, level, null, null, null)
            .blockingFirst()
    }

    private fun click(page: Activity, id: Int) {
        page.findViewById<View>(id).performClick()
        // Idling runs whatever the click posted, such as showing a dialog, before the next step
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pickTime(page: ModelSettingActivity, hour: Int, minute: Int) {
        val picker = page.supportFragmentManager.findFragmentByTag(PublicCertTimePicker2Dialog.TAG) as DialogFragment
        val dialog = picker.dialog as AlertDialog
        dialog.findViewById<TimePicker>(R.id.tpTime).apply { this.hour = hour; this.minute = minute }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun state(page: ModelSettingActivity): String = with(page.binding) {
        listOf(llPush, llGrab, llCurrentTime, llSubscribe, tvInputLimit).joinToString("") { if (it.visibility == View.VISIBLE) "V" else "G" } +
            " ${page.viewModel.orderMode}/${page.viewModel.timeMode}"
    }
}
