/*
 * Fills one list row from an AdpListItem: the cover image, the title, two tag labels looked up
 * through TaskTagManager, a platform logo, a deadline line and one of two reward blocks. The
 * adapter calls bindDataByPos for each position. The method sets the root's top margin, fills the
 * views, and wires a row click. The click does not open a screen here; it hands the position and
 * EVENT_TASK_DETAIL back through the RvEventCallback. showRedView and showCommView write to the
 * same text views, and llItem3 is hidden or shown to match.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskHomeItemHolderBinding
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.task.TaskTagManager

class TaskHomeItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_home_item_holder) {

    companion object {
        /**
         * Sent as the event name in callback.onClick, so the listener can tell a row tap apart
         * from other events.
         */
        const val EVENT_TASK_DETAIL  :String = "taskDetail"
    }

    private val mContext: Context = context

    private var mBindView = HolderTaskHomeItemHolderBinding.bind(itemView);



    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type returns before any view changes, so the row keeps whatever it showed
        // last.
        if (data !is AdpListItem) return

        // The cast requires zzflRoot's parent to be a LinearLayout. Only position 0 gets the extra
        // top margin. Other positions reset it to 0 because a recycled holder may last have been
        // bound at position 0.
        var params = mBindView.zzflRoot.layoutParams as LinearLayout.LayoutParams
        if (pos==0) {
            params.topMargin = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_8).toInt()
        } else {
            params.topMargin = 0
        }
        mBindView.zzflRoot.layoutParams=params


        GlideNetUtil.loadUrl(mContext, data.logo, mBindView.ivTaskCover);
        mBindView.tvTaskTitle.setText(data.name);
        mBindView.zztvTag1.setText(TaskTagManager.getInstance().getTypeNameByCode(data.adType.toString()))
        mBindView.zztvTag2.setText(TaskTagManager.getInstance().getIndustryNameByCode(data.industryId.toString()))
        // There is no else branch, so any other platform code leaves the logo from the previous
        // bind.
        when(data.platform) {
            "dy" ->  mBindView.ivPlatLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_dy))
            "xhs" ->  mBindView.ivPlatLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_red))
            "ks" ->  mBindView.ivPlatLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_ks))
        }

        // The value "-1" means no deadline: the label reads unlimited, the day count is cleared
        // and the unit is hidden.
        if (data.expiredDays=="-1") {
            mBindView.tvDayStart.setText("不限制")
            mBindView.tvEndDay.setText("")
            mBindView.tvEndUnit.setVisibility(View.GONE)
        } else {
            mBindView.tvDayStart.setText("距领取结束 ")
            mBindView.tvEndDay.setText(data.expiredDays)
            mBindView.tvEndUnit.setVisibility(View.VISIBLE)
        }

        // Only the exact string "1" picks the red-packet layout; any other value, null included,
        // picks the regular one.
        if (data.isRed == "1") {
            showRedView(data);
        } else {
            showCommView(data);
        }

        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // pos is captured at bind time, so the callback reports the position the row had
                // when it was last bound.
                callback?.onClick(pos, EVENT_TASK_DETAIL)
            }
        });

        // The end marker shows only when expiredDays parses to 0. For example, "0" shows it, while
        // "3" and "-1" hide it.
        if (NumberUtil.toIntSafeDefalutZero(data.expiredDays)==0) {
            mBindView.ivIsEnd.setVisibility(View.VISIBLE)
        } else {
            mBindView.ivIsEnd.setVisibility(View.GONE)
        }

    }

    private fun showRedView(data: AdpListItem) {
        mBindView.tvLineOne.setText("剩余红包：");
        // Remaining packets are totalNum minus receiveNum. For example, 50 and 12 give "38个". The
        // result goes negative if receiveNum exceeds totalNum.
        mBindView.tvProgress.setText("" + (NumberUtil.toIntSafeDefalutZero(data.totalNum) - NumberUtil.toIntSafeDefalutZero(data.receiveNum)) + "个");
        mBindView.tvCpsAmout.setText("拼手气红包");
        mBindView.tvCpsTitle.setText("最高金额");
        mBindView.tvCpsRate.setText("¥" + StrUtil.formatLocalMoney( data.redMaxAmount));
        // llItem3 holds the platform level, which only the regular layout shows again.
        mBindView.llItem3.setVisibility(View.GONE);
    }

    private fun showCommView(data: AdpListItem) {
        mBindView.tvLineOne.setText("总名额：");
        mBindView.tvProgress.setText("" + data.totalNum);
        // In the regular layout the amount slot holds bid and the rate slot holds cps with a
        // percent sign.
        mBindView.tvCpsAmout.setText("¥" + StrUtil.formatLocalMoney(  data.bid));
        mBindView.tvCpsTitle.setText("最高CPS");
        mBindView.tvCpsRate.setText(data.cps + "%");
        mBindView.llItem3.setVisibility(View.VISIBLE)
        mBindView.tvPlatLv.setText(data.lvl)
    }


}
