/*
 * Callback contract for download lifecycle events: start, progress percent, success with a
 * DownloadBean, stop, error and cancel.
 */
package com.evrobex.avatar.http.download

import com.evrobex.avatar.http.model.DownloadBean

abstract interface OnDownloadListener
{
    fun onStart()
    fun onTaskRunning(percent: Int?)
    fun onSucc(data: DownloadBean?)
    fun onStop()
    fun onError()
    fun onCancel()
}
