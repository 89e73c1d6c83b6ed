/*
 * Binds one task card in a task feed from an AplanListItem. The card shows the cover and platform
 * logo, title, brief info, up to three colored tags, progress, remaining slots, price text, end
 * marker, source badge, hot count and an optional max-income line. bindDataByPos does this in one
 * pass and hands the tags to showTagView. The divider, brief-info, tag, end and badge visibilities
 * are set on every bind, so a recycled view does not keep the previous item's state for those.
 * hasHeader is fixed at construction and shifts which positions hide the top divider, and tapping
 * the card opens TaskV2DetailActivity for the item.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralrenex.common.view.zhuzi.ZhuZiTextView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.databinding.HolderTaskV2HomeHolderBinding
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setTextColorRes

/**
 * 描述:任务信息流
 */
class TaskV2HomeHolder(
    context: Context,
    val hasHeader: Boolean,
    parent: ViewGroup,
) : BaseHolder(
    context,
    parent,
    R.layout.holder_task_v2_home_holder,
) {

    private val mContext: Context = context

    /**
     * The view binding is created once from itemView in init and reused on every bind.
     */
    private var mBindView: HolderTaskV2HomeHolderBinding

    init {
        mBindView = HolderTaskV2HomeHolderBinding.bind(itemView)
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanListItem) {
            return
        }
        // A header row takes position 0, so the first task sits at 1 and positions 0 and 1 hide
        // the divider; without a header only position 0 does. For example, with hasHeader true,
        // pos 2 shows it.
        if (hasHeader) {
            if (pos <= 1) {
                mBindView.vDivider.visibility = View.INVISIBLE
            } else {
                mBindView.vDivider.visibility = View.VISIBLE
            }
        } else {
            if (pos <= 0) {
                mBindView.vDivider.visibility = View.INVISIBLE
            } else {
                mBindView.vDivider.visibility = View.VISIBLE
            }
        }
        //填充数据
        GlideNetUtil.loadUrl(mContext, data.logo, mBindView.ivCover)
        // The platform logo is a local drawable that TaskPlatUtil.getLogo picks from the platform
        // value as a string, unlike the cover above, which is loaded from a URL.
        mBindView.ivLogo.setImageDrawable(
            ContextCompat.getDrawable(
                mContext,
                TaskPlatUtil.getLogo(data.platform.toString() + "")
            )
        )
        mBindView.tvTaskName.text = data.brandName + " | " + data.name
        // Brief info is shown only when it is non-null and non-empty; otherwise its view is set to
        // GONE and takes no layout space.
        if (data.briefInfo != null && data.briefInfo!!.length > 0) {
            mBindView.tvUserTag.visibility = View.VISIBLE
            mBindView.tvUserTag.text = data.briefInfo
        } else {
            mBindView.tvUserTag.visibility = View.GONE
        }
        showTagView(data.tags)
        //转换进度条
        val progress = NumberUtil.toIntSafeDefalutZero(data.progress)
        // Progress of 100 or more is drawn as 100: 37 gives a 37% bar, while 150 gives a full bar
        // labelled 100%.
        if (progress < 100) {
            mBindView.ytTaskPb.updatePct(progress)
            mBindView.tvPbPct.text = "$progress%"
        } else {
            mBindView.ytTaskPb.updatePct(100)
            mBindView.tvPbPct.text = "100%"
        }

        //配置创作名额
        if (data.creativeSource == "1" && (data.budgetType == "3" || data.budgetType == "4")) {
            val totalNum = NumberUtil.toIntSafeDefalutZero(data.totalNum)
            val receiveNum = NumberUtil.toIntSafeDefalutZero(data.receiveNum)
            var profit = totalNum - receiveNum
            // The count is clamped at zero, so totalNum 50 with receiveNum 52 shows 剩余0 instead of
            // -2.
            if (profit < 0) {
                profit = 0
            }
            mBindView.tvLeftCount.text = "剩余$profit"
        } else {
            mBindView.tvLeftCount.text = ""
        }

        //计算金额
        when (data.budgetType) {
            "3" -> {
                //随机红包
                mBindView.tvAmount.let {
                    TextViewUtil.randomRedBag(
                        mContext, "随机红包",
                        it
                    )
                }
                mBindView.tvAmountEnd.text = ""
            }
            "4", "6" -> {
                //单价
                val tempBigPrice = StrUtil.formatLocalMoney(data.bid)
                // The formatted bid is split by StrUtil.obtainFormatNum. Its first entry is passed
                // as the large part of the amount text and its second, as a string, as the small
                // part.
                val priceList = StrUtil.obtainFormatNum(tempBigPrice)
                val bigPrice = priceList[0]
                val smallPrice = priceList[1].toString()
                mBindView.tvAmount.let {
                    TextViewUtil.formatTaskAmout(
                        mContext, "¥",
                        bigPrice, smallPrice, "",
                        it
                    )
                }
                mBindView.tvAmountEnd.text = "收益"
            }
            "5" -> {
                //千次播放
                val tempBigPrice = StrUtil.formatLocalMoney(data.cpm)
                // This is the same split as the bid case, but it reads cpm and uses a
                // per-thousand-plays suffix.
                val priceList = StrUtil.obtainFormatNum(tempBigPrice)
                val bigPrice = priceList[0]
                val smallPrice = priceList[1].toString()
                mBindView.tvAmount.let {
                    TextViewUtil.formatTaskAmout(
                        mContext, "¥",
                        bigPrice, smallPrice, "",
                        it
                    )
                }
                mBindView.tvAmountEnd.text = "收益/每千次播放"
            }
        }

        //设置结束标识
        if (data.isEnd == true) {
            mBindView.tvEnd.visibility = View.VISIBLE
        } else {
            mBindView.tvEnd.visibility = View.GONE
        }
        // The badge is made visible before the switch so that one hidden for an earlier item
        // reappears; only the else branch hides it again.
        mBindView.zztvRightTopTag.visibility = View.VISIBLE
        //配置右上角标识
        when (data.creativeSource) {
            "1" -> {
                mBindView.zztvRightTopTag.text = "品牌创作"
                mBindView.zztvRightTopTag.let {
                    it.setBackgroundRes(
                        mContext,
                        R.color.c_gold_ffefe1
                    )
                }
                mBindView.zztvRightTopTag.let {
                    it.setTextColorRes(
                        mContext,
                        R.color.c_orange_eb9e51
                    )
                }
            }
            "2" -> {
                mBindView.zztvRightTopTag.text = "用户创作"
                mBindView.zztvRightTopTag.let {
                    it.setBackgroundRes(
                        mContext,
                        R.color.c_violet_eeebff
                    )
                }
                mBindView.zztvRightTopTag.let {
                    it.setTextColorRes(
                        mContext,
                        R.color.c_violet_9da6f3
                    )
                }
            }
            else -> {
                mBindView.zztvRightTopTag.visibility = View.GONE
            }
        }
        //配置热度数量
        try {
            // If formatHotNum throws, the raw hot value is shown unformatted.
            mBindView.tvHotCount.text = StrUtil.formatHotNum("" + data.hot)
        } catch (err: Exception) {
            mBindView.tvHotCount.text = data.hot
        }
        when (data.budgetType) {
            "3" -> {
                //随机红包
                val maxBenifit = NumberUtil.toIntSafeDefalutZero(data.redMaxAmount)
                // Both the threshold check and the division use integer math. For example,
                // redMaxAmount 25000 shows 最高收益250, 15099 shows 最高收益150, and 9999 falls back to
                // the simple layout.
                if (maxBenifit >= 10000) {
                    //需要显示
                    mBindView.zzflTwoLine.visibility = View.VISIBLE
                    mBindView.zzflSimple.visibility = View.GONE
                    mBindView.tvMaxBenifit.text = "最高收益" + maxBenifit / 100
                } else {
                    mBindView.zzflTwoLine.visibility = View.GONE
                    mBindView.zzflSimple.visibility = View.VISIBLE
                }
            }
            "4" -> {
                // budgetType "4" always uses the simple layout. Types "5" and "6" below follow the
                // same threshold rule as "3" but read incomeMax.
                mBindView.zzflTwoLine.visibility = View.GONE
                mBindView.zzflSimple.visibility = View.VISIBLE
            }
            "5", "6" -> {
                val maxBenifit = NumberUtil.toIntSafeDefalutZero(data.incomeMax)
                if (maxBenifit >= 10000) {
                    //需要显示
                    mBindView.zzflTwoLine.visibility = View.VISIBLE
                    mBindView.zzflSimple.visibility = View.GONE
                    mBindView.tvMaxBenifit.text = "最高收益" + maxBenifit / 100
                } else {
                    mBindView.zzflTwoLine.visibility = View.GONE
                    mBindView.zzflSimple.visibility = View.VISIBLE
                }
            }
        }
        // The listener is replaced on every bind and captures this item, so a recycled row opens
        // the detail page for the item it currently shows. The adId is passed under the extra key
        // "iadId".
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                //跳转到任务详情
                val intentDetail = Intent(mContext, TaskV2DetailActivity::class.java)
                intentDetail.putExtra("iadId", (data).adId)
                mContext.startActivity(intentDetail)
            }
        })
    }

    /**
     * Hides all three tag views, then fills them in list order. Tags after the third get no view
     * and are skipped by the null-safe calls, and an empty list gives an empty range that leaves
     * all three hidden.
     */
    private fun showTagView(tags: List<AplanTagItem>) {
        mBindView.zztvTaskOne.visibility = View.GONE
        mBindView.zztvTaskTwo.visibility = View.GONE
        mBindView.zztvTaskThree.visibility = View.GONE
        for (pos in 0..tags.size - 1) {
            val itemData = tags[pos]
            var curDesTagView: ZhuZiTextView? = null
            when (pos) {
                0 -> {
                    curDesTagView = mBindView.zztvTaskOne
                }
                1 -> {
                    curDesTagView = mBindView.zztvTaskTwo
                }
                2 -> {
                    curDesTagView = mBindView.zztvTaskThree
                }
            }
            curDesTagView?.visibility = View.VISIBLE
            curDesTagView?.text = itemData.name
            // A color string that Color.parseColor rejects is only logged. If the text color
            // fails, the background is not set either, and the tag keeps its new text with the
            // view's existing colors.
            try {
                curDesTagView?.setTextColor(Color.parseColor(itemData.color))
                curDesTagView?.setBackgroundColor(Color.parseColor(itemData.bgColor))
            } catch (err: java.lang.Exception) {
                BuglyLogger.d("TaskV2HomeHolder:${err.message}")
            }

        }
    }

}
