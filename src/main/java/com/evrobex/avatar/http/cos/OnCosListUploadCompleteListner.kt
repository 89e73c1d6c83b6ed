package com.evrobex.avatar.http.cos

/**
 * onSucc receives a one-element list holding the uploaded object key.
 */
interface OnCosListUploadCompleteListner {
    fun onFail()
    fun onSucc(cosPath: MutableList<String>?)
}
