/*
 * Mutable record grouping a download id, listener, url, path and uri, with value equality.
 */
package com.evrobex.avatar.http.model

import com.evrobex.avatar.http.download.OnDownloadListener

data class DownloadBean(
    var id: String?,
    var listener: OnDownloadListener?,
    var url: String?,
    var path: String?,
    var uri: String?
)
