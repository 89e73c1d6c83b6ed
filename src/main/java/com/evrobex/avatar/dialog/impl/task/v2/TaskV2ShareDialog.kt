/*
 * A share popup that shows the given bitmap as a cover sized from the screen height, and offers
 * three actions: closing, sharing the picture to WeChat, and saving it to the gallery. initView
 * runs from init after the content view is bound, so the cover size is worked out once per
 * instance. Saving goes through savePic, which asks for storage permission before writing.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskV2ShareBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import razerdp.basepopup.BasePopupWindow

class TaskV2ShareDialog(
    context: Context,
    val bitmap: Bitmap?,
    var listener: OnDialogClickListener?
) :
    BasePopupWindow(context) {
    private val mContext: Context = context
    private val mBindView: DialogTaskV2ShareBinding

    init {
        setContentView(R.layout.dialog_task_v2_share)
        mBindView = DialogTaskV2ShareBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        mBindView.ivClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
                // The listener may be null, so the close button then only dismisses; when it is
                // set, onRight runs after dismiss.
                if (listener!=null){
                    listener!!.onRight()
                }
            }
        })

        // 1、获取设备剩余分辨率高度
        val screenHeight =
            SystemUtil.getScreenHeightDefault(mContext) - mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_167)
                .toInt()

        // 2、设置封面
        // cover： width的比例294 height的比例409
        val layoutParams = mBindView.zzflCoverWrap.layoutParams
        // The cover keeps a 294:409 ratio scaled to fit the remaining height. For example, a
        // remaining height of 1284 gives 1284 * 409 / 642 = 818 high and 1284 * 294 / 642 = 588
        // wide. Multiplying before dividing keeps integer truncation to the last step.
        layoutParams.height = screenHeight * 409 / 642
        layoutParams.width = screenHeight * 294 / 642
        mBindView.zzflCoverWrap.layoutParams = layoutParams
        // A null bitmap leaves the image view empty, and the share and save buttons then only log.
        mBindView.ivCover.setImageBitmap(bitmap)

        mBindView.ll2Wechat.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // WeChat sharing also skips recycled bitmaps and logs instead.
                if (bitmap != null && !bitmap.isRecycled) {
                    WxManager.getInstance().sharePicture(mContext, bitmap)
                } else {
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
            }
        })
        mBindView.llSavePic.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // This checks only for null; the recycled case is caught inside savePic, which
                // returns without a message.
                if (bitmap != null) {
                    savePic(bitmap)

                } else {
                    T.showMessage("保存失败，请稍后再试")
                    YTLogger.e("ShareProductDialog:bitmap==null")
                }
                // The popup closes 500 ms after the tap on the main looper, whatever the outcome,
                // and possibly before the permission result arrives.
                Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 500)
            }
        })

    }

    /**
     * The save needs WRITE_EXTERNAL_STORAGE and writes only when every requested permission is
     * granted; a denial does nothing further.
     */
    private fun savePic(bitmap: Bitmap?) {
        if (bitmap == null || bitmap.isRecycled) {
            YTLogger.d("savePic---isRecycled---$bitmap")
            return
        }
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XxPxManager.getInstance().requestPx(mContext, permissions, object : OnFastPermissionListener() {
            override fun onGranted(grantedList: List<String>, deniedList: List<String>, isAllGranted: Boolean) {
                if (isAllGranted) {
                    FileUtil.saveImageToGallery(mContext, bitmap, true)
                }
            }
        })
    }
}
