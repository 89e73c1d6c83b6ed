/*
 * Shows a UserTagItem's name as a text row that turns bold when isChecked is set. Tapping the name
 * reports the bound position through RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.holder.guide

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCategyTypeBinding
import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class CategyTypeHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_categy_type) {

    private var mBindView = HolderCategyTypeBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Non-UserTagItem data leaves the row untouched.
        if (data !is UserTagItem) return
        mBindView.tvName.text = data.name

        // Both branches assign a typeface, so a row reused from a checked item loses its bold. For
        // example, an item with isChecked false is drawn in normal weight.
        if (data.isChecked){
            val bold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            mBindView.tvName.typeface = bold
        }else{
            val bold = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            mBindView.tvName.typeface = bold
        }

        // The listener sits on tvName itself rather than a container, and it is replaced on every
        // bind with the new pos.
        mBindView.tvName.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
               callback?.onClick(pos, "")
            }
        })

    }
}
