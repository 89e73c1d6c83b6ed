/*
 * Binds one task list entry into a row and opens TaskDetailActivity with the task's tid when the
 * row is tapped. The row shows a cover, a name, three tag labels looked up through TaskTagManager,
 * the remaining budget, the days left, a finished or full badge, a progress count and a price. All
 * the work happens in bindDataByPos, which ignores any item that is not a TaskListItem. The
 * binding is created once from itemView and reused on every rebind. A type "2" task is treated as
 * open-ended, which decides both the end-date text and which badge check runs.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.databinding.HolderTaskListItemBinding
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.manager.task.TaskTagManager

import java.text.SimpleDateFormat

class TaskListItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_list_item) {

    private val mContext = context
    private var mBinding: HolderTaskListItemBinding = HolderTaskListItemBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskListItem) return
        // tags is a comma-separated string and only its first entry feeds the third tag. When tags
        // is null the list stays empty, so getTagById receives "".
        val tagList = mutableListOf<String>()
        val tags = data.tags
        if (tags != null) {
            val tagArr = tags.split(",")
            tagList.addAll(tagArr)
        }

        //封面
        GlideNetUtil.loadUrl(mContext, data!!.icon, mBinding.ivCover)
        //名称
        mBinding.tvTaskName.text = "${data!!.name}"
        //标签1  任务
        mBinding.zztvTag1.text = TaskTagManager.getInstance().getTagById("${data!!.taskType}")
        //标签2  视频类型
        mBinding.zztvTag2.text = TaskTagManager.getInstance().getTagById("${data!!.videoType}")
        //标签3  标签
        mBinding.zztvTag3.text = TaskTagManager.getInstance().getTagById(tagList.firstOrNull() ?: "")

        //剩余预算
        mBinding.tvTaskRate.text = "剩余预算${100 - NumberUtil.toIntSafeDefalutZero(data!!.finishRate)}%"

        //结束时间（结束日期当天也计入剩余天数）
        val timeMsEnd = TimeUtils.getLongTime(data.endDate, SimpleDateFormat("yyyy-MM-dd"))
        // One day is added so the end date itself counts as a day left. If endDate parses to the
        // start of that day and it is 10:00 on that day, differ is -10h + 24h = 14h, which rounds
        // up to 1 day. At 10:00 the day before, differ is 38h, giving 1 full day plus a remainder,
        // so 2 days.
        val differ = timeMsEnd - System.currentTimeMillis() + (60 * 60 * 24 * 1000)
        var leaveDate = 0
        if(differ < 0L){
            leaveDate = 0
        }else{
            leaveDate = (differ / (60 * 60 * 24 * 1000)).toInt()
            // Any partial day rounds up, so a remainder of even 1 ms adds a whole day.
            if (differ % (60 * 60 * 24 * 1000) != 0L) {
                leaveDate += 1
            }
        }
        if(leaveDate <= 0){
            leaveDate = 0
        }
        // A type "2" task shows the fixed text instead of a day count, whatever endDate holds.
        if (data!!.type == "2"){
            mBinding.tvEndDate.text = "不限制"
        }else{
            mBinding.tvEndDate.text = "${leaveDate}天"
        }

        //任务是否结束
        if (data!!.type == "2"){
            // The full badge needs a positive taskNum that equals finishCount, so a taskNum of 0
            // never shows it. Each branch sets the visibility, so a reused row does not keep the
            // previous item's badge.
            if (NumberUtil.toIntSafeDefalutZero(data!!.taskNum) > 0 && NumberUtil.toIntSafeDefalutZero(data!!.taskNum) == NumberUtil.toIntSafeDefalutZero(data!!.finishCount)){
                mBinding.ivTaskOver.visibility = View.VISIBLE
                mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_full_list))
            }else{
                mBinding.ivTaskOver.visibility = View.GONE
            }
        }else{
            // For other task types, expired is checked before fullness, so an expired task shows
            // the over badge even when it is also full. An expired value that is not true falls
            // through to the fullness check.
            if (data!!.expired == true){
                mBinding.ivTaskOver.visibility = View.VISIBLE
                mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_over_list))
            }else{
                if (NumberUtil.toIntSafeDefalutZero(data!!.taskNum) > 0 && NumberUtil.toIntSafeDefalutZero(data!!.taskNum) == NumberUtil.toIntSafeDefalutZero(data!!.finishCount)){
                    mBinding.ivTaskOver.visibility = View.VISIBLE
                    mBinding.ivTaskOver.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_full_list))
                }else{
                    mBinding.ivTaskOver.visibility = View.GONE
                }
            }
        }

        //已完成数量/任务总数
        mBinding.tvTaskReceiveCount.text = "${data!!.finishCount ?: 0}/${data!!.taskNum}"

        //预估收益
        mBinding.tvMax.text = "¥ ${StrUtil.formatLocalMoney(data!!.taskPrice)}"

        // The listener is replaced on every bind and captures this item's data, so a reused row
        // opens the task it currently shows.
        mBinding.llItemRoot.setOnClickListener {
            val intent = Intent(mContext, TaskDetailActivity::class.java)
            intent.putExtra("tid", (data as TaskListItem).tid)
            mContext.startActivity(intent)
        }
    }

    override fun initView() {
    }
}
