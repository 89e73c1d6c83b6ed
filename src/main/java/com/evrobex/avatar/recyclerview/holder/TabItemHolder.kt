/*
 * Binds one bottom tab-bar entry: its name, its checked or unchecked icon, its text colour and an
 * unread badge. Taps are reported through RvEventCallback. Tap timing is stored per holder in
 * mLastClickTime. The double-tap test therefore compares against the last tap on this view,
 * whatever item it was bound to then.
 */
package com.evrobex.avatar.recyclerview.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTabBarItemBinding
import com.evrobex.avatar.model.bean.TabBarItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

/**
 * 底部导航栏单个tab
 * A tap sends EVENT_SINGLE_CLICK; a second tap on the same row within DOUBLE_CLICK_TIME sends
 * EVENT_DOUBLE_CLICK instead.
 */
class TabItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_tab_bar_item) {

    companion object {
        const val EVENT_SINGLE_CLICK = "eventSingleClick"
        const val EVENT_DOUBLE_CLICK = "eventDoubleClick"
        const val DOUBLE_CLICK_TIME = 300L
    }

    private val mContext: Context = context
    private val mBindView: HolderTabBarItemBinding = HolderTabBarItemBinding.bind(itemView)
    private var mLastClickTime = 0L

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TabBarItem) return

        mBindView.tvName.text = data.name
        val icon = if (data.isChecked) data.checkedIcon else data.unCheckedIcon
        // A null icon skips setImageDrawable, so a reused holder keeps the drawable from its
        // previous binding.
        if (icon != null) {
            mBindView.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, icon))
        }
        val textColor = if (data.isChecked) R.color.c_blue_6db5ff else R.color.c_grey_999999
        mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, textColor))

        // 未读数：1..99 显示数字，100及以上显示 99+，0 隐藏
        val unReadCount = data.unReadCount
        // Negative counts fall through to the hidden branch as well.
        if (unReadCount in 1..99) {
            mBindView.zztvCount.visibility = View.VISIBLE
            mBindView.zztvCount.text = "$unReadCount"
        } else if (unReadCount >= 100) {
            mBindView.zztvCount.visibility = View.VISIBLE
            mBindView.zztvCount.text = "99+"
        } else {
            mBindView.zztvCount.visibility = View.GONE
        }

        mBindView.flItemRoot.setOnClickListener {
            val now = System.currentTimeMillis()
            // Example: taps at 1000 ms and 1250 ms send a single event, then a double event. A
            // third tap at 1400 ms is also a double, because mLastClickTime moves forward on every
            // tap. The first tap of a pair is always reported as a single before the double
            // arrives.
            val eventName = if (now - mLastClickTime < DOUBLE_CLICK_TIME) {
                EVENT_DOUBLE_CLICK
            } else {
                EVENT_SINGLE_CLICK
            }
            mLastClickTime = now
            callback?.onClick(pos, eventName)
        }
    }
}
