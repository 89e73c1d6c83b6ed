/*
 * Binds one channel entry in a RecyclerView list, showing its avatar, display name, fan and like
 * counts and a check mark, and passes taps back to the list owner through the callback with the
 * row position. The adapter calls bindDataByPos for each row.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskChannelOpBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.tools.UserUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskChannelOpHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_channel_op) {

    private val mContext = context
    private var mBindView = HolderTaskChannelOpBinding.bind(itemView)

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        // Views are reused, so an item that is not a BindChannelsItem leaves everything the
        // previous item bound, including its click listener.
        if (data !is BindChannelsItem)
            return
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)
        mBindView.tvFans.text = "粉丝 ${data.fans}  点赞${data.like}"
        // Only the exact string "1" shows the check mark. Null, "0" or any other value hides it
        // with GONE, which also removes its layout space.
        if (data.iChecked == "1") {
            mBindView.ivChecked.visibility = View.VISIBLE
        } else {
            mBindView.ivChecked.visibility = View.GONE
        }
        // A new listener is set on every bind so the captured pos is the row just bound. A null
        // callback makes a tap do nothing.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, "")
            }
        })
    }

    override fun initView() {

    }
}
