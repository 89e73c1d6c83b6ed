/*
 * Fills the task detail screen from the activity's data: the header, the left column of task
 * rules, the right column of brand information, the bottom action button, the shareable poster and
 * the banner pager. Every method is a default method that takes the TaskV2DetailActivity, reads
 * mTaskV2DetailVo and the activity's lists, and writes into mBindView. showPage, showLeftView and
 * showRightView are the entry points and call the smaller show methods in a fixed order. Each list
 * section builds its layout manager and adapter only on the first call, while the RecyclerView or
 * ViewPager2 has no adapter. Later calls only notify the existing adapter, so the activity's
 * backing lists must be updated before they are called again.
 */
package com.evrobex.avatar.iview.task.v2

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.ralrenex.common.view.zhuzi.ZhuZiTextView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.model.bean.AplanTagItem
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskHomeV2Adapter
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes
import com.evrobex.avatar.util.tools.showBlueBtn
import com.evrobex.avatar.util.tools.showBlueFrameBtn
import com.evrobex.avatar.util.tools.showOrangeBtn
import com.evrobex.avatar.util.tools.showOrangeFrameBtn

/**
 * Holds no state of its own. Every value it reads or writes belongs to the activity passed in, so
 * the activity must have mBindView, mContext, mTaskV2DetailVo and its adapters ready before any
 * method here is called.
 */
