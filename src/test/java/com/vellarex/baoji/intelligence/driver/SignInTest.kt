package com.vellarex.baoji.intelligence.driver

import android.app.Activity
import cn.seldenor.lpublic.base.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.module.LoginActivity
import stub.server.DispatchServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = TestHost.server()

    @After
    fun stop() = server.stop()

    @Test
    fun signInStoresTheUserTheServerIssues() {
        server.addDriver(DispatchServer.Driver(12, "13900000012", "pw"))
        val page = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        page.phone.setText("13900000012")
        page.password.setText("wrong")
        page.signIn()
        TestHost.idleUntil { page.message.text.isNotEmpty() }
        assertFalse(page.isFinishing)
        page.password.setText("pw")
        page.signIn()
        TestHost.idleUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val user = BaseApplication.getInstance().database().userDao().queryLastUser()!!
        assertEquals(12L, user.uid)
        assertEquals(12L, server.sessions[user.accessToken])
    }
}
