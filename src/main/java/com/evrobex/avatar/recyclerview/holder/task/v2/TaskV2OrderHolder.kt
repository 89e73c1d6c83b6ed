/*
 * Binds one task order row in a list: after a type check, it fills the parts every order shares,
 * then picks a per-status layout from the order's status string. showCommView hides every optional
 * block: line one, account info, money, status text and action button. Each status method then
 * turns on only the blocks it needs, so showCommView must run first on every bind. Tapping the row
 * opens the order detail screen with the order's auId, except for failed orders.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.databinding.HolderTaskV2OrderBinding
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes
import com.evrobex.avatar.util.tools.showBlueFrameBtn
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * All per-status methods write into the same binding, so anything one bind leaves visible stays
 * until the next showCommView reset.
 */
class TaskV2OrderHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_v2_order) {

    /**
     * Kept for image loading, colour lookups and starting the detail activity.
     */
    private val mContext: Context
    private var mBindView: HolderTaskV2OrderBinding

    init {
        mContext = context
        mBindView = HolderTaskV2OrderBinding.bind(itemView)
    }

    /**
     * Nothing is set up here; all view state is written in bindDataByPos.
     */
    override fun initView() {
    }

    /**
     * Any data that is not an AdplanUserOrderItem is ignored, and the row keeps whatever it showed
     * at its last bind.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AdplanUserOrderItem) {
            return
        }
        // The divider is hidden only at position 0, so the first row has no top line.
        if (pos == 0) {
            mBindView.viewDivider.visibility = View.GONE
        } else {
            mBindView.viewDivider.visibility = View.VISIBLE
        }
        // Status strings map to views: "-2" failed; "2", "3", "6", "8", "9", "10", "11" in
        // progress; "1" waiting to be completed; "5" settled; "7" under review; "4" awaiting
        // settlement. Any other value matches no branch, and the row keeps only what showCommView
        // set, with every optional block hidden.
        val item: AdplanUserOrderItem = data

        //先展示通用的
        showCommView(item)
        //根据不同状态显示不同的
        when (item.status) {
            "-2" -> {
                showFailView(item)
            }
            "2", "3", "6", "8", "9", "10", "11" -> {
                // Statuses "8" and "9" may get a platform-specific action button inside
                // showTaskIngView; the others in this group show plain in-progress text.
                showTaskIngView(item)
            }
            "1" -> {
                showWaitFinishView(item)
            }
            //结算完成
            "5" -> {
                showClearFinishView(item)
            }
            //审核中
            "7" -> {
                showWaitAuditView(item)
            }
            //待结算
            "4" -> {
                showWaitClearView(item)
            }
        }
    }


    /**
     * 通用部分
     */
    private fun showCommView(data: AdplanUserOrderItem) {
        // The platform value is turned into a string before TaskPlatUtil.getLogo looks it up.
        GlideNetUtil.loadUrl(mContext, data.logo, mBindView.ivCover)
        mBindView.ivPlatLogo.setImageRes(mContext, TaskPlatUtil.getLogo("" + data.platform))
        mBindView.tvTaskName.text = "${data.brandName} | ${data.name}"
        // Every optional block is reset to GONE because a holder can be rebound to an item with a
        // different status; without this, a money line or button from the previous item would
        // remain.
        mBindView.llLineOne.visibility = View.GONE
        mBindView.llLineTwo.visibility = View.GONE
        mBindView.llAccountInfo.visibility = View.GONE
        mBindView.llMoney.visibility = View.GONE
        mBindView.tvStatus.visibility = View.GONE
        mBindView.zztvCompleted.visibility = View.GONE
        // A new listener is set on each bind so it captures the current item; failed orders
        // (status "-2") get a listener that does nothing, so they never open the detail screen.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (data.status != "-2") {
                    //点击进入订单详情
                    clickTaskOrderDetail(data)
                }
            }
        })
    }

    /**
     * 待达人完成
     */
    private fun showWaitFinishView(data: AdplanUserOrderItem) {
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "结束时间"
        // endTime is parsed to a long and multiplied by 1000 before formatting with SDF_1005; for
        // example "1700000000" becomes 1700000000000. The same conversion repeats in every status
        // view except the failed one.
        mBindView.tvOneContent.text = TimeUtils.getDate(
            NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000,
            TimeUtils.SDF_1005
        )

        mBindView.llAccountInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, "" + data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        // The "go complete" button is the only action here; no money block or status text is shown
        // for status "1".
        mBindView.zztvCompleted.visibility = View.VISIBLE
        mBindView.zztvCompleted.text = "去完成"
        mBindView.zztvCompleted.showBlueFrameBtn(mContext)
    }

    /**
     * 审核中
     */
    private fun showWaitAuditView(data: AdplanUserOrderItem) {
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "结束时间"
        mBindView.tvOneContent.text = TimeUtils.getDate(
            NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000,
            TimeUtils.SDF_1005
        )

        mBindView.llAccountInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, "" + data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        mBindView.llMoney.visibility = View.VISIBLE
        // Budget type "3" shows a fixed random red packet label with an empty suffix in place of
        // an amount.
        if (data.budgetType == "3") {
            mBindView.tvMoney.text = "随机红包"
            mBindView.tvMoneyEnd.text = ""
        } else {
            // The income is formatted and split by obtainFormatNum, and its first two elements are
            // passed with the yuan sign to formatTaskAmout, which fills tvMoney.
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext, "¥", formatStr[0], formatStr[1].toString(), "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "预估收益"
        }

        // Review status uses the blue status colour and has no action button.
        mBindView.tvStatus.visibility = View.VISIBLE
        mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
        mBindView.tvStatus.text = "审核中"
    }

    /**
     * 任务中
     */
    private fun showTaskIngView(data: AdplanUserOrderItem) {
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "结束时间"
        mBindView.tvOneContent.text = TimeUtils.getDate(
            NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000,
            TimeUtils.SDF_1005
        )

        mBindView.llAccountInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, "" + data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        mBindView.llMoney.visibility = View.VISIBLE
        // Budget types "5" and "6" get the rising-income suffix only when status is "11"; in other
        // in-progress statuses they fall through to the estimated-income branch.
        if ((data.budgetType == "5" || data.budgetType == "6") && data.status == "11") {
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext, "¥", formatStr[0], formatStr[1].toString(), "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "收益上涨中"
        } else if (data.budgetType == "3") {
            mBindView.tvMoney.text = "随机红包"
            mBindView.tvMoneyEnd.text = ""
        } else {
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext, "¥", formatStr[0], formatStr[1].toString(), "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "预估收益"
        }

        // && binds tighter than ||, so each clause pairs one platform with one status. For
        // example, DY or KS with status "8" show a publish-content button, and XHS, SPH or ZLJ
        // with "8" or "9" show a backfill-info button. DY with "9", or any platform with status
        // "2", falls to the else and shows the in-task text.
        if (data.platform == PlatformType.DY.platformCode && data.status == "8" ||
            data.platform == PlatformType.KS.platformCode && data.status == "8"
        ) {
            //抖音的待发布内容 ||快手的待发布内容
            mBindView.zztvCompleted.visibility = View.VISIBLE
            // The action button and the status text are exclusive: each branch shows one and hides
            // the other.
            mBindView.tvStatus.visibility = View.GONE
            mBindView.zztvCompleted.showBlueFrameBtn(mContext)
            mBindView.zztvCompleted.text = "发布内容"
        } else if (data.platform == PlatformType.XHS.platformCode && data.status == "8" ||
            //小红书的待发布内容 || 小红书的待申请品牌
            data.platform == PlatformType.XHS.platformCode && data.status == "9" ||
            //视频号的待发布笔记 || 视频号的待申请品牌
            data.platform == PlatformType.SPH.platformCode && data.status == "8" ||
            data.platform == PlatformType.SPH.platformCode && data.status == "9" ||
            data.platform == PlatformType.ZLJ.platformCode && data.status == "8" ||
            data.platform == PlatformType.ZLJ.platformCode && data.status == "9"
        ) {
            mBindView.zztvCompleted.visibility = View.VISIBLE
            mBindView.tvStatus.visibility = View.GONE
            mBindView.zztvCompleted.showBlueFrameBtn(mContext)
            mBindView.zztvCompleted.text = "回填信息"
        } else if (data.platform == PlatformType.KS.platformCode && data.status == "8") {
            mBindView.zztvCompleted.visibility = View.VISIBLE
            mBindView.tvStatus.visibility = View.GONE
            mBindView.zztvCompleted.showBlueFrameBtn(mContext)
            mBindView.zztvCompleted.text = "发布内容"
        } else {
            mBindView.zztvCompleted.visibility = View.GONE
            mBindView.tvStatus.visibility = View.VISIBLE
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
            mBindView.tvStatus.text = "任务中"
        }
    }

    /**
     * 待结算
     */
    private fun showWaitClearView(data: AdplanUserOrderItem) {
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "结束时间"
        mBindView.tvOneContent.text = TimeUtils.getDate(
            NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000,
            TimeUtils.SDF_1005
        )

        mBindView.llAccountInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, "" + data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        mBindView.llMoney.visibility = View.VISIBLE
        if (data.budgetType == "3") {
            mBindView.tvMoney.text = "随机红包"
            mBindView.tvMoneyEnd.text = ""
        } else if (data.budgetType == "5" || data.budgetType == "6") {
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext, "¥", formatStr[0], formatStr[1].toString(), "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "收益上涨中"
        } else {
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext, "¥", formatStr[0], formatStr[1].toString(), "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "预估收益"
        }

        mBindView.tvStatus.visibility = View.VISIBLE
        mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
        mBindView.tvStatus.text = "结算中"
    }

    /**
     * 结算完成
     */
    private fun showClearFinishView(data: AdplanUserOrderItem) {
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "结束时间"
        mBindView.tvOneContent.text = TimeUtils.getDate(
            NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000,
            TimeUtils.SDF_1005
        )

        mBindView.llAccountInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, "" + data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        mBindView.llMoney.visibility = View.VISIBLE
        if (data.budgetType == "3") {
            mBindView.tvMoney.text = "随机红包"
            mBindView.tvMoneyEnd.text = ""
        } else {
            // The amount is formatted the same way as in the other views, but labelled as actual
            // income.
            val formatStr = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
            TextViewUtil.formatTaskAmout(
                mContext,
                "¥",
                formatStr[0],
                formatStr[1],
                "",
                mBindView.tvMoney
            )
            mBindView.tvMoneyEnd.text = "实际收益"
        }
        // Budget type "3" is tested again for the action area: settled random red packet orders
        // get an open-red-packet button instead of the grey settled text.
        if (data.budgetType == "3") {
            mBindView.zztvCompleted.visibility = View.VISIBLE
            mBindView.tvStatus.visibility = View.GONE
            mBindView.zztvCompleted.showBlueFrameBtn(mContext)
            mBindView.zztvCompleted.text = "拆红包"
        } else {
            mBindView.zztvCompleted.visibility = View.GONE
            mBindView.tvStatus.visibility = View.VISIBLE
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_grey_95969c)
            mBindView.tvStatus.text = "已结算"
        }
    }

    /**
     * 任务失败
     */
    private fun showFailView(data: AdplanUserOrderItem) {
        // Failed orders show the reason in line one and red status text; account info, money and
        // the button stay hidden from showCommView.
        mBindView.llLineOne.visibility = View.VISIBLE
        mBindView.tvOneTitle.text = "失败原因"
        mBindView.tvOneContent.text = data.reason

        mBindView.tvStatus.visibility = View.VISIBLE
        mBindView.tvStatus.setTextColorRes(mContext, R.color.c_red_f05454)
        mBindView.tvStatus.text = "任务失败"
    }

    /**
     * Starts the detail activity from the holder's context, with the order's auId under the extra
     * key "iAuId"; the key is a plain string literal, so the receiving side has to use the same
     * spelling.
     */
    private fun clickTaskOrderDetail(data: AdplanUserOrderItem) {
        val intent = Intent(mContext, TaskV2OrderDetailActivity::class.java)
        intent.putExtra("iAuId", data.auId)
        mContext.startActivity(intent)
    }

}