interface TaskV2DetailIView {
    /**
     * Switches the three top corner buttons (back, like, share) between two looks: transparent
     * frames with black icons when isWhite is true, and tinted frames with white icons otherwise.
     */
    fun showTitle(taskActivity: TaskV2DetailActivity, isWhite: Boolean) {
        if (isWhite) {
            //透明色：角标透明
            taskActivity.mBindView.zzflBack.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext,
                    android.R.color.transparent
                )
            )
            taskActivity.mBindView.zzflGood.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext,
                    android.R.color.transparent
                )
            )
            taskActivity.mBindView.zzflShare.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext,
                    android.R.color.transparent
                )
            )
            // Each icon is swapped together with its frame background so that the glyph stays
            // readable against the frame colour chosen in the same branch.
            taskActivity.mBindView.ivBack.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_back_black_task
                )
            )
            taskActivity.mBindView.ivGood.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_good_black_task
                )
            )
            taskActivity.mBindView.ivShare.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_share_black_task
                )
            )

        } else {
            //黑色0.15角标
            taskActivity.mBindView.zzflBack.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext, R.color.c_black_000000_rate15
                )
            )
            taskActivity.mBindView.zzflGood.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext, R.color.c_black_000000_rate15
                )
            )
            taskActivity.mBindView.zzflShare.setBackgroundColor(
                ContextCompat.getColor(
                    taskActivity.mContext, R.color.c_black_000000_rate15
                )
            )
            // The white icons are paired with the semi-transparent dark frames from this branch.
            taskActivity.mBindView.ivBack.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_back_white_task
                )
            )
            taskActivity.mBindView.ivGood.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_good_white_task
                )
            )
            taskActivity.mBindView.ivShare.setImageDrawable(
                ContextCompat.getDrawable(
                    taskActivity.mContext,
                    R.drawable.iv_share_white_task
                )
            )
        }
    }

    /**
     * Fills the header from aplanDetailBean: source tag, cover, platform logo, title, progress,
     * remaining count, heat, tags and publish time. It ends by refreshing the bottom button, so
     * one call also brings the action button in line with the current data.
     */
    fun showPage(taskActivity: TaskV2DetailActivity) {
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean
        //品牌
        //品牌来源（1 品牌创作、2 用户创作）
        when (aplanDetailBean?.creativeSource) {
            "1" -> {
                // Each known creativeSource value sets the text, text colour and background of the
                // tag together.
                taskActivity.mBindView.zztvBrandTag.text = "品牌创作"
                taskActivity.mBindView.zztvBrandTag.setTextColorRes(
                    taskActivity.mContext, R.color.c_orange_eb9e51
                )
                taskActivity.mBindView.zztvBrandTag.setBackgroundRes(
                    taskActivity.mContext, R.color.c_gold_ffefe1
                )
            }

            "2" -> {
                taskActivity.mBindView.zztvBrandTag.text = "用户创作"
                taskActivity.mBindView.zztvBrandTag.setTextColorRes(
                    taskActivity.mContext, R.color.c_violet_9da6f3
                )
                taskActivity.mBindView.zztvBrandTag.setBackgroundRes(
                    taskActivity.mContext, R.color.c_violet_eeebff
                )
            }

            else -> {
                // Any other creativeSource, including a null bean, hides the tag. The "1" and "2"
                // branches above set only text and colours, not visibility.
                taskActivity.mBindView.zztvBrandTag.visibility = View.GONE
            }
        }
        //封面
        GlideNetUtil.loadUrl(
            taskActivity.mContext,
            aplanDetailBean?.logo, taskActivity.mBindView.ivCover
        )
        //平台信息的展示
        taskActivity.mBindView.ivLogo.setImageDrawable(
            ContextCompat.getDrawable(
                taskActivity.mContext, TaskPlatUtil.getLogo(aplanDetailBean?.platform + "")
            )
        )
        //品牌名称　｜ 任务名称
        taskActivity.mBindView.tvTaskName.text =
            //中间空格占位，避免遮挡图标
            "     " + aplanDetailBean?.brandName + " | " + aplanDetailBean?.name
        //进度
        taskActivity.mBindView.ytTaskPb.updatePct(
            NumberUtil.toIntSafeDefalutZero(
                aplanDetailBean?.progress
            )
        )
        // A null progress is shown as the text "null%", because string templates print null as
        // "null". The bar above falls back to the number returned by toIntSafeDefalutZero for the
        // same field.
        taskActivity.mBindView.tvPbPct.text =
            "${aplanDetailBean?.progress}" + '%'
        //剩余份数
        //预算类型
        when (aplanDetailBean?.budgetType) {
            "3" -> {
                // The remaining count is totalNum minus receiveNum, clamped at zero. For example,
                // 50 and 53 give -3, which becomes 0. Any budgetType other than "3" to "6" leaves
                // tvLeftCount with whatever text it already had.
                var leftNum = NumberUtil.toIntSafeDefalutZero(
                    aplanDetailBean?.totalNum
                ) - NumberUtil.toIntSafeDefalutZero(
                    aplanDetailBean?.receiveNum
                )
                if (leftNum < 0) {
                    leftNum = 0;
                }
                taskActivity.mBindView.tvLeftCount.text = "剩余" + leftNum
            }

            "4" -> {
                // With budgetType "4", the count is shown only for creativeSource "1". Every other
                // source clears the text.
                if (aplanDetailBean?.creativeSource == "1") {
                    var leftNum = NumberUtil.toIntSafeDefalutZero(
                        aplanDetailBean?.totalNum
                    ) - NumberUtil.toIntSafeDefalutZero(
                        aplanDetailBean?.receiveNum
                    )
                    if (leftNum < 0) {
                        leftNum = 0;
                    }
                    taskActivity.mBindView.tvLeftCount.text = "剩余" + leftNum
                } else {
                    taskActivity.mBindView.tvLeftCount.text = ""
                }
            }

            "5" -> taskActivity.mBindView.tvLeftCount.text = ""
            "6" -> taskActivity.mBindView.tvLeftCount.text = ""
        }
        //热度
        try {
            // If formatHotNum throws for any reason, the raw hot string is shown unformatted
            // instead. A null hot reaches the formatter as the text "null".
            taskActivity.mBindView.tvHotCount.text =
                StrUtil.formatHotNum(aplanDetailBean?.hot + "")
        } catch (ex: Exception) {
            taskActivity.mBindView.tvHotCount.text = aplanDetailBean?.hot
        }
        //标签
        if (aplanDetailBean?.tags != null) {
            // Tags are applied only when the list is non-null. A null list leaves the tag grid as
            // the previous call left it.
            taskActivity.showTagView(taskActivity, aplanDetailBean.tags)
        }
        // startTime is multiplied by 1000 before being handed to TimeUtils.getTime with the
        // SDF_1009 pattern. The same scaling is used for the times in showLeftView.
        val pubTime = TimeUtils.getTime(
            NumberUtil.toLongSafeDefalutZero(aplanDetailBean?.startTime) * 1000,
            TimeUtils.SDF_1009
        )
        taskActivity.mBindView.tvPubTime.text = "发布时间 " + pubTime
        // Called last, so the button reflects isEnd, auId and creativeSource as they are at the
        // moment the header is drawn.
        taskActivity.showBottomBtnStatus(taskActivity)
    }

    /**
     * Fills the left detail column: benefit grid, task period, account, content and payment rules,
     * then the city, H5, table, poster and banner sections.
     */
    fun showLeftView(taskActivity: TaskV2DetailActivity) {
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean

        // The benefit grid is attached first. It does not depend on aplanDetailBean, so it is
        // refreshed even when the bean is null.
        taskActivity.showBinifitList(taskActivity)

        //任务时间段
        val startTime = TimeUtils.getTime(
            NumberUtil.toLongSafeDefalutZero(aplanDetailBean?.startTime) * 1000,
            TimeUtils.SDF_1010
        )
        // Both ends of the period use the SDF_1010 pattern and are joined with "-" into one line.
        val endTime = TimeUtils.getTime(
            NumberUtil.toLongSafeDefalutZero(aplanDetailBean?.endTime) * 1000,
            TimeUtils.SDF_1010
        )
        taskActivity.mBindView.includeTaskDetailLeft.includeItemTime.tvTitle.text = "任务时间"
        taskActivity.mBindView.includeTaskDetailLeft.includeItemTime.tvContent.text =
            "${startTime}-${endTime}"

        //账号要求：bidTag
        taskActivity.mBindView.includeTaskDetailLeft.includeItemAccount.tvTitle.text = "账号要求"
        // bidTag is shown as is. A null value gives an empty TextView, because TextView treats
        // null text as empty.
        taskActivity.mBindView.includeTaskDetailLeft.includeItemAccount.tvContent.text =
            aplanDetailBean?.bidTag
        //作品要求：keepDays
        taskActivity.mBindView.includeTaskDetailLeft.includeItemProduction.tvTitle.text =
            "作品要求"
        taskActivity.mBindView.includeTaskDetailLeft.includeItemProduction.tvContent.text =
            ("作品在发布渠道保留${aplanDetailBean?.keepDays}天")
        //预计打款周期 处理
        taskActivity.mBindView.includeTaskDetailLeft.includeItemPay.tvTitle.text =
            "预计打款周期"
        // Types "4", "5" and "6" share one payment period and "3" has a shorter one. Any other
        // value leaves the previous text in place.
        when (aplanDetailBean?.budgetType) {
            "3" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemPay.tvContent.text =
                "内容发布后3个工作日"

            "4" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemPay.tvContent.text =
                "内容发布后7个工作日"

            "5" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemPay.tvContent.text =
                "内容发布后7个工作日"

            "6" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemPay.tvContent.text =
                "内容发布后7个工作日"
        }
        //内容类型要求：userCreativeType 0 无,1 视频,2 图文,3 视频和标题,4 图文和标题
        taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvTitle.text = "内容类型要求"
        // The digits follow the mapping given in the comment above. A value outside 0 to 4 leaves
        // the content line unchanged.
        when (aplanDetailBean?.userCreativeType) {
            "0" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvContent.text =
                "无"

            "1" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvContent.text =
                "视频"

            "2" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvContent.text =
                "图文"

            "3" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvContent.text =
                "视频和标题"

            "4" -> taskActivity.mBindView.includeTaskDetailLeft.includeItemContent.tvContent.text =
                "图文和标题"
        }
        //任务完成要求 content
        taskActivity.mBindView.includeTaskDetailLeft.includeItemTaskFinished.tvTitle.text =
            "任务完成要求"
        taskActivity.mBindView.includeTaskDetailLeft.includeItemTaskFinished.tvContent.text =
            "需在48小时内完成发布"

        // The remaining sections are drawn in this order. Each one reads only mTaskV2DetailVo or
        // the activity's lists, so this order sets only the sequence in which the views are
        // updated.
        taskActivity.showCities(taskActivity)
        taskActivity.showH5View(taskActivity)
        taskActivity.showTableView(taskActivity)
        taskActivity.showShareView(taskActivity)
        taskActivity.showBannerView(taskActivity)
    }

    /**
     * Fills the right column from adplanBrandInfoBean with the logo, name and intro, then the
     * follow button, the more-brand grid and the recommendation list.
     */
    fun showRightView(taskActivity: TaskV2DetailActivity) {
        val adplanBrandInfoBean = taskActivity.mTaskV2DetailVo.adplanBrandInfoBean
        GlideNetUtil.loadUrl(
            taskActivity.mContext,
            adplanBrandInfoBean?.brandLogo, taskActivity.mBindView.includeTaskDetailright.ivCompanyImg
        )
        taskActivity.mBindView.includeTaskDetailright.tvCompanyName.text = adplanBrandInfoBean?.brandName
        taskActivity.mBindView.includeTaskDetailright.tvCompanyDesc.text = adplanBrandInfoBean?.brandIntro
        taskActivity.showFollowView(taskActivity)
        taskActivity.showMoreBrand(taskActivity)
        taskActivity.showRecommondList(taskActivity)
    }


    /**
     * Sets the follow button's label and replaces its click handler. The handler captures
     * brandInfo as it is during this call, so this method must run again after the follow state
     * changes, or the old action stays bound.
     */
    fun showFollowView(taskActivity: TaskV2DetailActivity) {
        val brandInfo = taskActivity.mTaskV2DetailVo.adplanBrandInfoBean
        if (brandInfo?.isFollow == true) {
            taskActivity.mBindView.includeTaskDetailright.zztvFollow.text = "已关注"
            // When isFollow is true, Kotlin smart-casts brandInfo to non-null, so brandId is read
            // directly. The flag passed to loadBrandFollow is false here and true in the other
            // branch, the opposite of the current isFollow value.
            taskActivity.mBindView.includeTaskDetailright.zztvFollow.setOnClickListener(object :
                IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    with(taskActivity) { loadBrandFollow(brandInfo.brandId, false) }
                }
            })
        } else {
            taskActivity.mBindView.includeTaskDetailright.zztvFollow.text = "关注品牌"
            taskActivity.mBindView.includeTaskDetailright.zztvFollow.setOnClickListener(object :
                IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    // A null brand info in this branch passes an empty brandId.
                    with(taskActivity) { loadBrandFollow(brandInfo?.brandId ?: "", true) }
                }
            })
        }
    }

    //底部按钮状态展示
   fun showBottomBtnStatus(taskActivity: TaskV2DetailActivity) {
        // Chooses one of three states for the main bottom button: ended, already taken (a
        // non-empty auId) or not yet taken. Each state sets text, colours and a new click handler,
        // so no handler from a previous state survives.
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean
        //return 任务结束
        if (aplanDetailBean?.isEnd == true) {
            // The bottom share button is removed from the layout, while the top share frame is
            // made INVISIBLE and keeps its space in the header.
            taskActivity.mBindView.zztvBottomShare.setVisibility(View.GONE)
            taskActivity.mBindView.zzflShare.setVisibility(View.INVISIBLE)

            taskActivity.mBindView.zztvRegister.setTextColorRes(
                taskActivity.mContext, R.color.c_white_ffffff
            )
            taskActivity.mBindView.zztvRegister.setBackgroundRes(
                taskActivity.mContext,
                R.color.c_grey_cdcdcd
            )
            taskActivity.mBindView.zztvRegister.text = "任务结束"
            // An empty listener replaces any earlier one, so tapping an ended task does nothing.
            taskActivity.mBindView.zztvRegister.setOnClickListener { }

            // The early return skips the code below, including the line that makes the bottom
            // share button visible again.
            return
        }

        //auId
        // "auId": "", ==恢复初始状态
        taskActivity.mBindView.zztvBottomShare.setVisibility(View.VISIBLE)

        // clearLocalStatus sets auId back to "", which sends the next call into the orange "not
        // taken" branch.
        if (taskActivity.mTaskV2DetailVo.auId != "") {

            taskActivity.mBindView.zztvBottomShare.showBlueFrameBtn(taskActivity.mContext)
            taskActivity.mBindView.zztvRegister.showBlueBtn(taskActivity.mContext)
            taskActivity.mBindView.zztvRegister.text = "查看详情"
            taskActivity.mBindView.zztvRegister.setOnClickListener {
                taskActivity.clickToOrderDetail();
            }

        } else {
            //创作者 立即报名  品牌方 立即推广
            taskActivity.mBindView.zztvBottomShare.showOrangeFrameBtn(taskActivity.mContext)
            taskActivity.mBindView.zztvRegister.showOrangeBtn(taskActivity.mContext)
            // The listener is the same for both creative sources. Only the label differs.
            taskActivity.mBindView.zztvRegister.setOnClickListener {
                taskActivity.clickAccountOption()
            }
            //UI展示：创作者
            when (aplanDetailBean?.creativeSource) {
                "1" -> taskActivity.mBindView.zztvRegister.text = "立即推广"
                "2" -> taskActivity.mBindView.zztvRegister.text = "立即报名"
                else -> {
                    // Unknown sources fall back to the creator label and write a line through
                    // BuglyLogger.
                    taskActivity.mBindView.zztvRegister.text = "立即报名"
                    BuglyLogger.d("showBottomBtnStatus：状态有问题")
                }
            }
        }
    }

    /**
     * Lays the benefit list out as a three-column grid where every item takes one span, so rows
     * hold three items. The null-adapter check makes the setup run once; later calls only notify
     * mBinifitAdapter.
     */
    fun showBinifitList(taskActivity: TaskV2DetailActivity) {
        val recyclerView =
            taskActivity.mBindView.includeTaskDetailLeft.rvBinifitContainer
        // A null adapter marks the first call. After setAdapter, this branch is never taken again
        // for this RecyclerView.
        if (recyclerView.getAdapter() == null) {
            //3列
            val mLayoutManager: RecyclerView.LayoutManager =
                GridLayoutManager(
                    taskActivity.mContext, 3
                )
            (mLayoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Always one span out of three, so an item never stretches across a row.
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }

            recyclerView.setLayoutManager(mLayoutManager)
            recyclerView.setAdapter(taskActivity.mBinifitAdapter)
        } else {
            taskActivity.mBinifitAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Joins areaName with "/" for display. An empty or null list shows the nationwide label. When
     * the joined text measures more than 19 by getTxtLengthDouble, an expand link opens a dialog
     * with the full text.
     */
    fun showCities(taskActivity: TaskV2DetailActivity) {
        var citiesStr = ""
        //可接单城市 城市1/城市2/城市3，更多全部城市
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean
        val areaName = aplanDetailBean?.areaName
        if (!areaName.isNullOrEmpty()) {
            // A separator is added before each name whose first occurrence in the list is not at
            // index 0. For example, ["A", "B", "C"] becomes "A/B/C".
            areaName.forEach {
                if (areaName.indexOf(it) != 0) {
                    citiesStr += "/"
                }
                citiesStr += it
            }
        } else {
            // Covers both a null bean and an empty city list.
            citiesStr = "全国"
        }
        // The listener captures the final citiesStr from this call, so the dialog shows the same
        // text as tvPosContent.
        if (StrUtil.getTxtLengthDouble(citiesStr) > 19) {
            taskActivity.mBindView.includeTaskDetailLeft.llAllCities.setVisibility(View.VISIBLE)
            taskActivity.mBindView.includeTaskDetailLeft.llAllCities.setOnClickListener(object :
                IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    TaskDialogUtil.showContentExpandDialong(
                        taskActivity.mContext,
                        "可接单城市", citiesStr
                    )
                }
            })
        } else {
            taskActivity.mBindView.includeTaskDetailLeft.llAllCities.setVisibility(View.GONE)
        }

        // The full joined text is always set here. Any shortening on screen comes from the layout,
        // not from this code.
        taskActivity.mBindView.includeTaskDetailLeft.tvPosContent.text = citiesStr

    }

    /**
     * Shows or hides the H5 section by whether h5List is empty, then lays it out on a three-column
     * grid where the item type decides how wide each cell is.
     */
    fun showH5View(taskActivity: TaskV2DetailActivity) {
        val h5List = taskActivity.mTaskV2DetailVo.h5List
        // Visibility is updated on every call, even once the adapter exists, so emptying the list
        // later hides the section again.
        if (h5List.size == 0) {
            taskActivity.mBindView.includeTaskDetailLeft.flTaskH5.setVisibility(View.GONE)
            taskActivity.mBindView.includeTaskDetailLeft.rvH5Container.setVisibility(View.GONE)
        } else {
            taskActivity.mBindView.includeTaskDetailLeft.flTaskH5.setVisibility(View.VISIBLE)
            taskActivity.mBindView.includeTaskDetailLeft.rvH5Container.setVisibility(View.VISIBLE)
        }

        val recyclerView = taskActivity.mBindView.includeTaskDetailLeft.rvH5Container
        if (recyclerView.getAdapter() == null) {
            //3列的布局
            val mLayoutManager: RecyclerView.LayoutManager =
                GridLayoutManager(
                    taskActivity.mContext, 3
                )
            (mLayoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Types "1" and "2", and any unknown type, take all 3 spans (a full row). Type
                    // "3" takes 1 span. For example, types [1,3,3,3,2] give a full row, a row of
                    // three, then another full row. The lookup indexes the list object read on the
                    // first call, so it stays aligned with the adapter only while that same list
                    // is updated in place.
                    override fun getSpanSize(position: Int): Int {
                        //判断类型，设置数量
                        return if (h5List[position].type == "1") {
                            3 //通栏
                        } else if (h5List[position].type == "2") {
                            3 //通栏
                        } else if (h5List[position].type == "3") {
                            1 //一行3个
                        } else {
                            3
                        }
                    }
                }
            recyclerView.setLayoutManager(mLayoutManager)
            recyclerView.setAdapter(taskActivity.mH5Adapter)
        } else {
            taskActivity.mH5Adapter.notifyDataSetChanged()
        }
    }

    fun showTableView(taskActivity: TaskV2DetailActivity) {
        //任务介绍 tableList
        if (taskActivity.mTaskV2DetailVo.tableList.size == 0) {
            taskActivity.mBindView.includeTaskDetailLeft.flTaskIntro.visibility = View.GONE
            taskActivity.mBindView.includeTaskDetailLeft.rvTableContainer.visibility = View.GONE
            taskActivity.mBindView.includeTaskDetailLeft.zzflTable.visibility = View.GONE
        } else {
            taskActivity.mBindView.includeTaskDetailLeft.flTaskIntro.visibility = View.VISIBLE
            taskActivity.mBindView.includeTaskDetailLeft.rvTableContainer.visibility = View.VISIBLE
            taskActivity.mBindView.includeTaskDetailLeft.zzflTable.visibility = View.VISIBLE
        }

        // A vertical list. Its visibility is handled above together with the intro header and
        // frame.
        val recyclerView = taskActivity.mBindView.includeTaskDetailLeft.rvTableContainer
        if (recyclerView.getAdapter() == null) {
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(taskActivity.mContext)
            (mLayoutManager as LinearLayoutManager).orientation =
                LinearLayoutManager.VERTICAL
            recyclerView.setLayoutManager(mLayoutManager)
            recyclerView.setAdapter(taskActivity.mTableAdapter)
        } else {
            taskActivity.mTableAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the share poster: the platform badge, title, cover, up to three tags, heat, amount,
     * two QR codes and a background drawable.
     */
    fun showShareView(taskActivity: TaskV2DetailActivity) {
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean
        //平台
        taskActivity.mBindView.includeTaskV2Share.ivCha.setVisibility(View.VISIBLE)
        taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setVisibility(View.VISIBLE)
        val platform: String? = aplanDetailBean?.platform
        // Only the four listed platform codes get a badge. Any other value, null included, hides
        // both the badge and the cross icon next to it.
        if (platform == PlatformType.DY.platformCode) {
            taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setImageRes(
                taskActivity.mContext, R.drawable.iv_share_dy_task
            )
        } else if (platform == PlatformType.KS.platformCode) {
            taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setImageRes(
                taskActivity.mContext, R.drawable.iv_share_ks_task
            )
        } else if (platform == PlatformType.XHS.platformCode) {
            taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setImageRes(
                taskActivity.mContext, R.drawable.iv_share_xhs_task
            )
        } else if (platform == PlatformType.SPH.platformCode) {
            taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setImageRes(
                taskActivity.mContext, R.drawable.iv_share_sph_task
            )
        } else {
            // Both views were set VISIBLE at the start of the method, so a known platform on a
            // later call shows them again.
            taskActivity.mBindView.includeTaskV2Share.ivCha.setVisibility(View.GONE)
            taskActivity.mBindView.includeTaskV2Share.ivPlatLogoPlus.setVisibility(View.GONE)
        }

        //品牌名+任务名
        taskActivity.mBindView.includeTaskV2Share.tvShareTaskName.text =
            aplanDetailBean?.brandName + " | " + aplanDetailBean?.name
        //封面
        GlideNetUtil.loadUrl(
            taskActivity.mContext, aplanDetailBean?.logo,
            taskActivity.mBindView.includeTaskV2Share.ivShareCover
        )

        //标签
        if (aplanDetailBean?.tags != null) {
            // Only the first three tags can be shown. showShareTagView ignores the rest.
            showShareTagView(taskActivity, aplanDetailBean.tags)
        }
        //热度
        try {
            // Same fallback as the header: any exception from formatHotNum leaves the raw hot
            // string.
            taskActivity.mBindView.includeTaskV2Share.tvShareHotCount.text =
                StrUtil.formatHotNum(aplanDetailBean?.hot + "")
        } catch (e: Exception) {
            taskActivity.mBindView.includeTaskV2Share.tvShareHotCount.text =
                aplanDetailBean?.hot
        }

        //预算类型
        when (aplanDetailBean?.budgetType) {
            "3", "5", "6" -> {
                // In this branch aplanDetailBean is smart-cast to non-null, because the when
                // subject could only match a non-null bean.
                val incomeMax = NumberUtil.toIntSafeDefalutZero(aplanDetailBean.incomeMax)
                // The amount row appears only from 10000 upward, and shows the value divided by
                // 100 with integer division. For example, 12345 is shown as "123" and 9999 hides
                // the row. Budget types other than "3" to "6" leave the row's visibility as it
                // was.
                if (incomeMax >= 10000) {
                    taskActivity.mBindView.includeTaskV2Share.llShareAmount.visibility =
                        View.VISIBLE
                    taskActivity.mBindView.includeTaskV2Share.tvAmount.text = "${incomeMax / 100}"
                } else {
                    taskActivity.mBindView.includeTaskV2Share.llShareAmount.visibility = View.GONE
                }
            }

            "4" -> taskActivity.mBindView.includeTaskV2Share.llShareAmount.visibility = View.GONE
        }
        //任务码
        val string = UserManager.getInstance().userInfo?.inviteCode ?: ""
        // A null user or null code becomes an empty string, and an empty code falls back to
        // "0".
        val inviteCode: String = if (string == "") {
            "0"
        } else {
            string
        }
        // The task QR content is a fixed address with adId and the invite code appended as query
        // parameters. A null adId is written as "null".
        val neirong: String =
            "https://static.taskapp.example/weChart/miniProgram/adplan?tid=" + "${aplanDetailBean?.adId}" + "&inviteCode=" + inviteCode
        // Both codes are generated at 200 by 200, and the returned bitmap is set on the ImageView
        // directly.
        val bitmapCode = QrcodeUtil.createQRCodeBitmap(neirong, 200, 200)
        taskActivity.mBindView.includeTaskV2Share.ivShareTaskQrCode.setImageBitmap(bitmapCode)

        //APP码
        val neirong2: String = "https://static.taskapp.example/invite/appDown.html"

        // The app download code does not depend on the task or the user, but it is regenerated on
        // every call.
        val bitmapApp = QrcodeUtil.createQRCodeBitmap(neirong2, 200, 200)
        taskActivity.mBindView.includeTaskV2Share.ivShareAppQrCode.setImageBitmap(bitmapApp)

        //背景图
        taskActivity.mBindView.includeTaskV2Share.ivGdBg.setBackground(GdUtil.gdTaskShareTag());
    }

    fun showMoreBrand(taskActivity: TaskV2DetailActivity) {
        //当前任务本身不计入
        val mMoreBrandList =
            taskActivity.mMoreBrandList.filter { it.adId == taskActivity.mTaskV2DetailVo.adId }
        // The filter keeps entries whose adId equals the current task's adId, so the subtraction
        // counts the others. The section shows only when more than three remain. For example, 5
        // entries with 1 match leave 4, and it shows; 4 entries with 1 match leave 3, and it
        // hides.
        if ((taskActivity.mMoreBrandList.size - mMoreBrandList.size) > 3) {
            taskActivity.mBindView.includeTaskDetailright.rvMoreBrandContainer.setVisibility(View.VISIBLE)
            taskActivity.mBindView.includeTaskDetailright.flMoreBrand.setVisibility(View.VISIBLE)
            val recyclerView = taskActivity.mBindView.includeTaskDetailright.rvMoreBrandContainer
            // Four columns with one span each, so four brands per row. As elsewhere, the layout
            // manager is set only once.
            if (recyclerView.getAdapter() == null) {
                //4列的布局
                val mLayoutManager: RecyclerView.LayoutManager =
                    GridLayoutManager(
                        taskActivity.mContext, 4
                    )
                (mLayoutManager as GridLayoutManager).spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }

                recyclerView.setLayoutManager(mLayoutManager)
                recyclerView.setAdapter(taskActivity.mMoreBrandAdapter)
            } else {
                // The adapter is nullable here, so the refresh is skipped when the activity has
                // none.
                taskActivity.mMoreBrandAdapter?.notifyDataSetChanged()
            }
        } else {
            taskActivity.mBindView.includeTaskDetailright.rvMoreBrandContainer.setVisibility(View.GONE)
            taskActivity.mBindView.includeTaskDetailright.flMoreBrand.setVisibility(View.GONE)
        }
    }

    /**
     * Copies the tags into tagList and shows them on a wide grid whose span lookup sizes each cell
     * by the length of its text.
     */
    fun showTagView(taskActivity: TaskV2DetailActivity, tags: List<AplanTagItem>) {
        // The list is refilled in place rather than replaced, because the adapter and the span
        // lookup built on the first call both read this same tagList.
        taskActivity.mTaskV2DetailVo.tagList.clear()
        taskActivity.mTaskV2DetailVo.tagList.addAll(tags)

        // The lookup is installed only once, on the first call. Later calls rely on
        // notifyDataSetChanged to make the grid ask for sizes again from the updated tagList.
        if (taskActivity.mBindView.rvTagContainer.getAdapter() == null) {
            val mLayoutManager: RecyclerView.LayoutManager =
                GridLayoutManager(
                    taskActivity.mContext, 4 * 41
                )
            (mLayoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Spans come from a 164-column grid (4 * 41), so each tag's width follows its
                    // text: width = (length + 1) * 9 + 16, e.g. a length of 2 takes 43 spans.
                    // GridLayoutManager throws when one item needs more spans than the grid has,
                    // so the span is capped at the grid width (15 gives 160; 16 would give 169).
                    override fun getSpanSize(position: Int): Int {
                        //按标签文字长度计算占用列数
                        val item = taskActivity.mTaskV2DetailVo.tagList[position]
                        val tag = (StrUtil.getTxtLengthDouble(item.name + "").toInt() + 1) * 9 + 16
                        StrUtil.isBlank(item.logo)
                        return minOf(tag, 4 * 41)
                    }
                }
            taskActivity.mBindView.rvTagContainer.setLayoutManager(mLayoutManager)
            taskActivity.mBindView.rvTagContainer.setAdapter(taskActivity.mTagAdapter)
        } else {
            taskActivity.mTagAdapter.notifyDataSetChanged()
        }
    }

    //标签展示
    private fun showShareTagView(taskActivity: TaskV2DetailActivity, tags: List<AplanTagItem>) {
        // All three poster tag views are hidden first, so a task with fewer tags than the previous
        // one does not keep leftover labels.
        taskActivity.mBindView.includeTaskV2Share.zztvTaskOne.setVisibility(View.GONE)
        taskActivity.mBindView.includeTaskV2Share.zztvTaskTwo.setVisibility(View.GONE)
        taskActivity.mBindView.includeTaskV2Share.zztvTaskThree.setVisibility(View.GONE)
        tags.forEachIndexed { index, item ->
            var tv: ZhuZiTextView? = null
            // Indexes 3 and above map to no view, so the safe calls below do nothing for them.
            when (index) {
                0 -> tv = taskActivity.mBindView.includeTaskV2Share.zztvTaskOne
                1 -> tv = taskActivity.mBindView.includeTaskV2Share.zztvTaskTwo
                2 -> tv = taskActivity.mBindView.includeTaskV2Share.zztvTaskThree
            }
            tv?.setVisibility(View.VISIBLE)
            tv?.text = item.name
            try {
                // Color.parseColor throws on a null or unparseable value. The text colour is set
                // before the background, so a bad bgColor still leaves the new text colour
                // applied, while a bad color leaves both colours as they were.
                tv?.setTextColor(Color.parseColor(item.color))
                tv?.setBackgroundColor(Color.parseColor(item.bgColor))
            } catch (e: Exception) {
                BuglyLogger.d("TaskV2HomeHolder:" + e.message)
            }
        }
    }

    fun updateLocalStatus(taskActivity: TaskV2DetailActivity) {
        val aplanDetailBean = taskActivity.mTaskV2DetailVo.aplanDetailBean
        if (aplanDetailBean?.creativeSource == "1") {

        } else if (aplanDetailBean?.platform == PlatformType.DY.platformCode) {
        }
    }

    /**
     * Resets the per-task status in the value object and removes the activity as a login listener
     * from TaskThirdShareManager. After this, showBottomBtnStatus treats the task as not yet
     * taken.
     */
    fun clearLocalStatus(taskActivity: TaskV2DetailActivity) {
        //重置页面信息
        taskActivity.mTaskV2DetailVo.taskStatus = ""
        taskActivity.mTaskV2DetailVo.auId = ""

        TaskThirdShareManager.getInstance()
            .removeLoginListener(taskActivity)
    }

    /**
     * Shows the video/image switcher only when hasVideo is true, wires its two labels to pages 0
     * and 1 of the pager, and attaches the banner adapter once.
     */
    fun showBannerView(taskActivity: TaskV2DetailActivity) {
        // When there is no video, only the switcher row is hidden. The pager and its adapter are
        // still set up below.
        if (with(taskActivity) { hasVideo() }) {
            taskActivity.mBindView.llBannerType.setVisibility(View.VISIBLE)
            taskActivity.mBindView.includeBannerType.tvLeft.setTextColor(
                ContextCompat.getColor(
                    taskActivity.mContext,
                    R.color.c_white_ffffff
                )
            )
            taskActivity.mBindView.includeBannerType.tvRight.setTextColor(
                ContextCompat.getColor(
                    taskActivity.mContext,
                    R.color.c_white_rate55
                )
            )
            taskActivity.mBindView.includeBannerType.tvLeft.setOnClickListener(object :
                IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    // Switching the page also fires onPageSelected below, which applies the same
                    // colours again. Setting them here makes the change visible without waiting
                    // for the callback.
                    taskActivity.mBindView.vp2Container.setCurrentItem(0)
                    taskActivity.mBindView.includeBannerType.tvLeft.setTextColor(
                        ContextCompat.getColor(
                            taskActivity.mContext,
                            R.color.c_white_ffffff
                        )
                    )
                    taskActivity.mBindView.includeBannerType.tvRight.setTextColor(
                        ContextCompat.getColor(
                            taskActivity.mContext,
                            R.color.c_white_rate55
                        )
                    )
                }
            })
            taskActivity.mBindView.includeBannerType.tvRight.setOnClickListener(object :
                IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    taskActivity.mBindView.vp2Container.setCurrentItem(1)
                    taskActivity.mBindView.includeBannerType.tvLeft.setTextColor(
                        ContextCompat.getColor(
                            taskActivity.mContext,
                            R.color.c_white_rate55
                        )
                    )
                    taskActivity.mBindView.includeBannerType.tvRight.setTextColor(
                        ContextCompat.getColor(
                            taskActivity.mContext,
                            R.color.c_white_ffffff
                        )
                    )
                }
            })
        } else {
            taskActivity.mBindView.llBannerType.setVisibility(View.GONE)
        }
        // The callback is registered only while the pager has no adapter, which happens once, so
        // repeated calls do not stack duplicate callbacks.
        if (taskActivity.mBindView.vp2Container.getAdapter() == null) {
            taskActivity.mBindView.vp2Container.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // hasVideo is checked at selection time, not at registration, so label colours
                    // follow the current data.
                    if (with(taskActivity) { hasVideo() }) {
                        if (position == 0) {
                            taskActivity.mBindView.includeBannerType.tvLeft.setTextColor(
                                ContextCompat.getColor(
                                    taskActivity.mContext,
                                    R.color.c_white_ffffff
                                )
                            )
                            taskActivity.mBindView.includeBannerType.tvRight.setTextColor(
                                ContextCompat.getColor(
                                    taskActivity.mContext,
                                    R.color.c_white_rate55
                                )
                            )
                        } else {
                            taskActivity.mBindView.includeBannerType.tvLeft.setTextColor(
                                ContextCompat.getColor(
                                    taskActivity.mContext,
                                    R.color.c_white_rate55
                                )
                            )
                            taskActivity.mBindView.includeBannerType.tvRight.setTextColor(
                                ContextCompat.getColor(
                                    taskActivity.mContext, R.color.c_white_ffffff
                                )
                            )
                        }
                    }
                    //指示器展示处理
                    if (taskActivity.mTaskV2DetailVo.indicatorList.size > 1) {
                        // Marks only the indicator at the selected position. For example, with 3
                        // indicators and position 2, the flags become false, false, true. With one
                        // indicator or none, nothing is updated or redrawn.
                        for (i in 0..<taskActivity.mTaskV2DetailVo.indicatorList.size) {
                            val indicatorVo = taskActivity.mTaskV2DetailVo.indicatorList[i]
                            indicatorVo.isChecked = i == position
                        }
                        taskActivity.showIndicatorView(taskActivity)
                    }
                }
            })
            taskActivity.mBindView.vp2Container.setAdapter(taskActivity.mBannerAdapter)
        } else {
            taskActivity.mBannerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the indicator strip only when there is more than one indicator, using a horizontal
     * list whose adapter is attached once and refreshed afterwards.
     */
    fun showIndicatorView(taskActivity: TaskV2DetailActivity) {
        //判断是否展示指示器
        if (taskActivity.mTaskV2DetailVo.indicatorList.size > 1) {
            taskActivity.mBindView.rvIndicator.setVisibility(View.VISIBLE)
        } else {
            taskActivity.mBindView.rvIndicator.setVisibility(View.GONE)
        }
        // Visibility is set above on every call, so the strip hides again if the list shrinks to a
        // single item.
        if (taskActivity.mBindView.rvIndicator.getAdapter() == null) {
            val mLayoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(
                    taskActivity.mContext, LinearLayoutManager.HORIZONTAL, false
                )
            taskActivity.mBindView.rvIndicator.setLayoutManager(mLayoutManager)
            taskActivity.mBindView.rvIndicator.setAdapter(taskActivity.mIndicatorAdapter)
        } else {
            taskActivity.mIndicatorAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows recommended tasks in a vertical list, or hides the section when mAplanItemList is
     * empty. An empty list leaves the current adapter attached.
     */
    fun showRecommondList(taskActivity: TaskV2DetailActivity) {
        if (taskActivity.mAplanItemList.size == 0) {
            taskActivity.mBindView.includeTaskDetailright.flRecommondContainer.setVisibility(View.GONE)
            taskActivity.mBindView.includeTaskDetailright.rvRecommondContainer.setVisibility(View.GONE)
        } else {
            taskActivity.mBindView.includeTaskDetailright.flRecommondContainer.setVisibility(View.VISIBLE)
            taskActivity.mBindView.includeTaskDetailright.rvRecommondContainer.setVisibility(View.VISIBLE)
            val recyclerView = taskActivity.mBindView.includeTaskDetailright.rvRecommondContainer
            // The check is on the adapter's type, not on null. An adapter of any other type, or
            // none, leads to mPageAdpter being attached with a new vertical layout manager.
            if (recyclerView.getAdapter() is TaskHomeV2Adapter) {
                YTLogger.d("notifyDataSetChanged")
                recyclerView.getAdapter()?.notifyDataSetChanged()
            } else {
                YTLogger.d("mBindView.rvContainer.adapter == null")
                val mLayoutManager: RecyclerView.LayoutManager =
                    LinearLayoutManager(taskActivity.mContext)
                (mLayoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.VERTICAL
                recyclerView.setLayoutManager(mLayoutManager)
                recyclerView.setAdapter(taskActivity.mPageAdpter)
            }
        }
    }

}
