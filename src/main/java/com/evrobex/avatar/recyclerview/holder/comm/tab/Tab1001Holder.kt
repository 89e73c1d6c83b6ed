/*
 * Binds a TabVo into a tab cell and shows its name. A checked tab gets a visible indicator and
 * dark text, while an unchecked tab hides the indicator and uses grey text. A tap anywhere on the
 * cell reports the bound position, with an empty event string, through the RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.holder.comm.tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTab1001Binding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setTextColorRes

class Tab1001Holder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_tab_1001){

    private var mBindView = HolderTab1001Binding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        if(data !is TabVo){
            return
        }

        var vo = data

        mBindView.tvName.text = vo.name

        // Both branches set the visibility and the colour, so a recycled holder never keeps the
        // checked look of an earlier tab.
        if(vo.isChecked){
            mBindView.zztvIndicate.visibility = View.VISIBLE
            mBindView.tvName.setTextColorRes(mContext,R.color.c_black_0f1017)
        }else{
            mBindView.zztvIndicate.visibility = View.GONE
            mBindView.tvName.setTextColorRes(mContext,R.color.c_grey_95969c)
        }

        mBindView.root.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                if(null != callback){
                    callback.onClick(pos,"")
                }
            }
        })

    }
}
