/*
 * Image helpers. toGrey desaturates an ImageView through a color filter, and compressImage shrinks
 * an image file in place. compressImage first reads only the image bounds, then lets
 * calculateInSampleSize choose a power-of-two sample size aimed at half the width and height, and
 * decodes the reduced bitmap. It then uses getImageFormat to detect the real format from the
 * file's first bytes and rewrites the same file at quality 50. getImageFormat returns null for any
 * format it does not recognise.
 */
package com.evrobex.avatar.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object BitmapUtil {


    /**
     * Saturation 0 turns every pixel grey. Only the drawing changes; the drawable itself stays as
     * it was.
     */
    fun toGrey(iv: ImageView) {
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(cm)
        iv.setColorFilter(colorFilter)
    }


    fun compressImage(filePath: String) {
        val f = File(filePath)
        val opts = BitmapFactory.Options()
        //解析bitmap的宽、高等属性，但是不加载像素，这样就不会申请一大块内存。
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, opts)
        opts.inSampleSize = calculateInSampleSize(opts, opts.outWidth / 2, opts.outHeight / 2)
        opts.inJustDecodeBounds = false
        // If the full decode fails, the method returns before the output stream is opened, so the
        // original file is left intact.
        var bitmap = BitmapFactory.decodeFile(filePath, opts) ?: return
        // Opening the stream truncates filePath, so decoding and reading the format must finish
        // first; the file is overwritten in its own format (JPEG when unknown), so its name still fits.
        val format = getImageFormat(f) ?: Bitmap.CompressFormat.JPEG
        val out = FileOutputStream(f)

        // Bitmap.compress ignores quality for lossless PNG; JPEG and WEBP are re-encoded at 50.
        val quality = 50
        bitmap.compress(format, quality, out)
        out.flush()
        out.close()
        //回收bitmap
        bitmap.recycle()
    }

    /**
     * 通过获取的流进行判断，不是信赖文件的后缀名
     */
    fun getImageFormat(file: File?): Bitmap.CompressFormat? {
        FileInputStream(file).use { inputStream ->
            val buffer = ByteArray(12)
            // read may fill fewer than 12 bytes; any slot it does not fill stays 0.
            inputStream.read(buffer, 0, 12)

            if ((buffer[0] == 0xff.toByte() ) && buffer[1] == 0xd8.toByte()) {
                //JPG
                return Bitmap.CompressFormat.JPEG
            } else if (buffer[0] == 0x89.toByte() && buffer[1] == 0x50.toByte() && buffer[2] == 0x4e.toByte() && buffer[3] == 0x47.toByte()) {
                //PNG
                return Bitmap.CompressFormat.PNG
            } else if (buffer[0] == 0x52.toByte() && buffer[1] == 0x49.toByte() && buffer[2] == 0x46.toByte() && buffer[3] == 0x46.toByte()
                && buffer[8] == 0x57.toByte() && buffer[9] == 0x45.toByte() && buffer[10] == 0x42.toByte() && buffer[11] == 0x50.toByte()) {
                //WebP
                return Bitmap.CompressFormat.WEBP
            }

        }

        // Reached when the header matches none of the three checks; compressImage falls back to
        // JPEG in this case.
        return null
    }

    /**
     * 按要求的宽高计算采样率
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Example: a 4000x3000 image with a requested 2000x1500 gives halves of 2000 and 1500. The
        // loop passes at 1 and doubles to 2, then 1500/2=750 fails, so the result is 2.
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
