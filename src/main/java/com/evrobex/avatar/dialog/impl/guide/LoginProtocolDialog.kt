/*
 * Shows a login agreement popup. Confirm closes it and calls onRight on the listener after 100 ms;
 * cancel only closes it, and onLeft is never called. TextViewUtil.formatLoginProtocol builds the
 * body text from a two-marker string and reports taps by position. Positions 0 and 1 open
 * ProtocolActivity on the page for the first or second marker.
 */
package com.evrobex.avatar.dialog.impl.guide

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogLoginProcotolBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.OnProcotolClickListener
import com.evrobex.avatar.webapp.ProtocolActivity

import razerdp.basepopup.BasePopupWindow

class LoginProtocolDialog(context: Context, listener: OnDialogClickListener) :
    BasePopupWindow(context) {

    private val mBindView: DialogLoginProcotolBinding

    // Renamed getter avoids clashing with BasePopupWindow.getContext()
    @get:JvmName("getContext_2")
    var context: Context = context

    init {
        setContentView(R.layout.dialog_login_procotol)
        mBindView = DialogLoginProcotolBinding.bind(contentView)

        mBindView.tvConfirm.setOnClickListener {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onRight()
            }, 100L)

        }


        // Cancelling skips the listener entirely, so the caller gets no callback for it.
        mBindView.tvCancel.setOnClickListener {
            dismiss()
        }

        initProcotolView()

    }


    private fun initProcotolView() {
        // The branches below follow the order of this list: position 0 opens the first marker's
        // page and position 1 the second's.
        val m = mutableListOf<String>()
        m.add("《用户协议》")
        m.add("《隐私协议》")
        TextViewUtil.formatLoginProtocol(
            context,
            "《用户协议》《隐私协议》",
            mBindView.tvContent,
            m,
            object : OnProcotolClickListener {
                override fun onClick(pos: Int) {

                    // A position other than 0 or 1 matches no branch and does nothing.
                    when (pos) {
                        0 -> {
                            val intent = Intent(context, ProtocolActivity::class.java)
                            intent.putExtra("title", "用户协议")
                            // Both addresses get the current time, formatted with SDF_1002, as a t
                            // query parameter, so each tap builds a different URL.
                            intent.putExtra(
                                "url",
                                "https://static.app-docs.example/Agreement/user.html?t=${
                                    TimeUtils.getCurrentTimeInString(
                                        TimeUtils.SDF_1002
                                    )
                                }"
                            )
                            context.startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(context, ProtocolActivity::class.java)
                            intent.putExtra("title", "隐私协议")
                            intent.putExtra(
                                "url",
                                "https://static.app-docs.example/Agreement/privacy.html?t=${
                                    TimeUtils.getCurrentTimeInString(
                                        TimeUtils.SDF_1002
                                    )
                                }"
                            )
                            context.startActivity(intent)
                        }
                    }
                }

            })
    }

}
