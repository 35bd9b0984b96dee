/*
 * Stand-in for the Baidu liveness camera: it takes no picture but writes a placeholder face image
 * to the cache and returns it as the best image (result 3333, extra "bestimage_path").
 */
package cn.seldenor.lbaidu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import java.io.File

class OfflineFaceLivenessActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val file = File(cacheDir, "face_${System.currentTimeMillis()}.jpg")
        val image = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.rgb(224, 192, 160))
        file.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        setResult(3333, Intent().putExtra("bestimage_path", file.absolutePath))
        finish()
    }
}
