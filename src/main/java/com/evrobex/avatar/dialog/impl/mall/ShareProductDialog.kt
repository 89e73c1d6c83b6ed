/*
 * Shows a supplied bitmap as a cover inside a popup and lets the user share it to WeChat as a
 * picture or save it to the gallery. The constructor sets the layout, binds the views, then wires
 * every click in initView, so the binding must exist before any listener runs. Cancel dismisses
 * the popup and then reports through the listener's onRight. Each action checks the bitmap first
 * and only logs when it is null or unusable.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogShareProductBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class ShareProductDialog(context: Context, val bitmap: Bitmap?, var listener: OnDialogClickListener?) :
    BasePopupWindow(context) {
    private val mContext: Context
    private val mBindView: DialogShareProductBinding

    init {
        mContext=context
        setContentView(R.layout.dialog_share_product)
        mBindView = DialogShareProductBinding.bind(this.contentView)
        initView()
    }

    private fun initView() {
        mBindView.tvCancel.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                dismiss()
                // Cancel is reported as onRight, after the popup is already dismissed.
                listener?.onRight()
            }
        })
        // The cover fills the screen height minus one fixed dimension, and the width keeps a
        // 301:504 ratio. For example, a height of 1008 px gives a width of 1008*301/504 = 602 px;
        // multiplying before the integer division keeps the truncation small.
        val coverHeihgt=SystemUtil.getScreenHeightDefault(mContext)-mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_311).toInt()
        var lp=mBindView.zzflCoverWrap.layoutParams
        lp.height=coverHeihgt
        lp.width=coverHeihgt*301/504
        mBindView.zzflCoverWrap.layoutParams=lp
        mBindView.ivCover.setImageBitmap(bitmap)
        mBindView.ll2Wechat.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                // A recycled bitmap no longer holds usable pixels, so sharing also requires that
                // it was not recycled.
                if (bitmap!=null && !bitmap.isRecycled){
                    WxManager.getInstance().sharePicture(mContext, bitmap)
                }else{
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
            }
        })
        mBindView.llSavePic.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                // This click checks only for null; savePic repeats the check and also rejects a
                // recycled bitmap.
                if (bitmap!=null){
                    savePic(bitmap)
                }else{
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
            }
        })
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE and writes to the gallery only when every requested
     * permission is granted. A denial does nothing further.
     */
    private fun savePic(bitmap:Bitmap?) {
        if (bitmap!=null && !bitmap!!.isRecycled){
            XxPxManager
                .getInstance()
                .requestPx(
                    mContext,
                    mutableListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    object : OnFastPermissionListener() {
                        override fun onGranted(
                            grantedList: MutableList<String>,
                            deniedList: MutableList<String>,
                            isAllGranted: Boolean
                        ) {
                            if (isAllGranted) {
                                FileUtil.saveImageToGallery(mContext, bitmap, true)
                            }
                        }
                    }
                )
        }else{
            // This branch is reached both for null and for recycled bitmaps, and the log shows
            // which one it was.
            YTLogger.d("savePic---isRecycled---"+bitmap)
        }
    }

}
