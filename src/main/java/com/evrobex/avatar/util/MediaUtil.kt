package com.evrobex.avatar.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import java.io.File

/**
 * 本地文件路径转媒体库 content Uri
 * A file already in the media store gives its existing Uri; otherwise the file is registered and
 * the new Uri is returned. Null when the file does not exist or the media store refuses it.
 */
object MediaUtil {

    fun getVideoContentUri(context: Context, path: String): Uri? {
        return getContentUri(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
    }

    fun getImageContentUri(context: Context, path: String): Uri? {
        return getContentUri(context, path, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    @Suppress("DEPRECATION")
    private fun getContentUri(context: Context, path: String, baseUri: Uri): Uri? {
        try {
            context.contentResolver.query(
                baseUri,
                arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DATA + "=? ",
                arrayOf(path),
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    return ContentUris.withAppendedId(baseUri, id)
                }
            }
            if (!File(path).exists()) {
                return null
            }
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DATA, path)
            return context.contentResolver.insert(baseUri, values)
        } catch (e: Exception) {
            return null
        }
    }
}
