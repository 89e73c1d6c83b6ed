/*
 * Shows a share popup holding a task bitmap, sized from the screen height, with buttons to send
 * the picture to WeChat, save it to the gallery or close. Both actions use the same bitmap and
 * check it before use. Saving first asks for storage write permission and writes only when every
 * requested permission is granted. Closing dismisses the popup and then calls the listener's
 * onRight.
 */
package com.evrobex.avatar.dialog.impl.task

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogShareTaskDetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 任务分享
 */
class ShareTaskDialog(context: Context, bitmap: Bitmap?, var listener: OnDialogClickListener?):BasePopupWindow(context) {
    private val mContext: Context
    /**
     * May be null; in that case both share actions only log.
     */
    val bitmap: Bitmap?
    private val mBindView: DialogShareTaskDetailBinding
    init {
        mContext = context
        this.bitmap = bitmap
        setContentView(R.layout.dialog_share_task_detail)
        mBindView = DialogShareTaskDetailBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        // dismiss runs before onRight, so the listener is called after the popup has started
        // closing.
        mBindView.zztvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss();
                listener?.onRight()

            }
        });
        val screenHeight: Int = SystemUtil.getScreenHeightDefault(mContext)
        val delHeight =
            (mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_267)).toInt()
        val layoutParams = mBindView.zzflCoverWrap.layoutParams
        layoutParams.height = screenHeight - delHeight

        // The cover is as tall as the screen minus the size_267 dimension, with a 300:472
        // width-to-height ratio. With a 2000 px screen and a 500 px dimension it is 1500 px tall
        // and 1500*300/472 = 953 px wide, because integer division drops the fraction.
        layoutParams.width = (screenHeight - delHeight) * 300 /472
        mBindView.zzflCoverWrap.layoutParams = layoutParams
        mBindView.ivCover.setImageBitmap(bitmap)

        mBindView.ll2Wechat.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // A recycled bitmap is skipped as well as a null one, since a recycled bitmap can
                // no longer be read.
                if (bitmap != null && !bitmap!!.isRecycled) {
                    WxManager.getInstance().sharePicture(mContext, bitmap)
                } else {
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
            }
        });
        mBindView.llSavePic.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Only null is checked here; savePic repeats the check and also rejects a recycled
                // bitmap.
                if (bitmap != null) {
                    savePic(bitmap)
                } else {
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
            }

        });
    }

    private fun savePic(bitmap: Bitmap?) {
        if (bitmap == null|| bitmap.isRecycled) {
            YTLogger.d("savePic---isRecycled---" + bitmap)
            return
        }
        // The write happens only in the permission callback, so nothing is saved if any requested
        // permission is denied.
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {

                        FileUtil.saveImageToGallery(mContext, bitmap!!)

                    }
                }

            })
    }

}
