/*
 * Binds a TabVo into a tab label. It shows the tab's name, forwards taps on the name to the
 * callback with the bound position and an empty event string, and styles the row as checked or
 * unchecked from isChecked.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderAvatarTabBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class AvatarTabHolder(context: Context , parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_avatar_tab) {

    private val mContext = context

    private var mBindView: HolderAvatarTabBinding = HolderAvatarTabBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TabVo) {return}
        mBindView.tvName.text = data.name
        mBindView.tvName.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The event string is empty, so the owner tells tabs apart by position alone.
                callback?.onClick(pos,"")
            }
        })

        // A checked tab shows its underline bar and turns both text and bar blue.
        if(data.isChecked){
            mBindView.ivCheckedBar.visibility = View.VISIBLE
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.c_blue_3399ff))
            mBindView.ivCheckedBar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_3399ff))
        }else{
            // An unchecked tab only hides the bar and resets the text colour. The bar's background
            // is left as it was, since the bar is hidden.
            mBindView.ivCheckedBar.visibility = View.GONE
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext,R.color.c_black_000000_rate90))
        }


    }
}
