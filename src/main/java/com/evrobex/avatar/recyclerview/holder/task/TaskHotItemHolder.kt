/*
 * Fills a task row from a TaskListItem: the icon, name, up to three tag labels resolved by id,
 * remaining budget, remaining days, a finished or expired badge, the received count and the price.
 * Clicking the row starts TaskDetailActivity directly with the item's tid, so neither the callback
 * nor pos is used.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.databinding.HolderTaskHotItemBinding
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.manager.task.TaskTagManager

import java.text.SimpleDateFormat

class TaskHotItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_hot_item) {

    private val mContext: Context = context

    private var mBinding: HolderTaskHotItemBinding = HolderTaskHotItemBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskListItem) return

        // Tags arrive as one comma-separated string. Only the first piece is used, for zztvTag3,
        // and null tags leave that label blank.
        var list = ArrayList<String>()
        val ls = data.tags?.split(",")
        if (ls!=null) {
            list.addAll(ls)
        }

        GlideNetUtil.loadUrl(mContext, data.icon, mBinding.ivCover)
        mBinding.tvTaskName.setText(data.name.toString())
        mBinding.zztvTag1.setText(TaskTagManager.getInstance().getTagById(data.taskType.toString()))
        mBinding.zztvTag2.setText(TaskTagManager.getInstance().getTagById(data.videoType.toString()))
        mBinding.zztvTag3.setText(if (list.isEmpty()) "" else TaskTagManager.getInstance().getTagById(list[0]))

        // Remaining budget is 100 minus finishRate. For example, "35" shows 65%.
        mBinding.tvTaskRate.setText("剩余预算" + (100 - NumberUtil.toIntSafeDefalutZero(data.finishRate)) +"%")

        // remaining days, counting the end day itself
        var time = ((TimeUtils.getLongTime(data.endDate, SimpleDateFormat("yyyy-MM-dd"))-System.currentTimeMillis())/24/60/60/1000).toInt() + 1

        // The millisecond gap is integer-divided into whole days before adding 1. A 60-hour gap
        // gives 2 + 1 = 3. A gap 10 hours in the past truncates toward zero, giving 0 + 1 = 1.
        // Only gaps a full day or more in the past reach 0 or below and are clamped here.
        if (time <= 0) {
            time = 0
        }

        // When type is "2", the unlimited text replaces the day count, whatever it was.
        if (data.type == "2") {
            mBinding.tvEndDate.setText("不限制")
        } else {
            mBinding.tvEndDate.setText("${time}天")
        }

        // Badge order: a type "2" task only checks for full; other types check expired first, then
        // full. Full means taskNum is above 0 and equals finishCount. So 10/10 is full, while 0/0
        // is not.
        if (data.type == "2") {
            if (NumberUtil.toIntSafeDefalutZero(data.taskNum)>0 &&  NumberUtil.toIntSafeDefalutZero(data.taskNum) == NumberUtil.toIntSafeDefalutZero(data.finishCount)) {
                mBinding.ivTaskOver.setVisibility(View.VISIBLE)
                mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_full_list))
            } else {
                mBinding.ivTaskOver.setVisibility(View.GONE)
            }
        } else if (data.expired == true) {
            mBinding.ivTaskOver.setVisibility(View.VISIBLE)
            mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_over_list))
        } else if (NumberUtil.toIntSafeDefalutZero(data.taskNum)>0 &&  NumberUtil.toIntSafeDefalutZero(data.taskNum) == NumberUtil.toIntSafeDefalutZero(data.finishCount)) {
            mBinding.ivTaskOver.setVisibility(View.VISIBLE)
            mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_full_list))
        } else {
            mBinding.ivTaskOver.setVisibility(View.GONE)
        }
        // A null finishCount shows as 0, but taskNum is appended as is.
        mBinding.tvTaskReceiveCount.setText((data.finishCount?:0) .toString() + '/' + data.taskNum)


        mBinding.tvMax.setText("¥ " + StrUtil.formatLocalMoney( data.taskPrice))


        // The activity starts from mContext with the tid under the "tid" extra.
        mBinding.llItemRoot.setOnClickListener {
            val intent = Intent(mContext, TaskDetailActivity::class.java)
            intent.putExtra("tid", data.tid)
            mContext.startActivity(intent)
        }

    }


}
