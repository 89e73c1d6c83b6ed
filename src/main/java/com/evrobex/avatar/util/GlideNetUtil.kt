/*
 * Loads images into ImageViews with Glide, one entry point per display style: center-cropped with
 * a generic or avatar placeholder, centered inside, height fitted to the image, or a plain local
 * Uri load. Each method first checks the view and the source for null, then logs or returns early.
 * Otherwise it builds one Glide request tied to the given context. Only loadUrl and loadAvatar
 * wrap the request in a try/catch that logs the exception message.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evrobex.avatar.R
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import kotlin.math.roundToInt

object GlideNetUtil {
    fun loadUrl(context: Context, url: String?, iv: ImageView?) {
        // A null view or url only logs a message and starts no request, so whatever image the view
        // already shows stays there.
        if (null == iv || url == null) {
            ErrLoggerUtil.showErrLogger(context, "===ImageView is null  ===")
            return
        }
        try {
            Glide.with(context).load(url)
                .placeholder(R.drawable.app_default_pic)
                .centerCrop().into(iv)
        } catch (e: Exception) {
            BuglyLogger.e("${e.message}")
        }
    }

    fun loadAvatar(context: Context, url: String?, iv: ImageView?) {
        if (null == iv || url == null) {
            ErrLoggerUtil.showErrLogger(context, "===ImageView is null  ===")
            return
        }
        try {
            Glide.with(context).load(url).placeholder(R.drawable.iv_avatar_default).centerCrop().into(iv)
        } catch (e: Exception) {
            BuglyLogger.e("loadAvatar---加载异常---${e.message}")
        }
    }

    fun loadUrlFull(context: Context, url: String?, iv: ImageView?) {
        if (null == iv || url == null) {
            ErrLoggerUtil.showErrLogger(context, "===ImageView is null  ===")
            return
        }
        Glide.with(context).load(url).placeholder(R.drawable.app_default_pic).centerInside().into(iv)
    }

    fun loadUrlRejustHeight(context: Context, url: String?, iv: ImageView?) {
        if (iv == null || null == url) {
            ErrLoggerUtil.showErrLogger(context, "===ImageView is null  ===")
            return
        }
        Glide.with(context).load(url).placeholder(R.drawable.app_default_pic).addListener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                var scaleType = iv.scaleType
                if (scaleType !== ScaleType.FIT_XY) {
                    iv.scaleType = ScaleType.FIT_XY
                }
                var pa: ViewGroup.LayoutParams = iv.layoutParams
                val width: Int = iv.width - iv.paddingLeft - iv.paddingRight
                val intrinsicWidth = resource?.intrinsicWidth ?: 0
                val intrinsicHeight = resource?.intrinsicHeight ?: 0
                // The scale factor is content width over image width. For example, a view 300 wide
                // with 10px side paddings gives 280, and a 140x70 image then gives ratio 2.0 and a
                // height of 140 plus the vertical padding. A zero intrinsic size keeps ratio 1.0.
                // A view not yet laid out has width 0, which gives a height equal to the padding
                // only.
                val ratio = if (intrinsicWidth == 0 || intrinsicHeight == 0) 1.0
                else width * 1.0 / intrinsicWidth
                pa.height = (intrinsicHeight * ratio).roundToInt() + (iv.paddingTop + iv.paddingBottom)
                iv.layoutParams = pa
                // Returning false lets Glide go on and set the drawable into the view itself, and
                // FIT_XY then stretches it across the newly sized bounds, so the view keeps the
                // image's aspect ratio at its current width.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

        }).into(iv)
    }

    fun loadLocalUrl(context: Context, uri: Uri?, iv: ImageView?) {
        if (null == iv || null == uri) return
        Glide.with(context).load(uri).into(iv)
    }
}
