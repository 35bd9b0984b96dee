package common.base.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.Handler
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/** Image downloads and saving to the app's pictures folder. */
object ImageUtils {
    /** Downloads the image at [url] off the main thread and sends it to [handler] as the message's obj; a failed download sends nothing. */
    @JvmStatic
    fun downloadBitmap(url: String, handler: Handler) {
        Thread {
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            if (bitmap != null) handler.sendMessage(handler.obtainMessage(0, bitmap))
        }.start()
    }

    /** Writes [bitmap] as a PNG into the app's pictures folder. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qrcode_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
