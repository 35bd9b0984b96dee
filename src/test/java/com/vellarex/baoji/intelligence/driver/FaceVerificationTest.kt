/*
 * Tests face verification started from MainActivity. Event 12294 starts
 * OfflineFaceLivenessActivity for result with request code 22, and the capture's result is handed
 * back. The test then checks the driver's faceState on the server, whether the image file remains,
 * and the toasts. Each instance signs in driver 8 with a real name and ID number. A failed
 * comparison is produced by changing realName on the server or by stopping the server.
 */
package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.Log
import app.common.face.api.APIService
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stub.server.DispatchServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FaceVerificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestHost.server()
    private val driver = TestHost.signIn(server, DispatchServer.Driver(8, "13800000008", "pw", realName = "Li Wei", idCardNumber = "610302199001011234"))
    /**
     * These three permissions are granted or denied together in every test.
     */
    private val camera = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun stop() = server.stop()

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the real name is loaded and APIService holds a token, so no capture starts
        // before both exist.
        TestHost.idleUntil { activity.viewModel.getRealName().isNotEmpty() && APIService.getInstance().getToken() != null }
        return activity
    }

    /** Runs event 12294 and the liveness capture it starts; returns the capture's image path. */
    private fun MainActivity.capture(): String {
        viewModel.post(12294)
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(22, request.requestCode)
        // The capture activity is built from the exact requested intent. Its own result code and
        // intent are then passed back to MainActivity through receiveResult.
        val camera = Robolectric.buildActivity(OfflineFaceLivenessActivity::class.java, request.intent).setup().get()
        val result = shadowOf(camera)
        shadowOf(this).receiveResult(request.intent, result.resultCode, result.resultIntent)
        // A null image path fails here with an exception.
        return result.resultIntent.getStringExtra("bestimage_path")!!
    }

    @Test
    fun tokenAtStartThenPassingScoreDeletesTheImageAndSetsFaceState() {
        shadowOf(app).grantPermissions(*camera)
        val activity = launch()
        // The token is confirmed through an INFO log "AccessToken->true" under tag "wtf".
        TestHost.idleUntil { ShadowLog.getLogsForTag("wtf").any { it.type == Log.INFO && it.msg == "AccessToken->true" } }
        val image = activity.capture()
        // A passing comparison sets faceState to 1 on the server and deletes the captured image.
        TestHost.idleUntil { driver.faceState == 1 }
        assertFalse(File(image).exists())
    }

    @Test
    fun failingScoreOrErrorAsksForAnotherScan() {
        shadowOf(app).grantPermissions(*camera)
        val activity = launch()
        // The name on the server no longer matches, so the comparison fails. The file stays and a
        // rescan toast is shown.
        driver.realName = "Wang Fang"
        val rejected = activity.capture()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.baidu_please_scan_again) }
        assertTrue(File(rejected).exists())

        // Clears toasts so the second wait cannot match the earlier rescan toast.
        ShadowToast.reset()
        // With the server stopped, the request errors. It shows the same toast, keeps the file and
        // leaves faceState at 0.
        server.stop()
        val failed = activity.capture()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.baidu_please_scan_again) }
        assertTrue(File(failed).exists())
        assertEquals(0, driver.faceState)
    }

    @Test
    fun emptyImageOrRefusedCameraShowTheirToasts() {
        shadowOf(app).grantPermissions(*camera)
        val activity = launch()
        activity.viewModel.post(12294)
        // Result code 3333 with an empty image path gives the retest toast.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 3333, Intent().putExtra("bestimage_path", ""))
        assertEquals(activity.getString(R.string.baidu_please_retest), ShadowToast.getTextOfLatestToast())

        shadowOf(app).denyPermissions(*camera)
        activity.viewModel.post(12294)
        val asked = shadowOf(activity).lastRequestedPermission
        // Every permission is reported as denied, which must give the photo-permission toast.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.public_permission_photo), ShadowToast.getTextOfLatestToast())
    }
}
