/*
 * Shows the empty-state row of a task record list, with one of four icon and message pairs chosen
 * by the record's pos. Its button sends the user back to the task page by finishing the host
 * activity and posting MessageEvent.EVENT_OPEN_TASK on EventBus. Only TaskUserRecordVo items are
 * bound.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.HolderTaskNoRecordBinding
import com.evrobex.avatar.model.vo.task.TaskUserRecordVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import org.greenrobot.eventbus.EventBus

class TaskNoRecordHolder(context: Context, parent: ViewGroup)
    :BaseHolder(context,parent, R.layout.holder_task_no_record) {

    private val mContext = context

    private var mBindView: HolderTaskNoRecordBinding = HolderTaskNoRecordBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskUserRecordVo) return

        // A pos outside 0 to 3 matches no branch, so the icon and text keep whatever the layout or
        // a previous bind left there.
        when (data!!.pos) {
            0 -> {
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_record_all_task))
                mBindView.tvDesc.text = "暂无任务记录\n快去做任务吧"
            }
            1 -> {
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_record_wait_task))
                mBindView.tvDesc.text = "暂无待发布任务\n快去做任务吧"
            }
            2 -> {
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_record_ing_task))
                mBindView.tvDesc.text = "暂无进行中任务\n快去做任务吧"
            }
            3 ->{
                mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_record_completed_task))
                mBindView.tvDesc.text = "暂无已完成任务\n快去做任务吧"
            }
        }

        mBindView.zztvToTask.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View) {
                //去任务页面
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_OPEN_TASK, ""))
                }, 100)
                (mContext as Activity).finish()
            }

        })
    }

    override fun initView() {
    }
}
