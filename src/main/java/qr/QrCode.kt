/*
 * Turns a string into a QR code bitmap: zxing builds the module matrix at the requested size, and
 * each matrix cell is written as one black or white ARGB pixel.
 */
package qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Draws [text] as a black-on-white QR code bitmap of [width] x [height] pixels (zxing core). */
object QrCode {
    fun encode(text: String, width: Int, height: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        // The pixels are laid out row by row, so index it is column it % width and row it / width.
        // For example, with width 200, index 450 is column 50, row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
