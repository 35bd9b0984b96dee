/*
 * Checks the shift QR code screen: the code it shows and saves must decode to a link ending in the
 * signed-in driver 7 and the shift id passed in, and a scan broadcast closes it only for that
 * shift. Native graphics mode gives bitmaps real pixels, which the ZXing decode below needs.
 * open() registers the image provider and signs in before the activity is built.
 */
package com.vellarex.baoji.intelligence.driver

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import cn.seldenor.lpublic.base.BaseApplication
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QCodeActivityTest {
    private val server = TestHost.server()
    /**
     * The two permissions the save path asks for; the first test grants them, the second answers
     * the request with a denial for each.
     */
    private val permissions = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @After
    fun stop() = server.stop()

    private fun open(shiftId: Int): QCodeActivity {
        TestHost.providers()
        TestHost.signIn(server)
        val intent = Intent(BaseApplication.getInstance(), QCodeActivity::class.java).putExtra("ORDER_SHIFT_ID", shiftId)
        return Robolectric.buildActivity(QCodeActivity::class.java, intent).setup().get()
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Reads the bitmap's pixels as luminance and decodes the QR code in it, throwing if none
        // is found.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun scan(page: QCodeActivity, shiftId: Int) {
        page.sendBroadcast(Intent("intercityscanorder.action").putExtra("shiftId", shiftId))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheShiftsCodeSavesItAndClosesOnItsScan() {
        val page = open(12)
        val image = page.binding.ivQrCode
        TestHost.idleUntil { image.drawable != null }
        assertTrue(decode((image.drawable as BitmapDrawable).bitmap).endsWith("driver=7&shiftId=12"))

        shadowOf(page.application).grantPermissions(*permissions)
        page.binding.btnSave.performClick()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() == page.getString(R.string.save_successfully) }
        // Exactly one file must be written to the app's external pictures folder, and it must hold
        // the same code.
        val saved = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.single()
        assertTrue(decode(BitmapFactory.decodeFile(saved.path)).endsWith("driver=7&shiftId=12"))

        // A scan for another shift leaves the page open; only the shown shift, 12, finishes it.
        scan(page, 13)
        assertFalse(page.isFinishing)
        scan(page, 12)
        assertTrue(page.isFinishing)
    }

    @Test
    fun refusedPermissionsShowThePhotoToastAndBackCloses() {
        val page = open(3)
        page.binding.btnSave.performClick()
        val request = shadowOf(page).lastRequestedPermission
        val denied = IntArray(permissions.size) { PackageManager.PERMISSION_DENIED }
        // No grant was given, so the request is answered as denied for every permission, which
        // must bring the photo permission toast and keep the page open.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page.getString(R.string.public_permission_photo), ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        page.binding.tvBack.performClick()
        assertTrue(page.isFinishing)
    }
}
