/*
 * Shows a UserTagItem's name in a chip whose colors follow isChecked, and reports taps on the chip
 * through RvEventCallback with the bound position. Each bind sets name, both colors and the
 * listener afresh, so a reused row takes on only the current item's state.
 */
package com.evrobex.avatar.recyclerview.holder.guide

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTagAllBinding
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class AllTagHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_tag_all) {

    private var mBindView = HolderTagAllBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not a UserTagItem returns before any view is touched, so the row keeps
        // whatever the previous bind showed.
        if (data !is UserTagItem) return
        mBindView.tvName.text = data.name

        // Both branches set background and text color, so recycling never leaks a selection look:
        // a checked item gets an orange background with white text, an unchecked one a grey
        // background with dark text.
        if (data.isChecked){
            mBindView.zzllSelected.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))

        }else{
            mBindView.zzllSelected.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        }

        // Each bind installs a new listener that captures this bind's pos, and the second argument
        // is always an empty string.
        mBindView.zzllSelected.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
               callback?.onClick(pos, "")
            }
        })
    }
}
