// Part of the dispatch server stand-in: the shift QR code address and its image.
package stub.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** Shift QR codes: the address of a driver's code image for a shift, and that image, drawn with ZXing. */
internal fun DispatchServer.qrCodeRoutes() {
    route("/driver/shift/qrcode") { call ->
        "${apiUrl}qrcode/image?driver=${driverOf(call).uid}&shiftId=${call.param("shiftId")}"
    }
    file("/qrcode/image", "image/png") { exchange ->
        val matrix = QRCodeWriter().encode("${apiUrl}order/scan?${exchange.requestURI.rawQuery}", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
