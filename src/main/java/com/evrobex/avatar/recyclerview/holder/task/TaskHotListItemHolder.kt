/*
 * Fills a compact task row from a TaskListItem with the icon, name, finished count over total,
 * price and one tag looked up from taskType. Tapping the row starts TaskDetailActivity with the
 * item's tid; the callback and pos go unused.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.databinding.HolderTaskHotListItemBinding
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.manager.task.TaskTagManager

class TaskHotListItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_hot_list_item) {

    private val mContext: Context = context

    private var mBinding: HolderTaskHotListItemBinding = HolderTaskHotListItemBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Other data types return early and leave the row unchanged.
        if (data !is TaskListItem) return

        GlideNetUtil.loadUrl(mContext,data.icon, mBinding.ivCover)
        mBinding.tvTaskName.setText(data.name.toString())
        // The string template prints a null finishCount or taskNum as "null".
        mBinding.tvFinishCount.setText("${data.finishCount}/${data.taskNum}")
        // The trailing "+" marks the price as a starting amount.
        mBinding.tvMax.setText("¥ " +StrUtil.formatLocalMoney( data.taskPrice) + "+")
        mBinding.zztv.setText(TaskTagManager.getInstance().getTagById(data.taskType.toString()))

        // data is captured at bind time, so the tid sent is the one from this item's last bind.
        mBinding.llItemRoot.setOnClickListener(View.OnClickListener {
            val intent = Intent(mContext, TaskDetailActivity::class.java)
            intent.putExtra("tid", data.tid)
            mContext.startActivity(intent)
        })
    }
}
