/*
 * Offers share options for one mall product in a popup, using the product picture as the cover.
 * The WeChat option builds a mini-program page path from the user's invite code and the product
 * pid. It takes the thumbnail from the cover view's drawing cache, so the thumbnail shows whatever
 * the image view has drawn at click time. The image option opens a separate generation dialog, and
 * each option closes this popup.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogShareTypeBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogItemListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager

import razerdp.basepopup.BasePopupWindow

class ShareTypeDialog(context: Context, var mMallProductDetail: MallProductDetail?, var listener: OnDialogItemListener?) :
    BasePopupWindow(context) {
    private val mContext: Context
    private val mBindView: DialogShareTypeBinding

    init {
        mContext=context
        setContentView(R.layout.dialog_share_type)
        mBindView = DialogShareTypeBinding.bind(this.contentView)
        initView()
    }

    private fun initView() {
        // If the detail or its pic is null, the template passes the text "null" as the URL.
        GlideNetUtil.loadUrl(mContext,"${mMallProductDetail?.pic}",mBindView.ivShareCover)
        mBindView.ivClose.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
        mBindView.ll2Wechat.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                // A null or empty invite code becomes "0", so the query always carries a value.
                val code = UserManager.getInstance().userInfo?.inviteCode.let {
                    if (it == null || it == "") "0" else it
                }
                // For example, code "0" and pid 12 give
                // "pages/goods/detail/index?inviteCode=0&pid=12". A null detail puts "null" as the
                // pid.
                var target="pages/goods/detail/index?inviteCode="+code+"&pid="+mMallProductDetail?.pid
                mBindView.ivShareCover.buildDrawingCache(true)
                var bitmap=mBindView.ivShareCover.getDrawingCache(true)
                // If the cached bitmap was recycled, the cache is destroyed so that the next
                // getDrawingCache rebuilds it from the view.
                if (bitmap.isRecycled){
                    YTLogger.d("bitmap---被回收")
                    mBindView.ivShareCover.destroyDrawingCache()
                    bitmap= mBindView.ivShareCover.getDrawingCache(true)
                }
                WxManager.getInstance().shareMiniProgram(
                    mContext, bitmap,
                    "${mMallProductDetail?.title?:null}"+"", target
                )
                dismiss()
            }
        })
        mBindView.llImgShare.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                // The generated-image dialog's onLeft also dismisses this popup, and its onRight
                // does nothing. This popup is dismissed right after showing that dialog anyway.
                MallDialogUtil.showShareImageGenDialog(mContext,mMallProductDetail,object :OnDialogClickListener{
                    override fun onLeft() {
                        dismiss()
                    }

                    override fun onRight() {

                    }
                })
                dismiss()
            }
        })
        mBindView.llTxtShare.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {

            }
        })
    }
}
