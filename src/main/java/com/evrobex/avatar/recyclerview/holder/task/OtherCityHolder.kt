/*
 * Renders one AddressCityItem as a plain list row with a divider and a check mark that appears
 * only when isChecked is "1". Unlike the hot-city chip, a tap changes no selection here; it
 * reports pos with an empty tag to RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderOtherCityBinding
import com.evrobex.avatar.model.bean.AddressCityItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class OtherCityHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_other_city) {

    private val mContext: Context
    private val mBindView: HolderOtherCityBinding

    init {
        mContext = context
        mBindView = HolderOtherCityBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AddressCityItem) {
            return
        }

        mBindView.tvName.text = data.name

        // The divider is set visible on every bind, so a reused row never keeps a divider hidden
        // earlier.
        mBindView.viewDivider.visibility = View.VISIBLE
        // Both branches set ivChecked, so a recycled row cannot keep a stale check mark.
        if (data.isChecked == "1"){
            mBindView.ivChecked.visibility = View.VISIBLE
        }else{
            mBindView.ivChecked.visibility = View.GONE
        }

        mBindView.root.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, "")
            }
        })


    }
}
