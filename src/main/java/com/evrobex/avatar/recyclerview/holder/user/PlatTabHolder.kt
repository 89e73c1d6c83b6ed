/*
 * Binds a TabVo to a tab row. The name becomes the label, and a tap on the label reports the row
 * position through the callback. The checked flag switches the underline bar and the text colour
 * between white and grey. The view binding is made once in init and reused on every bind.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatTabBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class PlatTabHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_plat_tab) {

    private val mContext: Context
    private var mBindView: HolderPlatTabBinding

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data of any other type leaves the row untouched, so it still shows whatever it last
        // displayed.
        if (data is TabVo) {
            mBindView.tvName.text = data.name
            // The listener is replaced on every bind so it captures the current pos, and the
            // callback always gets an empty string as its second argument.
            mBindView.tvName.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    callback?.onClick(pos, "")
                }
            })
            // Both branches set the bar and the colour, because a recycled row may still carry the
            // previous item's state.
            if (data.isChecked) {
                mBindView.ivCheckedBar.visibility = View.VISIBLE
                mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            } else {
                mBindView.ivCheckedBar.visibility = View.GONE
                mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_e7e7e7))
            }
        }
    }

    init {
        mContext = context
        mBindView = HolderPlatTabBinding.bind(itemView)
    }

    override fun initView() {

    }
}
