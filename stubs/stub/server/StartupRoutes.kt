/* Stand-in for the dispatch server's startup API: the current release and its package, the startup advert. */
package stub.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Startup: the current release (with its package to download) and the startup advert (its image
 * and the page it links to). The operators publish a newer release through /admin/release.
 */
internal fun DispatchServer.startupRoutes() {
    var release = mapOf<String, Any>("versionCode" to 1, "versionName" to "1.0", "updateContent" to "", "updateType" to 0)
    route("/app/version") { release + ("downloadUrl" to "${apiUrl}app/package") }
    route("/app/advert") { mapOf("image" to "${apiUrl}app/advert/image", "link" to "${apiUrl}app/advert/page", "type" to 1) }
    route("/admin/release") { call ->
        release = mapOf(
            "versionCode" to release["versionCode"] as Int + 1,
            "versionName" to call.param("versionName"),
            "updateContent" to call.param("updateContent"),
            "updateType" to call.param("updateType").toInt(),
        )
        release
    }
    file("/app/package", "application/vnd.android.package-archive") { "Driver ${release["versionName"]}".toByteArray() }
    file("/app/advert/page", "text/html") { "<html><body><h1>Drive more, earn more this week</h1></body></html>".toByteArray() }
    file("/app/advert/image", "image/png") {
        val image = BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 360, 640, IntArray(360 * 640) { 0xFB8C00 }, 0, 360)
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
