/*
 * Encodes text as a QR code with ZXing and paints the module matrix into an ARGB_8888 bitmap pixel
 * by pixel.
 */
package com.evrobex.avatar.util

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成（ZXing core 编码）
 */
object QrcodeUtil {

    /**
     * 黑色模块、白色底，边距1个模块，UTF-8 编码
     * @return null when content is empty, a size is not positive, or encoding fails
     */
    fun createQRCodeBitmap(content: String?, width: Int, height: Int): Bitmap? {
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) {
            return null
        }
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hints[EncodeHintType.MARGIN] = 1
            // ZXing scales the modules up to fill at least width by height, so each (x, y) read
            // below maps to one bitmap pixel.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            // The array is row-major: pixel (x, y) sits at y * width + x, so (3, 2) with width 200
            // is index 403.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Stride equals width because the rows are packed with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        } catch (e: Exception) {
            // An encoding failure, such as content too long for the code, gives null instead of
            // throwing.
            null
        }
    }
}
