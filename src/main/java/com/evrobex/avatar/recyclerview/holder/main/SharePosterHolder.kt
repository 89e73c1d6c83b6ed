/*
 * Shows an invite poster in a list row, filled with a local cover image, a QR code for a fixed
 * download link and the invite code from the bound data. Two public methods turn parts of the row
 * into bitmaps through the view drawing cache, so the row must be bound and laid out first.
 * saveCoverToLocal captures flShare and passes it to FileUtil.saveImageToGallery once every
 * requested storage permission is granted. shareQrImg captures zzflShare and hands it to WxManager
 * for sharing. Both send an event through YtDataSender.
 */
package com.evrobex.avatar.recyclerview.holder.main

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSharePosterBinding
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.model.vo.user.ShareQrcodeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.tools.GdUtil

class SharePosterHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_share_poster) {
    private val mContext: Context = context
    private var mBindView: HolderSharePosterBinding = HolderSharePosterBinding.bind(itemView)
    override fun initView() {}
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is ShareQrcodeVo) return
        // shareImg is a drawable resource id, not a URL, so the cover comes from app resources.
        mBindView.ivCover.setImageDrawable(ContextCompat.getDrawable(mContext, data.shareImg))
        // The QR bitmap is built at 500 by 500 on every bind and does not depend on the bound
        // data.
        val copyLinkBitmap =
            QrcodeUtil.createQRCodeBitmap("https://static.sample-app.example/invite/appDown.html", 500, 500)
        mBindView.ivQrCode.setImageBitmap(copyLinkBitmap)

        mBindView.tvInviteCode.text = data.shareCode
        GdUtil.gdShareTxtColor(mContext, mBindView.tvInviteCode)
    }

    fun saveCoverToLocal() {
        try {
            // The capture comes from flShare's current drawn content, so it reflects whatever the
            // last bind put into the poster.
            mBindView.flShare.buildDrawingCache(true)
            var bmp = mBindView.flShare.getDrawingCache(true)
            // Rebuild the cache once if it is missing or already recycled
            if (bmp == null || bmp.isRecycled) {
                mBindView.flShare.destroyDrawingCache()
                bmp = mBindView.flShare.getDrawingCache(true)
            }
            if (bmp != null) {
                savePic(bmp)
                YtDataSender.getInstance().sendEvent("invite_save_pic")
            } else {
                YTLogger.d("数据异常")
            }
        } catch (e: Exception) {
        }
    }

    fun shareQrImg() {
        try {
            // This captures zzflShare, a different view from the one saveCoverToLocal saves, so
            // the shared image and the saved image can differ.
            mBindView.zzflShare.buildDrawingCache(true)
            var bmp = mBindView.zzflShare.getDrawingCache(true)
            // Rebuild the cache once if it is missing or already recycled
            if (bmp == null || bmp.isRecycled) {
                mBindView.zzflShare.destroyDrawingCache()
                bmp = mBindView.zzflShare.getDrawingCache(true)
            }
            if (bmp != null) {
                YtDataSender.getInstance().sendEvent("invite_to_share")
                WxManager.getInstance().sharePicture(mContext, bmp)
            } else {
                YTLogger.d("数据异常")
            }
        } catch (e: Exception) {
        }
    }

    private fun savePic(bitmap: Bitmap) {
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAll: Boolean,
                ) {
                    // Only a full grant saves. If any requested permission is denied, the bitmap
                    // is dropped with no toast.
                    if (isAll) {
                        FileUtil.saveImageToGallery(mContext, bitmap)
                        YtDataSender.getInstance().sendEvent("invite_save_pic")
                        ToastManager.getInstance().showBlackToast(mContext, "保存成功")
                    }
                }
            })
    }
}
