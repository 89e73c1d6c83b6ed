/*
 * Plugs into the picture selector library's CompressFileEngine hook but does no work on any source
 * Uri, whether the list is null, empty or filled.
 */
package com.evrobex.avatar.util.helper

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

/**
 * 不执行压缩，回调不会被调用
 */
class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri?>?,
        call: OnKeyValueResultCallbackListener
    ) {
        if (source.isNullOrEmpty()) return
    }


}
