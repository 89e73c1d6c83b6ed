/*
 * A popup that shows one of two description texts chosen by type, and sends a confirm request for
 * the given id when its button is clicked. A successful reply closes the popup and shows a black
 * toast through ToastManager. A failed reply leaves the popup open and shows the server message.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.view.View

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogZeroApplyBinding
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.iteractor.avatar.user.PrivReceiveConfirmIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 0元申请代理
 */
class ZeroApplyDialog : BasePopupWindow {


    private val context: Context
    fun getContext2(): Context {
        return context
    }

    val id: String
    val type: String


    private val mBindView: DialogZeroApplyBinding

    constructor(context: Context, id: String, type: String) : super(context) {
        this.context = context
        this.id = id
        this.type = type
        setContentView(R.layout.dialog_zero_apply)
        mBindView = DialogZeroApplyBinding.bind(contentView)
        // Only the exact string "1" picks the first text. Any other value, including an empty one,
        // picks the second.
        if (type == "1") {
            mBindView.tvDesc.text = "恭喜你获得「品牌服务商」\n先享后付权益"
        } else {
            mBindView.tvDesc.text = "恭喜你获得「数字代理人」\n先享后付权益"
        }
        mBindView.zztv.setOnClickListener(object  :IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                loadZeroApply(id)
            }

        })
    }

    fun loadZeroApply(id: String) {
        val request: HashMap<String, Any> = HashMap()
        // The id string is turned into a number by NumberUtil before it is sent as the "id" field.
        request["id"] = NumberUtil.toLongSafeDefalutZero(id)
        PrivReceiveConfirmIteractor().conn(context, request, object: NetAction<Any>() {
            override fun succ(data: Any?) {
                // A success with null data does nothing, so the popup stays open and the button
                // can be pressed again.
                if (data!=null){
                    dismiss()
                    ToastManager.instance.showBlackToast(getContext2(), "激活成功")
                }
            }

            override fun fail(code: Int, message: String) {
               T.showMessage(message)
            }

        })
    }



}
