/*
 * Renders the order detail screen of TaskV2OrderDetailActivity through extension functions
 * declared on an interface, so an implementing class can call them against the activity's binding
 * and state. showPage fills the header, the end time, the settlement type, the account and a
 * status-dependent income block from the item it is passed. It then refreshes the step grid, the
 * copy-title strip and the bottom action bar. The bottom bar and the record views read
 * mTaskV2OrderDetailVo (order item, fail list, audit list, step list) and send button taps to the
 * activity's click handlers. Each RecyclerView gets its layout manager and adapter on the first
 * call and only a data refresh on later calls.
 */
package com.evrobex.avatar.iview.task.v2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes
import com.evrobex.avatar.util.tools.showBlueBtn
import com.evrobex.avatar.util.tools.showBlueFrameBtn
import com.evrobex.avatar.util.tools.showGreyBtn
import com.evrobex.avatar.util.tools.showLightBlueBtn

/**
 * 任务管理-订单详情 iview
 */

interface TaskV2OrderDetailIView {

    /**
     * Status and budget codes are compared as strings. A code that a when does not list leaves its
     * views as an earlier call set them, because nothing here resets them first.
     */
    fun TaskV2OrderDetailActivity.showPage(data: AdplanUserOrderItem) {
        GlideNetUtil.loadUrl(mContext, data.logo, mBindView.ivCover)
        mBindView.ivPlatLogo.setImageRes(mContext, TaskPlatUtil.getLogo("" + data.platform))
        mBindView.tvTaskName.text = "    " + data.brandName + " | " + data.name
        // end time
        mBindView.llLine1.visibility = View.VISIBLE
        mBindView.tvLine1Title.text = "结束时间"
        // endTime is multiplied by 1000, so it is treated as seconds: 1700000000 becomes
        // 1700000000000 milliseconds before formatting with SDF_1005.
        mBindView.tvLine1Content.text = TimeUtils.getDate(NumberUtil.toLongSafeDefalutZero(data.endTime) * 1000, TimeUtils.SDF_1005)
        // budget type
        mBindView.llLine2.visibility = View.VISIBLE
        mBindView.tvLine2Title.text = "结算方式"
        // Budget codes 3 to 6 map to labels. There is no else branch, so any other code keeps the
        // previous tvLine2Content text.
        when (data.budgetType) {
            "3" -> mBindView.tvLine2Content.text = "随机红包"
            "4" -> mBindView.tvLine2Content.text = "一口价"
            "5" -> mBindView.tvLine2Content.text = "播放量"
            "6" -> mBindView.tvLine2Content.text = "一口价+播放量"
        }

        // user info
        GlideNetUtil.loadAvatar(mContext, data.platformHead, mBindView.ivUserAvatar)
        mBindView.tvAccountInfo.text = data.platformNick

        // status
        when (data.status) {
            "1" -> {
                mBindView.tvStatus.text = "待完成"
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
                // Orders still pending show no amount, so the income block is hidden. The -2
                // branch below does not touch llMoney, so it keeps whatever visibility it already
                // had.
                mBindView.llMoney.visibility = View.GONE
            }
            "-2" -> {
                mBindView.tvStatus.text = "任务失败"
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_red_f05454)
            }
            "4" -> {
                mBindView.tvStatus.text = "结算中"
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
                mBindView.llLine3.visibility = View.VISIBLE
                mBindView.tvLine3Title.text = "入账周期"
                mBindView.tvLine3Content.text = "3个自然日"
                mBindView.llMoney.visibility = View.VISIBLE
                // Budget type 3 shows the random red packet label with no amount. Types 5 and 6,
                // which pay by view count, show the income with a rising note. Every other type
                // shows it as estimated income.
                if (data.budgetType == "3") {
                    mBindView.tvMoney.text = "随机红包"
                    mBindView.tvMoneyEnd.text = ""
                } else if (data.budgetType == "5" || data.budgetType == "6") {
                    // The income is formatted by formatLocalMoney and then split by
                    // obtainFormatNum. The first two parts go to formatTaskAmout after the ¥ sign.
                    val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                    TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1], "", mBindView.tvMoney)
                    mBindView.tvMoneyEnd.text = "收益上涨中"

                } else {
                    val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                    TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1], "", mBindView.tvMoney)
                    mBindView.tvMoneyEnd.text = "预估收益"
                }
            }
            "2", "3", "6" -> {
                // 快手专属状态
                if (data.platform == PlatformType.KS.platformCode) {
                    // These three status codes are rendered only for the KS platform code. Budget
                    // type 3 again replaces the amount with the red packet label.
                    mBindView.tvStatus.text = "发布中"
                    mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
                    mBindView.llMoney.visibility = View.VISIBLE
                    if (data.budgetType == "3") {
                        mBindView.tvMoney.text = "随机红包"
                        mBindView.tvMoneyEnd.text = ""
                    } else {
                        val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                        TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1].toString(), "", mBindView.tvMoney)
                        mBindView.tvMoneyEnd.text = "预估收益"
                    }
                } else {
                    // Any other platform reaching these codes only logs an error naming its
                    // platform code. The status and income views stay untouched.
                    BuglyLogger.e("快手专属状态，怎么其他platform（${data.platform}）也跑这里来了")
                }
            }
            "8", "9", "10", "11" -> {
                mBindView.tvStatus.text = "任务中"
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
                mBindView.llMoney.visibility = View.VISIBLE
                // Among statuses 8 to 11, only status 11 with budget type 5 or 6 shows the rising
                // note. For example, status 10 with budget 5 falls through to the else and shows
                // estimated income.
                if ((data.budgetType == "5" || data.budgetType == "6") && data.status == "11") {
                    val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                    TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1].toString(), "", mBindView.tvMoney)
                    mBindView.tvMoneyEnd.text = "收益上涨中"
                } else {
                    if (data.budgetType == "3") {
                        mBindView.tvMoney.text = "随机红包"
                        mBindView.tvMoneyEnd.text = ""
                    } else {
                        val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                        TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1].toString(), "", mBindView.tvMoney)
                        mBindView.tvMoneyEnd.text = "预估收益"
                    }
                }
            }
            "7" -> {
                mBindView.tvStatus.text = "待审核"
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_blue_6db5ff)
                mBindView.llMoney.visibility = View.VISIBLE
                if (data.budgetType == "3") {
                    mBindView.tvMoney.text = "随机红包"
                    mBindView.tvMoneyEnd.text = ""
                } else {
                    val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                    TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1].toString(), "", mBindView.tvMoney)
                    mBindView.tvMoneyEnd.text = "预估收益"
                }
            }
            "5" -> {
                mBindView.tvStatus.text = "已结算"
                // Settled orders use grey status text and label the amount as actual income rather
                // than estimated.
                mBindView.tvStatus.setTextColorRes(mContext, R.color.c_grey_95969c)
                mBindView.llMoney.visibility = View.VISIBLE
                if (data.budgetType == "3") {
                    mBindView.tvMoney.text = "随机红包"
                    mBindView.tvMoneyEnd.text = ""
                } else {
                    val moneyList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data.income))
                    TextViewUtil.formatTaskAmout(mContext, "¥", moneyList[0], moneyList[1].toString(), "", mBindView.tvMoney)
                    mBindView.tvMoneyEnd.text = "实际收益"
                }
            }
        }
        // showBottomView reads the order from mTaskV2OrderDetailVo and not from data, so that
        // object must already hold the item being shown.
        showStepView()

        showTitleCopyView(data)

        showBottomView()
    }

    fun TaskV2OrderDetailActivity.showBottomView() {
        // Builds the bottom action bar from the order status and platform. Button clickability
        // depends on whether fail or audit records exist.
        val orderItem = mTaskV2OrderDetailVo.adplanUserOrderItem
        val failRecordList = mTaskV2OrderDetailVo.failList
        val approveRecordList = mTaskV2OrderDetailVo.auditList
        // A null order or field is concatenated into the text null, so getLocalType always
        // receives three strings.
        val localCreativeType = TaskPlatUtil.getLocalType(orderItem?.creativeSource + "", orderItem?.platform + "", orderItem?.budgetType + "")
        // endTime goes through the same seconds-to-milliseconds step as in showPage before the
        // deadline text is formatted.
        val deadLineResult = TimeUtils.getTimeByFormat(NumberUtil.toLongSafeDefalutZero(orderItem?.endTime + "") * 1000, TimeUtils.SDF_1005)

        // desc
        when (orderItem?.platform) {
            // The deadline sentence varies by platform. Any other platform code leaves
            // tvBottomDesc as it was set before.
            PlatformType.DY.platformCode, PlatformType.KS.platformCode -> {
                TextViewUtil.formatTaskDeadLineDesc(mContext, "请在 ", deadLineResult, " 前完成内容发布", mBindView.tvBottomDesc)
            }
            PlatformType.XHS.platformCode, PlatformType.SPH.platformCode -> {
                TextViewUtil.formatTaskDeadLineDesc(mContext, "请在 ", deadLineResult, " 前完成内容发布并回填信息", mBindView.tvBottomDesc)
            }
            PlatformType.ZLJ.platformCode -> {
                TextViewUtil.formatTaskDeadLineDesc(mContext, "请在 ", deadLineResult, " 前完成任务并回填信息", mBindView.tvBottomDesc)
            }
        }

        when (orderItem?.status) {
            "7" -> {
                mBindView.llBottomView.visibility = View.GONE
            }
            "8" -> {
                mBindView.llBottomView.visibility = View.VISIBLE
                mBindView.llBottomDesc.visibility = View.VISIBLE
                mBindView.zztvOne.visibility = View.VISIBLE
                mBindView.zztvTwo.visibility = View.GONE

                mBindView.zztvOne.text = "发布内容"
                mBindView.zztvOne.showBlueBtn(mContext)
                mBindView.zztvOne.setOnClickListener {
                    clickPub()
                }
            }
            "1" -> {
                // A submit button appears only when creativeSource is 2, the platform is not ZLJ,
                // and the local creative type is 4, 5, 6 or 7. Every other combination hides the
                // bar.
                if (orderItem?.creativeSource == "2"
                        && orderItem?.platform != PlatformType.ZLJ.platformCode) {
                    if (localCreativeType == "4"
                            || localCreativeType == "5"
                            || localCreativeType == "6"
                            || localCreativeType == "7") {
                        mBindView.llBottomView.visibility = View.VISIBLE
                        mBindView.llBottomDesc.visibility = View.VISIBLE
                        mBindView.zztvOne.visibility = View.VISIBLE
                        mBindView.zztvTwo.visibility = View.GONE

                        // Any earlier failure record turns the label into a resubmit prompt.
                        if (failRecordList.size > 0) {
                            mBindView.zztvOne.text = "重新提交"
                        } else {
                            mBindView.zztvOne.text = "提交内容"
                        }

                        // While audit records exist, the light blue button gets a listener that
                        // does nothing. This replaces any clickSubmit listener from an earlier
                        // call, so taps have no effect.
                        if (approveRecordList.size > 0) {
                            mBindView.zztvOne.showLightBlueBtn(mContext)
                            mBindView.zztvOne.setOnClickListener {
                            }
                        } else {
                            mBindView.zztvOne.showBlueBtn(mContext)
                            mBindView.zztvOne.setOnClickListener {
                                clickSubmit()
                            }
                        }

                    } else {
                        mBindView.llBottomView.visibility = View.GONE
                    }
                } else {
                    mBindView.llBottomView.visibility = View.GONE
                }
            }
            "5" -> {
                // 随机红包 则显示 拆红包
                if (orderItem?.budgetType != "3") {
                    // Settled orders keep the bar only for budget type 3, where the single button
                    // opens the red packet and the deadline text is hidden.
                    mBindView.llBottomView.visibility = View.GONE
                } else {
                    mBindView.llBottomView.visibility = View.VISIBLE
                    mBindView.llBottomDesc.visibility = View.GONE
                    mBindView.zztvOne.visibility = View.VISIBLE
                    mBindView.zztvTwo.visibility = View.GONE

                    mBindView.zztvOne.text = "拆红包"
                    mBindView.zztvOne.showBlueBtn(mContext)
                    mBindView.zztvOne.setOnClickListener {
                        clickOpenBag()
                    }
                }
            }
            "9" -> {
                // The bar is made visible first, and the ZLJ branch or the fallback may hide it
                // again. Status 9 never changes llBottomDesc visibility.
                mBindView.llBottomView.visibility = View.VISIBLE
                // 显示获取内容和回填信息
                if (orderItem?.platform == PlatformType.SPH.platformCode) {
                    mBindView.llBottomView.visibility = View.VISIBLE
                    mBindView.zztvOne.visibility = View.VISIBLE
                    mBindView.zztvTwo.visibility = View.VISIBLE

                    // For SPH, existing audit records give a grey backfill button with an inert
                    // listener. With no records, a framed button calls clickBackFill. The second
                    // button always fetches content.
                    if (mTaskV2OrderDetailVo.auditList.size > 0) {
                        mBindView.zztvOne.text = "回填信息"
                        mBindView.zztvOne.showGreyBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {
                        }
                    } else {
                        mBindView.zztvOne.text = "回填信息"
                        mBindView.zztvOne.showBlueFrameBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {
                            clickBackFill()
                        }
                    }

                    mBindView.zztvTwo.text = "获取内容"
                    mBindView.zztvTwo.showBlueBtn(mContext)
                    mBindView.zztvTwo.setOnClickListener {
                        clickDownload()
                    }
                } else if (orderItem?.platform == PlatformType.XHS.platformCode) {
                    mBindView.llBottomView.visibility = View.VISIBLE
                    mBindView.zztvOne.visibility = View.VISIBLE
                    mBindView.zztvTwo.visibility = View.VISIBLE

                    // XHS follows the same backfill rule, but its second button publishes content
                    // instead of downloading it.
                    mBindView.zztvOne.text = "回填信息"
                    if (mTaskV2OrderDetailVo.auditList.size > 0) {
                        mBindView.zztvOne.showGreyBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {
                        }
                    } else {
                        mBindView.zztvOne.showBlueFrameBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {
                            clickBackFill()
                        }
                    }

                    mBindView.zztvTwo.text = "发布内容"
                    mBindView.zztvTwo.showBlueBtn(mContext)
                    mBindView.zztvTwo.setOnClickListener {
                        clickPub()
                    }
                } else if (orderItem?.platform == PlatformType.ZLJ.platformCode) {
                    // ZLJ has a single backfill button. With audit records, the whole bar is
                    // hidden, so the grey button set up just before is never seen.
                    mBindView.zztvOne.visibility = View.VISIBLE
                    mBindView.zztvTwo.visibility = View.GONE

                    mBindView.zztvOne.text = "回填信息"
                    if (mTaskV2OrderDetailVo.auditList.size > 0) {
                        mBindView.zztvOne.showGreyBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {

                        }
                        mBindView.llBottomView.visibility = View.GONE
                    } else {
                        mBindView.zztvOne.visibility = View.VISIBLE
                        mBindView.llBottomView.visibility = View.VISIBLE
                        mBindView.zztvOne.showBlueBtn(mContext)
                        mBindView.zztvOne.setOnClickListener {
                            clickBackFill()
                        }
                    }
                } else {
                    mBindView.llBottomView.visibility = View.GONE
                }
            }
            else -> {
                // Statuses with no branch of their own, such as 10 or 11, hide the bar.
                mBindView.llBottomView.visibility = View.GONE
            }
        }
    }

    fun TaskV2OrderDetailActivity.showStepView() {
        // The null adapter check makes the first call install the grid and the adapter. Later
        // calls only refresh the data.
        if (mBindView.rvStepContainer.adapter == null) {
            // 1680 spans shared evenly by 4 ~ 8 steps
            val gridLayoutManager = GridLayoutManager(mContext, 4 * 420)
            // The lookup reads stepList.size on every layout pass, so all steps share the width
            // that the current count gives. For example, 6 steps get 280 spans each, which is 1680
            // in total.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (mTaskV2OrderDetailVo.stepList.size) {
                        4 -> {
                            420
                        }
                        5 -> {
                            336
                        }
                        6 -> {
                            280
                        }
                        7 -> {
                            240
                        }
                        8 -> {
                            210
                        }
                        else -> {
                            // For counts outside 4 to 8, each step takes all 1680 spans, so 3
                            // steps stack one per row.
                            4 * 420
                        }
                    }
                }
            }
            mBindView.rvStepContainer.layoutManager = gridLayoutManager
            // The layout manager is assigned before the adapter, so the span lookup is in place
            // when items are first laid out.
            mBindView.rvStepContainer.adapter = mStepAdpter
        } else {
            // Later calls keep the lookup from the first call. It still reads the current list
            // size, so a changed step count re-splits the row after this refresh.
            mStepAdpter.notifyDataSetChanged()
        }
    }

    fun TaskV2OrderDetailActivity.showCustomer() {
        if (mBindView.rvCustomerContainer.adapter == null) {
            // A two-column grid in which every customer item takes one column.
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvCustomerContainer.layoutManager = gridLayoutManager
            mBindView.rvCustomerContainer.adapter = mCustomerAdapter
        } else {
            mCustomerAdapter.notifyDataSetChanged()
        }
    }

    fun TaskV2OrderDetailActivity.showTabListView() {
        // The tab grid uses the same two equal columns. It is shared by the refill and submit
        // record views, so only their first call creates it.
        if (mBindView.rvTabContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvTabContainer.layoutManager = gridLayoutManager
            mBindView.rvTabContainer.adapter = mTabAdapter
        } else {
            mTabAdapter.notifyDataSetChanged()
        }
    }

    fun TaskV2OrderDetailActivity.showRefillRecordView() {
        // Shows the record section with the refill title and sets up the tab grid.
        mBindView.llRecord.visibility = View.VISIBLE
        mBindView.tvTitle.text = "回填记录"
        showTabListView()
    }

    fun TaskV2OrderDetailActivity.showSubmitRecordView() {
        mBindView.llRecord.visibility = View.VISIBLE
        // The submit title applies only to creativeSource 2 in status 1 or 7, and statuses 9 and
        // 10 use the refill title. Any other combination keeps the title from an earlier call.
        if (mTaskV2OrderDetailVo.adplanUserOrderItem?.creativeSource == "2") {
            if (mTaskV2OrderDetailVo.adplanUserOrderItem?.status == "1"
                    || mTaskV2OrderDetailVo.adplanUserOrderItem?.status == "7") {
                mBindView.tvTitle.text = "提交记录"
            }
        }
        if (mTaskV2OrderDetailVo.adplanUserOrderItem?.status == "9"
                || mTaskV2OrderDetailVo.adplanUserOrderItem?.status == "10") {
            mBindView.tvTitle.text = "回填记录"
        }
        showTabListView()
        // Unlike the null-guarded grids, each call creates a new vertical layout manager and
        // reassigns the submit record adapter.
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBindView.rvRecordContainer.layoutManager = layoutManager
        mBindView.rvRecordContainer.adapter = mSubmitRecordAdapter
    }

    fun TaskV2OrderDetailActivity.hideRecordView() {
        // Hides the whole record section, including its tabs and list.
        mBindView.llRecord.visibility = View.GONE
    }

    fun TaskV2OrderDetailActivity.showRecordTabView() {
        // Shows the tab row inside the record section. hideRecordTabView hides it again.
        mBindView.llTabView.visibility = View.VISIBLE

    }

    fun TaskV2OrderDetailActivity.hideRecordTabView() {
        mBindView.llTabView.visibility = View.GONE
    }

    fun TaskV2OrderDetailActivity.showTitleCopyView(data: AdplanUserOrderItem) {
        // The copy strip appears only for status 8 on the SPH platform and is hidden in every
        // other case.
        if (data.status == "8" && data.platform == PlatformType.SPH.platformCode) {
            mBindView.zzflCopyTitle.visibility = View.VISIBLE
            mBindView.tvCopyTitle.text = data.brandName + " | " + data.name
            mBindView.llCopyTitle.setOnClickListener(object : IntervalOnClickListener() {

                override fun intervalOnClick(v: View?) {
                    // The copied text is the same brand and name string shown in tvCopyTitle,
                    // without the padding used in the task name.
                    SystemUtil.copyText(mContext, data.brandName + " | " + data.name)
                }
            })
        } else {
            mBindView.zzflCopyTitle.visibility = View.GONE
        }
    }
}
