/*
 * Reads a QR code from a bitmap: its ARGB pixels are copied into an array, wrapped as a luminance
 * source, binarized, and passed to zxing's QR reader, which returns the decoded text.
 */
package qrcode

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/** Reads the text of the QR code in [bitmap]; throws zxing's NotFoundException when there is none. */
object QRCodeDecoder {
    fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The stride equals the width, so the rows are packed back to back in the shape
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
