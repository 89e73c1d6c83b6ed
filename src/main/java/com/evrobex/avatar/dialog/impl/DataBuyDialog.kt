/*
 * Shows a popup with a product image and a quantity. Each of its two buttons calls the matching
 * OnDialogClickListener method and then dismisses the popup.
 */
package com.evrobex.avatar.dialog.impl

import android.content.Context
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogDataBuyBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import razerdp.basepopup.BasePopupWindow

class DataBuyDialog(
    context: Context, listener: OnDialogClickListener
) : BasePopupWindow(context) {
    private var mContext: Context
    private val mBindView: DialogDataBuyBinding

    init {
        mContext = context
        setContentView(R.layout.dialog_data_buy)
        mBindView = DialogDataBuyBinding.bind(contentView)
        mBindView.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onLeft()
                dismiss()
            }
        })
        mBindView.tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onRight()
                dismiss()
            }
        })
    }

    fun getContext_2(): Context {
        return mContext
    }

    /**
     * Replaces the context used for image loading. Only later setAssetData calls use the new one.
     */
    fun setContext(context: Context) {
        mContext = context
    }

    /**
     * A null item passes a null URL to GlideNetUtil. num is shown as-is after an "X": "3" becomes
     * "X3".
     */
    fun setAssetData(data: MallSkuItem?, num: String) {
        GlideNetUtil.loadUrl(mContext, data?.skuImgBig, mBindView.ivBoxLogo)
        mBindView.zztvCount.text = "X$num"
    }
}
