/*
 * Asks the system media scanner to index one file. scan() opens the connection, the connected
 * callback submits the path and MIME type, and the completion callback closes the connection
 * again.
 */
package com.evrobex.avatar.util.helper

import android.content.Context
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.MediaScannerConnectionClient
import android.net.Uri

/**
 * 让系统媒体库扫描指定文件，扫描完成后断开连接。
 */
class MediaScannerWrapper(
    ctx: Context?
    , private val mPath: String
    , private val mMimeType: String
) : MediaScannerConnectionClient {

    private val mConnection: MediaScannerConnection

    /**
     * 调用此方法触发刷新操作
      */
    fun scan() {
        mConnection.connect()
    }

    override fun onMediaScannerConnected() {
        // Runs only once connect() has reached the scanner service, which is why the scan is
        // submitted here rather than in scan().
        mConnection.scanFile(mPath, mMimeType)
    }

    override fun onScanCompleted(path: String, uri: Uri?) {
        mConnection.disconnect()
    }

    init {
        // Built in init after the constructor properties, with this object as the client, so both
        // callbacks arrive here.
        mConnection = MediaScannerConnection(ctx, this)
    }

}
