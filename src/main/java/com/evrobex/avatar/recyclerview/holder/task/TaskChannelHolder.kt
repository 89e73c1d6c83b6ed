/*
 * Shows a channel cover whose image address is built from the item's cid, and opens
 * TaskListActivity for a channel on tap. The cid drives both the picture and the list that opens,
 * and cname is passed along with it. The click handler is a plain listener, not the interval
 * listener used by the sibling holders.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskListActivity
import com.evrobex.avatar.databinding.HolderTaskChannelBinding
import com.evrobex.avatar.model.bean.TaskChannelItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class TaskChannelHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_task_channel) {

    private var mContext: Context = context
    private var mBinding: HolderTaskChannelBinding = HolderTaskChannelBinding.bind(itemView)
    /**
     * Prefix for cover images; getUrl appends the cid and ".png" to it.
     */
    private val tmpUrl: String = "https://static.sample-host.example/assets/task/channel/app-"

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is TaskChannelItem) {
            GlideNetUtil.loadUrl(mContext, getUrl(data.cid), mBinding.ivCover)
            mBinding.ivCover.setOnClickListener {
                // Only channels 1001 and 1003 open their own list; any other opens the 1001 list
                if ("1001" == data.cid || "1003" == data.cid) {
                    val intent = Intent(mContext, TaskListActivity::class.java)
                    intent.putExtra("cid", data.cid)
                    intent.putExtra("cname", data.cname)
                    mContext.startActivity(intent)
                } else {
                    // Both extras are fixed values here, so the item's cname is not used in this
                    // branch either.
                    val intent = Intent(mContext, TaskListActivity::class.java)
                    intent.putExtra("cid", "1001")
                    intent.putExtra("cname", "抖音")
                    mContext.startActivity(intent)
                }

            }
        }
    }

    /**
     * For cid "1002" the result is the prefix followed by "1002.png".
     */
    private fun getUrl(id: String): String{
        return "${tmpUrl}${id}.png"
    }

}
