package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.common.base.utils.SpUtil
import cn.seldenor.lpublic.other.GlobOrderListService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.module.LoginActivity
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashGateTest {
    private val server = TestHost.server()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Class name of the next activity started by the given one, or null when none was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /** A later launch: agreed, guide seen. */
    private fun agreed() {
        SpUtil.put(app, "isChoose", true)
        SpUtil.put(app, "isFirstInstall", false)
    }

    /** The operators publish a newer release. */
    private fun publish(name: String, type: Int) = URL("${server.apiUrl}admin/release?versionName=$name&updateContent=Fixes&updateType=$type").readText()

    @Test
    fun agreeLeadsThroughTheCheckToTheGuideThenToTheAdvertOrMain() {
        val splash = Screen.launch()
        Screen.click("Agree")
        TestHost.idleUntil { splash.isFinishing }
        assertNotNull(SpUtil.get(app, "DeviceId", null))
        val guide = shadowOf(splash).nextStartedActivity
        assertEquals(LeadActivity::class.java.name, guide.component!!.className)
        val lead = Robolectric.buildActivity(LeadActivity::class.java, guide).setup().get()
        // The guide shows Start only once its pager is on the third page.
        assertNull(Screen.find("Start"))
        lead.findViewById<ViewPager>(R.id.lead_pager).currentItem = 2
        Screen.click("Start")
        TestHost.signIn(server)
        val again = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(lead).nextStartedActivity).setup().get()
        TestHost.idleUntil { again.isFinishing }
        // Once signed in, the second splash binds push to the driver's uid, 7, and goes to the
        // advert; a third launch goes straight to main.
        assertEquals("7", PushServiceFactory.boundAccount)
        assertEquals(AdvertingActivity::class.java.name, next(again))
        val third = Screen.launch()
        TestHost.idleUntil { third.isFinishing }
        assertEquals(MainActivity::class.java.name, next(third))
    }

    @Test
    fun newerVersionShowsThePopupWhoseAnswersLeadToTheDownloadOrOn() {
        agreed()
        SpUtil.put(app, "startTime", System.currentTimeMillis())
        TestHost.signIn(server)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Update type 0 offers Not now, and taking it starts the order list service and then main;
        // type 1 below shows only Update now.
        publish("2.0", 0)
        val splash = Screen.launch()
        TestHost.idleUntil { Screen.find("Not now") != null }
        Screen.click("Not now")
        assertEquals(GlobOrderListService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(MainActivity::class.java.name, next(splash))
        publish("3.0", 1)
        Screen.launch()
        TestHost.idleUntil { Screen.find("Update now") != null }
        assertNull(Screen.find("Not now"))
        Screen.click("Update now")
        TestHost.idleUntil { Screen.texts().any { it.startsWith("Update downloaded") } }
        // The download must land as update.apk in the app's external downloads folder, holding the
        // released build's content.
        assertEquals("Driver 3.0", File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").readText())
        Screen.click("Close")
        assertNull(Screen.find("Close"))
    }

    @Test
    fun disagreeLeadsToReadingAgainOrToQuit() {
        val splash = Screen.launch()
        // Disagree brings a second prompt: Read again returns to the agreement, Quit closes the
        // splash without storing a choice.
        Screen.click("Disagree")
        Screen.click("Read again")
        assertNotNull(Screen.find("Agree"))
        Screen.click("Disagree")
        Screen.click("Quit")
        assertTrue(splash.isFinishing)
        assertEquals(false, SpUtil.get(app, "isChoose", false))
    }

    @Test
    fun signInResultOkGoesOnAnyOtherClosesTheSplash() {
        agreed()
        SpUtil.put(app, "startTime", System.currentTimeMillis())
        for (result in listOf(Activity.RESULT_OK, Activity.RESULT_CANCELED)) {
            // Cleared so an activity started in the previous round is not mistaken for this one's.
            shadowOf(app).clearNextStartedActivities()
            val splash = Screen.launch()
            TestHost.idleUntil { shadowOf(splash).peekNextStartedActivityForResult() != null }
            val login = shadowOf(splash).nextStartedActivityForResult
            // With no user stored, the splash asks for sign-in with request code 9.
            assertEquals(9, login.requestCode)
            assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
            // Cleared again so the check below sees only what the result started: main for
            // RESULT_OK, nothing for a cancel.
            shadowOf(app).clearNextStartedActivities()
            shadowOf(splash).receiveResult(login.intent, result, null)
            assertTrue(splash.isFinishing)
            assertEquals(if (result == Activity.RESULT_OK) MainActivity::class.java.name else null, next(splash))
        }
    }

    @Test
    fun advertShowsItsImageAndOpensItsLinkOverMainOrGoesOnByItself() {
        // Picasso needs its provider registered before the advert image can load.
        TestHost.providers()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdvertingActivity.start(host, "${server.apiUrl}app/advert/image", "${server.apiUrl}app/advert/page", 1)
        val intent = shadowOf(host).nextStartedActivity
        val advert = Robolectric.buildActivity(AdvertingActivity::class.java, intent).setup().get()
        val image = advert.findViewById<ImageView>(R.id.advert_image)
        TestHost.idleUntil { image.drawable != null }
        image.performClick()
        assertEquals("${server.apiUrl}app/advert/page", shadowOf(advert).nextStartedActivity.dataString)
        assertEquals(MainActivity::class.java.name, next(advert))
        val waited = Robolectric.buildActivity(AdvertingActivity::class.java, intent).setup().get()
        // An advert that is not clicked finishes by itself and opens main once three seconds of
        // looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(waited.isFinishing)
        assertEquals(MainActivity::class.java.name, next(waited))
    }
}
