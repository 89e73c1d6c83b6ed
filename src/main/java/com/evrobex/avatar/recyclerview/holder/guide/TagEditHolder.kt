/*
 * Shows a UserTagItem's name in a chip with fixed colors and reports taps on the chip through
 * RvEventCallback with the bound position. Unlike AllTagHolder, isChecked is never read, so every
 * item looks the same.
 */
package com.evrobex.avatar.recyclerview.holder.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTagEditBinding
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TagEditHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_tag_edit) {

    private var mBindView = HolderTagEditBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Non-UserTagItem data returns before the name, colors or listener are set.
        if (data !is UserTagItem) return
        mBindView.tvName.text = data.name

        // The colors are reapplied on every bind even though they never change, giving a pale
        // orange background with orange text.
        mBindView.zzllSelected.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fdf7ed))
        mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))

        // Each bind replaces the listener with one that captures the current pos and passes an
        // empty string.
        mBindView.zzllSelected.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
               callback?.onClick(pos, "")
            }
        })
    }
}
