/*
 * Shows one product-category tab with a check mark when it is selected, the tab name, and a click
 * listener that passes the tab's position to the callback. Unlike MallOrderTabHolder, it leaves
 * size and alignment as the layout defines them.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallProductTabBinding
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * <pre>
 * desc     :商品tab
 */
class MallProductTabHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_mall_product_tab) {
    private val mContext: Context
    private var mBindView: HolderMallProductTabBinding

    init {
        mContext = context
        mBindView = HolderMallProductTabBinding.bind(itemView)
    }

    public override fun initView() {}
    /**
     * Data that is not a MallTabVo returns early and leaves the previous bind's content in place.
     */
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallTabVo) {
            return
        }
        val vo = data
        // Only the exact string "1" shows the mark. Anything else, null included, hides it with
        // GONE.
        if (vo.isChecked == "1") {
            mBindView.ivChecked.visibility = View.VISIBLE
        } else {
            mBindView.ivChecked.visibility = View.GONE
        }
        mBindView.tvName.text = vo.tabName
        // The listener is replaced on every bind so that the captured pos belongs to the item
        // currently shown.
        mBindView.llOrderTab.setOnClickListener(object : IntervalOnClickListener() {
            public override fun intervalOnClick(v: View) {
                callback?.onClick(pos, "")
            }
        })
    }
}
