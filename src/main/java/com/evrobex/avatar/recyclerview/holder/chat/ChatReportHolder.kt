/*
 * Shows one report option as a name with a check icon and lets the user toggle it in place. The
 * toggle flips isChecked directly on the bound ChatReportVo and redraws the icon through
 * showCheckedStatus. It never calls the adapter callback, so the selection lives only in the data
 * objects the adapter holds.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderChatReportBinding
import com.evrobex.avatar.model.vo.chat.ChatReportVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ChatReportHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_chat_report) {

    private val mContext = context
    private var mBindView = HolderChatReportBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is ChatReportVo) return

        showCheckedStatus(data.isChecked)
        mBindView.tvName.text = data.name

        // The listener closes over this bind's data object. A rebind with another item replaces
        // the listener, so later taps change only the newly bound item.
        mBindView.ivCheck.setOnClickListener(object : IntervalOnClickListener(10){
            override fun intervalOnClick(view: View) {
                (data as ChatReportVo).isChecked = !(data as ChatReportVo).isChecked

                showCheckedStatus((data as ChatReportVo).isChecked)
            }
        })

    }

    /**
     * Maps the flag to one of two drawables. It runs on bind and after each toggle, which keeps
     * the icon in step with isChecked.
     */
    fun showCheckedStatus(flag: Boolean){
        if (flag) {
            mBindView.ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_report_checked_chat))
        } else {
            mBindView.ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_report_unchecked_chat))
        }
    }
}
