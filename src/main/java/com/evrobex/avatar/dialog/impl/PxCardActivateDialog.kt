/*
 * Builds a popup that lists what came with an activated card: a proxier bundle row and a box row,
 * each shown or hidden on its own. Both buttons forward to the listener and then dismiss the
 * popup.
 */
package com.evrobex.avatar.dialog.impl

import android.content.Context
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPxCardActivateBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.model.bean.CardActiveBean
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import razerdp.basepopup.BasePopupWindow

class PxCardActivateDialog(
    context: Context, listener: OnDialogClickListener
) : BasePopupWindow(context) {
    private var mContext: Context
    private val mBindView: DialogPxCardActivateBinding

    init {
        mContext = context
        setContentView(R.layout.dialog_px_card_activate)
        mBindView = DialogPxCardActivateBinding.bind(contentView)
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

    fun setContext(context: Context) {
        mContext = context
    }

    fun setAssetData(data: CardActiveBean?) {
        // The card row appears only when proxierAmount parses to a value above zero. The count
        // then shows the raw text, so "5" displays as "X5". A null data or unparsable amount hides
        // the row.
        if (NumberUtil.toIntSafeDefalutZero(data?.proxierAmount) > 0) {
            mBindView.llCard.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, "https://static.cdn.example/app/icon/iv_agent_group.png", mBindView.ivCardLogo)
            mBindView.tvCardTitle.text = "数字代理人权益包"
            mBindView.zztvCount.text = "X${data?.proxierAmount}"
        } else {
            mBindView.llCard.visibility = View.GONE
        }

        // The box row depends only on whether box is present. The non-null check lets data.box be
        // used below without further null handling.
        if(data?.box!=null){
            mBindView.llBox.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, data.box.icon, mBindView.ivBoxLogo)
            mBindView.tvBoxTitle.text = data.box.name
        }else{
            mBindView.llBox.visibility = View.GONE
        }
    }
}
