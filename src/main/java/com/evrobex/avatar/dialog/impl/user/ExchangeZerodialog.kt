/*
 * Shows a popup that asks the user to confirm a membership activation; its title depends on type.
 * A warning line and an agreement line are styled by TextViewUtil.formatProtocolClick. The
 * activate button calls listener.onDialogClick() and closes the popup only when the agreement box
 * is ticked; otherwise a toast asks the user to tick it. The tick state lives in mIsCheckProtocol.
 * It starts unticked and flips on each checkbox click, and updateCheckView then swaps the icon and
 * the activate text colour.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogExchangeZeroBinding
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnProcotolClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 0元兑换 弹窗
 */
class ExchangeZerodialog (/**
                           * 上下文
                           */
                          private val context: Context,
                          type:String,val listener:OnDialogNormalClickListener):BasePopupWindow(context) {
    private var mIsCheckProtocol = false
    private val mBindView:DialogExchangeZeroBinding

    init{
        setContentView(R.layout.dialog_exchange_zero)

        mBindView = DialogExchangeZeroBinding.bind(contentView).apply {
            // Only the exact string "1" selects the first title; any other value selects the
            // second.
            if (type == "1"){
                tvTitle.text = "恭喜获得「数字代理人」先享后付资格"
            }else{
                tvTitle.text = "恭喜获得「品牌服务商」先享后付资格"
            }
        }
        // The list holds the substrings to colour with c_gold_e37318; here that is only the
        // leading 注意： prefix of the warning, and no click listener is passed.
        val list = mutableListOf<String>()
        list.add("注意：")
        TextViewUtil.formatProtocolClick(context,"注意：通过先享后付资格获得会员权益后，平台将每90天考核一次，考核失败将回收权益", mBindView.tvWarn,
            R.color.c_gold_e37318,list,null)

        val list1 = mutableListOf<String>()
        list1.add("《示例平台先享后付会员服务协议》")
        // The agreement sentence is styled the same way, with the bracketed agreement title as the
        // highlighted substring.
        TextViewUtil.formatProtocolClick(context,"我已阅读并同意《示例平台先享后付会员服务协议》", mBindView.tvProcotol,
            R.color.c_gold_e37318,list1,object :OnProcotolClickListener{
                override fun onClick(pos: Int) {

                }
            })

        mBindView.ivCheck.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                mIsCheckProtocol = !mIsCheckProtocol
                updateCheckView(mIsCheckProtocol)
            }
        })
        mBindView.tvCancel.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                dismiss()
            }
        })
        mBindView.tvActive.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                if (mIsCheckProtocol){
                    listener.onDialogClick()
                    dismiss()
                }else{
                    T.showMessage("请勾选协议后再激活")
                }
            }
        })
    }

    /**
     * The ticked state shows iv_checked_main and sets c_blue_0088d2 on the activate text; the
     * unticked state shows iv_unchecked_main and sets c_blue_99cfed. This runs only from checkbox
     * clicks, so the look before the first click comes from the layout.
     */
    private fun updateCheckView(isCheck:Boolean){
        if (isCheck){
            mBindView.ivCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.iv_checked_main))
            mBindView.tvActive.setTextColor(ContextCompat.getColor(context,R.color.c_blue_0088d2))
        }else{
            mBindView.ivCheck.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.iv_unchecked_main))
            mBindView.tvActive.setTextColor(ContextCompat.getColor(context,R.color.c_blue_99cfed))
        }
    }
}
