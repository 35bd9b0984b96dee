package com.vellarex.baoji.intelligence.driver

import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.AppDatabase
import cn.seldenor.lpublic.data.database.bean.ConfigBean
import cn.seldenor.lpublic.data.database.bean.UserBean
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.DispatchServer
import java.time.Duration
import java.util.UUID

/** What Android and the tester do around the app in a test: the host's providers, the server stand-in, a signed-in driver. */
object TestHost {
    /** Android creates the manifest's providers at start; Robolectric does so only when asked. */
    fun providers() {
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.vellarex.baoji.intelligence.driver.com.squareup.picasso")
    }

    /** Starts the server stand-in and points the app's server settings at it. */
    fun server(): DispatchServer {
        val server = DispatchServer().start()
        val configs = BaseApplication.getInstance().database().configDao()
        configs.save(ConfigBean(AppDatabase.API_ROW, server.apiUrl, ""))
        configs.save(ConfigBean(AppDatabase.SOCKET_ROW, server.socketUrl, "driver"))
        return server
    }

    /** Adds [driver] to the server and stores it on the device as the signed-in user. */
    fun signIn(server: DispatchServer, driver: DispatchServer.Driver = DispatchServer.Driver(7, "13800000007", "secret")): DispatchServer.Driver {
        server.addDriver(driver)
        val token = UUID.randomUUID().toString()
        server.sessions[token] = driver.uid
        BaseApplication.getInstance().database().userDao().insert(UserBean(driver.uid, "Bearer", token, driver.phone))
        return driver
    }

    /** Runs the main looper, letting time pass, until [condition] holds (30 s at most, for a slow or loaded machine). */
    fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("condition not reached in time", condition())
    }
}
