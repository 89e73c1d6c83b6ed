/*
 * Shows one group-buy entry in a RecyclerView: bindDataByPos draws the avatar, the nickname and
 * the time between now and the order time, and wires the join button to the adapter callback. The
 * bound item is kept in mMallGroupItem so that refreshTime can later recompute only the time text
 * without a full rebind, which means refreshTime does nothing until bindDataByPos has received a
 * MallGroupItem.
 */
package com.evrobex.avatar.recyclerview.holder.mall.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderGroupItemBinding
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * @Description: 组ItemHolder
 */
class GroupItemHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_group_item) {
    private val mContext: Context = context
    private val mBindView = HolderGroupItemBinding.bind(itemView)

    private var mMallGroupItem: MallGroupItem? = null

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallGroupItem) {
            mMallGroupItem = data
            //加载头像
            GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
            //用户昵称
            mBindView.tvUserName.text = "" + data.nick
            //拼团时间
            val nowTime = System.currentTimeMillis()
            // orderTime is read as seconds and scaled to milliseconds before the difference is
            // taken; for orderTime "100" and a clock at 40000 ms, getDate receives 100000 - 40000
            // = 60000 ms.
            val orderTime = NumberUtil.toLongSafeDefalutZero(data.orderTime) * 1000
            mBindView.tvDate.text = TimeUtils.getDate(orderTime - nowTime, TimeUtils.SDF_1008)

            //点击去拼团
            mBindView.tvToGroup.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    // Reports the position captured when this item was bound.
                    callback?.onClick(pos, "")
                }
            })
        }
    }

    /**
     * 刷新time
     */
    fun refreshTime() {
        mMallGroupItem ?: return
        val nowTime = System.currentTimeMillis()
        val orderTime = NumberUtil.toLongSafeDefalutZero(mMallGroupItem?.orderTime) * 1000
        mBindView.tvDate.text = TimeUtils.getDate(orderTime - nowTime, TimeUtils.SDF_1008)
    }

}
