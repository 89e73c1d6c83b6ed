/*
 * Renders one order-filter tab in a list and places it by position so that a row of tabs fills its
 * width. bindDataByPos checks that the item is a MallTabVo, shows the check mark and name, and
 * forwards taps to the callback with the tab's position. It then calls rejustGravity and
 * rejustSize, which read and rewrite the layout params of views in the binding. Positions 0 and 3
 * are treated as the outer edges, and every other position is centred and wider.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallOrderTabBinding
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * <pre>
 * desc     :订单tab
 */
class MallOrderTabHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_mall_order_tab) {
    private val mContext: Context
    private var mBindView: HolderMallOrderTabBinding

    /**
     * The binding is created once from itemView here and reused for every later bind, so each bind
     * must reset every property it changes.
     */
    init {
        mContext = context
        mBindView = HolderMallOrderTabBinding.bind(itemView)
    }

    public override fun initView() {}
    /**
     * Data of any other type returns early and leaves the views as they were after the previous
     * bind.
     */
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallTabVo) {
            return
        }
        val vo = data
        // Only the exact string "1" shows the mark. Null or any other value hides it with GONE, so
        // it takes no space.
        if (vo.isChecked == "1") {
            mBindView.ivChecked.visibility = View.VISIBLE
        } else {
            mBindView.ivChecked.visibility = View.GONE
        }
        mBindView.tvName.text = vo.tabName
        // A new listener is set on each bind so that the captured pos always matches the item
        // currently shown.
        mBindView.llOrderTab.setOnClickListener(object : IntervalOnClickListener() {
            public override fun intervalOnClick(v: View) {
                callback?.onClick(pos, "")
            }
        })
        rejustGravity(pos)
        rejustSize(pos)
    }

    /*
     * 调整布局位置
     */
    private fun rejustGravity(pos: Int) {
        // Every branch assigns gravity, so a recycled holder never keeps the alignment of its
        // previous position. Params of another layout type are written back unchanged.
        val layoutParams = mBindView.llOrderTab.layoutParams
        // For example, pos 0 hugs the left, pos 3 hugs the right, and pos 1, 2 or any other index
        // sits in the middle.
        when (pos) {
            0 -> {
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.LEFT
                }
                mBindView.llOrderTab.setLayoutParams(layoutParams)
            }
            3 -> {
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.RIGHT
                }
                mBindView.llOrderTab.setLayoutParams(layoutParams)
            }
            else -> {
                if (layoutParams is FrameLayout.LayoutParams) {
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                }
                mBindView.llOrderTab.setLayoutParams(layoutParams)
            }
        }
    }

    /*
     * 调整大小，宽度
     */
    private fun rejustSize(pos: Int) {
        // getDimension returns pixels as a float, and toInt truncates them. Pos 0 and 3 get the
        // yssize_size_60 width and all others get yssize_size_100, so with four tabs the two inner
        // ones are the widest.
        val layoutParams = mBindView.flItemRoot.layoutParams
        when (pos) {
            0 -> {
                layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_60).toInt()
                mBindView.flItemRoot.setLayoutParams(layoutParams)
            }
            3 -> {
                layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_60).toInt()
                mBindView.flItemRoot.setLayoutParams(layoutParams)
            }
            else -> {
                layoutParams.width = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_100).toInt()
                mBindView.flItemRoot.setLayoutParams(layoutParams)
            }
        }
    }
}
