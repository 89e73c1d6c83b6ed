/*
 * Shows a chosen UserTagItem's name with a cancel icon. Tapping the icon reports the bound
 * position through RvEventCallback; the name itself takes no clicks.
 */
package com.evrobex.avatar.recyclerview.holder.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTagCheckedBinding
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TagCheckedHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_tag_checked) {

    private var mBindView = HolderTagCheckedBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Returns early for non-UserTagItem data.
        if (data !is UserTagItem) return
        mBindView.tvName.text = data.name

        // Passes 3000L to the listener, while the other holders here use its no-argument
        // constructor. pos is captured from this bind.
        mBindView.ivCancel.setOnClickListener(object : IntervalOnClickListener(3000L){
            override fun intervalOnClick(view: View?) {
               callback?.onClick(pos, "")
            }
        })

    }
}
