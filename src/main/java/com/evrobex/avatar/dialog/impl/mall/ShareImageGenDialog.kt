/*
 * Builds a product share card inside a popup and passes a snapshot of it to
 * WxManager.sharePicture. On creation, showHideView fills the included card with the current
 * user's avatar and name, the product image, price and title, and a QR code that carries the
 * user's invite code and the product pid. Tapping the share row captures the card's drawing cache
 * as a bitmap, shares it, calls the listener's onLeft and closes. Tapping the root area only
 * closes.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogShareImageGenBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.tools.UserUtil

import razerdp.basepopup.BasePopupWindow

class ShareImageGenDialog(
    context: Context,
    val mMallProductDetail: MallProductDetail?,
    var listener: OnDialogClickListener?
) : BasePopupWindow(context) {

    private val mContext: Context = context

    private val mBindView: DialogShareImageGenBinding

    init {
        setContentView(R.layout.dialog_share_image_gen)
        mBindView = DialogShareImageGenBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        //隐藏视图展示
        showHideView()
        //确认分享:点完之后要生成图片分享出去
        mBindView.zzllShare.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                //生成分享图片
                mBindView.includeShareProduct.zzflShare.buildDrawingCache(true)
                var bitmap: Bitmap =
                    mBindView.includeShareProduct.zzflShare.getDrawingCache(true)  //导出部分视图生成bitmap
                // If the cached bitmap has already been recycled, the cache is destroyed and
                // getDrawingCache is called again to rebuild it before the bitmap is shared.
                if (bitmap.isRecycled()) {
                    mBindView.includeShareProduct.zzflShare.destroyDrawingCache()
                    bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
                }
                WxManager.getInstance().sharePicture(mContext, bitmap)
                listener?.onLeft()
                dismiss()
            }
        })
        //取消
        mBindView.zzflRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
    }

    private fun showHideView() {
        // The included card must be visible to be laid out and drawn, and the drawing-cache
        // capture in the share handler depends on that.
        mBindView.includeShareProduct.root.visibility = View.VISIBLE
        //展示头像
        GlideNetUtil.loadAvatar(
            mContext,
            UserManager.getInstance().userInfo?.head,
            mBindView.includeShareProduct.ivAvatar
        )
        val userInfo: UserInfoBean? = UserManager.getInstance().userInfo
        // userInfo is nullable, so uid and nick may both reach UserUtil.getAvatarName as null when
        // there is no user info. The suffix is always appended.
        mBindView.includeShareProduct.tvName.text = UserUtil.getAvatarName(
            userInfo?.uid,
            userInfo?.nick
        ) + "推荐"
        //展示商品图片
        GlideNetUtil.loadUrl(
            mContext,
            mMallProductDetail?.pic,
            mBindView.includeShareProduct.ivCoverShare
        )
        //展示价格
        if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) == NumberUtil.toIntSafeDefalutZero(
                mMallProductDetail?.priceMax
            )
        ) {
            StrUtil.formatMallV2Price(
                mContext,
                "${mMallProductDetail?.priceReTail}",
                "${mMallProductDetail?.priceMarket}",
                mBindView.includeShareProduct.tvPriceShare
            )
        } else {
            StrUtil.formatMallV2Price(
                mContext,
                "${mMallProductDetail?.priceReTail}",
                "${mMallProductDetail?.priceMarket}",
                mBindView.includeShareProduct.tvPriceShare,
                "起"
            )
        }
        //展示商品名称
        mBindView.includeShareProduct.tvNameShare.text = mMallProductDetail?.title
        //展示二维码
        var codeUrl =
            "https://static.shop.example/weChart/miniProgram/goods?inviteCode=${UserManager.getInstance().userInfo?.inviteCode}&pid=${mMallProductDetail?.pid}"
        // The QR bitmap is requested at 300 by 300 and encodes the product link with the
        // inviteCode and pid query values filled in above.
        var qrcodeBitmap = QrcodeUtil.createQRCodeBitmap(codeUrl, 300, 300)
        val qrcodeDrawable = BitmapDrawable(qrcodeBitmap)
        mBindView.includeShareProduct.ivQrCode.setImageDrawable(qrcodeDrawable)
    }
}
