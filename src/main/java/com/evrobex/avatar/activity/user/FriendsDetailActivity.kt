/*
 * Shows follower statistics as a summary card of direct and indirect counts, plus an activity
 * panel with three period tabs (today, yesterday, seven days). Each tab also has a direct/indirect
 * toggle. requestData asks for the card figures through loadFansStat and opens the Today tab.
 * Results come back through fansStatSucc, which fills the card, and fansActiveSucc, which stores
 * each period in mFriendsActiveVo. mSelectedType holds the open tab and decides whether an
 * arriving result is drawn now or only stored. Switching tabs reuses stored data and loads only
 * periods not yet received.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityFriendsDetailBinding
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.model.bean.FansActiveBean
import com.evrobex.avatar.model.bean.FansStatBean
import com.evrobex.avatar.model.vo.user.FriendsActiveVo
import com.evrobex.avatar.presenter.user.FriendsDetailPresenter
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

/**
 * 粉丝详情
 */
class FriendsDetailActivity : BaseActivity(), FriendsDetailPresenter {

    /**
     * Corner radius for the period tabs: a dimension in pixels converted by DipUtil.px2dip to a
     * Float, computed on first access.
     */
    private val mRadiusSize by lazy { DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_10)).toFloat() }

    /**
     * Set in loadContentView; every other method reads views through it, so it must not be touched
     * before that call.
     */
    private lateinit var mBindView: ActivityFriendsDetailBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityFriendsDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mBindView.includeTitleNormal.titleName.text = "粉丝"
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
    }

    override fun initView() {
        mBindView.zzflCard.background = GdUtil.gdOrangeCardColor()
        // After a pull, waits 2000 ms on the main looper, reloads only the card figures and hides
        // the spinner at once, without waiting for the reply; stored period data in
        // mFriendsActiveVo is kept.
        mBindView.swContainer.setOnRefreshListener {
            Handler(Looper.getMainLooper()).postDelayed({
                this@FriendsDetailActivity.loadFansStat()
                mBindView.swContainer.isRefreshing = false
            }, 2000)
        }
        mBindView.swContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.c_black_666666), ContextCompat.getColor(mContext, android.R.color.holo_green_dark), ContextCompat.getColor(mContext, android.R.color.holo_blue_bright))
        mBindView.tvFriendsList.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickListDetail()
            }
        })
        mBindView.zztvToday.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                showTodayView()
            }
        })
        mBindView.zztvYesterday.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                showYesterdayView()
            }
        })
        mBindView.zztvSeven.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                showSevenView()
            }
        })
        mBindView.ivQuest.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Opens the explanatory text as a dialog anchored to the question icon.
                UserDialogUtil.showDescDialog(mContext, "近30天没\n有登录APP\n的粉丝数", mBindView.ivQuest)
            }
        })
    }

    /**
     * 点击 查看详情
     */
    private fun clickListDetail() {
        // Opens the follower list screen with no extras.
        startActivity(Intent(mContext, FriendsListActivity::class.java))
    }

    /**
     * Loads the card and selects Today, which fetches type 1 activity because nothing is stored
     * yet on first entry.
     */
    override fun requestData() {
        loadFansStat()
        showTodayView()
    }

    /**
     * The card result is drawn straight away and is not kept.
     */
    fun fansStatSucc(data: FansStatBean) {
        cardView(data)
    }

    /**
     * Stores the result by period type (1 today, 2 yesterday, 3 seven days) whether or not its tab
     * is open.
     */
    fun fansActiveSucc(data: FansActiveBean) {
        when (data.type) {
            1 -> {
                mFriendsActiveVo.todayData = data
            }
            2 -> {
                mFriendsActiveVo.yesterdayData = data
            }
            3 -> {
                mFriendsActiveVo.sevenData = data
            }
        }
        // Draws only if the result belongs to the open tab, so a late reply for a tab the user has
        // left does not overwrite the panel. Example: Today's request is pending, the user taps
        // Yesterday (mSelectedType=2), and the type 1 reply is only stored. A type outside 1..3 is
        // not stored but is drawn.
        if (data.type == mSelectedType || data.type !in 1..3) {
            activeView(data.type, data)
        }
    }

    /**
     * 今日
     */
    private fun showTodayView() {
        // mSelectedType is set before any load, so the reply checked in fansActiveSucc matches
        // this tab.
        mSelectedType = 1
        // Each tab sets its own radius pattern on all three views; the other two methods repeat
        // this with their own values.
        mBindView.zztvToday.setRadius(mRadiusSize, mRadiusSize, 0f, 0f)
        mBindView.zztvYesterday.setRadius(0f, 0f, mRadiusSize, 0f)
        mBindView.zztvSeven.setRadius(0f, 0f, 0f, 0f)
        mBindView.zztvToday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvYesterday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvSeven.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvToday.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.zztvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvSeven.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        // Stored data is drawn at once; otherwise the panel keeps its old content until
        // fansActiveSucc delivers type 1.
        if (mFriendsActiveVo.todayData != null) {
            activeView(1, mFriendsActiveVo.todayData!!)
        } else {
            loadFansActive(1)
        }
    }

    /**
     * 昨日
     */
    private fun showYesterdayView() {
        mSelectedType = 2
        mBindView.zztvToday.setRadius(0f, 0f, 0f, mRadiusSize)
        mBindView.zztvYesterday.setRadius(mRadiusSize, mRadiusSize, mRadiusSize, mRadiusSize)
        mBindView.zztvSeven.setRadius(0f, 0f, mRadiusSize, 0f)
        mBindView.zztvToday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvYesterday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvSeven.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvToday.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        mBindView.zztvSeven.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        if (mFriendsActiveVo.yesterdayData != null) {
            activeView(2, mFriendsActiveVo.yesterdayData!!)
        } else {
            loadFansActive(2)
        }
    }

    /**
     * 七天
     */
    private fun showSevenView() {
        mSelectedType = 3
        mBindView.zztvToday.setRadius(0f, 0f, 0f, 0f)
        mBindView.zztvYesterday.setRadius(0f, 0f, 0f, mRadiusSize)
        mBindView.zztvSeven.setRadius(mRadiusSize, mRadiusSize, 0f, 0f)
        mBindView.zztvToday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvYesterday.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_eeeeee))
        mBindView.zztvSeven.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        mBindView.zztvToday.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvSeven.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        if (mFriendsActiveVo.sevenData != null) {
            activeView(3, mFriendsActiveVo.sevenData!!)
        } else {
            loadFansActive(3)
        }
    }

    /**
     * Each field is turned into an Int with NumberUtil.toIntSafeDefalutZero. Valid = agent +
     * service; all = normal + valid. Example: direct normal 5, agent 2, service 1 gives valid 3,
     * all 8. Indirect normal 10, agent 0, service 4 gives valid 4, all 14. The totals shown are
     * then 7 valid and 22 fans.
     */
    private fun cardView(data: FansStatBean) {
        val directValidCount = NumberUtil.toIntSafeDefalutZero(data.directAgent) + NumberUtil.toIntSafeDefalutZero(data.directService)
        val inDirectValidCount = NumberUtil.toIntSafeDefalutZero(data.inDirectAgent) + NumberUtil.toIntSafeDefalutZero(data.inDirectService)
        val directAllCount = NumberUtil.toIntSafeDefalutZero(data.directNormal) + directValidCount
        val inDirectAllCount = NumberUtil.toIntSafeDefalutZero(data.inDirectNormal) + inDirectValidCount

        mBindView.tvDirectAllCount.text = "$directAllCount"
        mBindView.tvIndirectAllCount.text = "$inDirectAllCount"

        mBindView.zztvtvDirectMoneyCount.text = "有效${directValidCount}人"
        mBindView.zztvIndirectMoneyCount.text = "有效${inDirectValidCount}人"

        mBindView.tvAllMoneyCount.text = "${directValidCount + inDirectValidCount}"
        mBindView.tvAllFans.text = "${directAllCount + inDirectAllCount}"
    }

    /**
     * Per-period cache of activity data and of the direct/indirect choice, kept for the life of
     * the activity and never cleared by pull-to-refresh.
     */
    private val mFriendsActiveVo: FriendsActiveVo by lazy { FriendsActiveVo() }

    /**
     * Open tab: 1, 2 or 3. It starts at 1 to match the Today tab that requestData opens.
     */
    private var mSelectedType: Int = 1

    /**
     * Draws one period's figures. The period's Left flag picks direct (true) or indirect (false)
     * counts and highlights the matching toggle.
     */
    private fun activeView(type: Int, data: FansActiveBean) {
        // For a type outside 1..3 no flag is read, so the direct side is shown.
        var leftIndocator: Boolean = true
        when (type) {
            1 -> {
                leftIndocator = mFriendsActiveVo.todayLeft
            }
            2 -> {
                leftIndocator = mFriendsActiveVo.yesterdayLeft
            }
            3 -> {
                leftIndocator = mFriendsActiveVo.sevenLeft
            }
        }
        if (leftIndocator) {
            mBindView.zztvDirectActive.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.zztvIndirectActive.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
            mBindView.zztvDirectActive.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate10))
            mBindView.zztvIndirectActive.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
            // New, active and lost counts are assigned as given, with no conversion.
            mBindView.tvNewCount.text = data.directNewNum
            mBindView.tvActiveCount.text = data.directActiveNum
            mBindView.tvLostCount.text = data.directLostNum
        } else {
            mBindView.zztvDirectActive.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
            mBindView.zztvIndirectActive.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
            mBindView.zztvDirectActive.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
            mBindView.zztvIndirectActive.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f_rate10))
            mBindView.tvNewCount.text = data.inDirectNewNum
            mBindView.tvActiveCount.text = data.inDirectActiveNum
            mBindView.tvLostCount.text = data.inDirectLostNum
        }

        // Both toggle listeners are rebound on every draw, capturing this draw's type and data.
        // They therefore always act on the last period drawn. A tap stores the choice for that
        // period and redraws from the same data without a new load. Example: choosing indirect on
        // Yesterday sets yesterdayLeft=false, so returning to Yesterday later still shows
        // indirect.
        mBindView.zztvDirectActive.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                when (type) {
                    1 -> {
                        mFriendsActiveVo.todayLeft = true
                    }
                    2 -> {
                        mFriendsActiveVo.yesterdayLeft = true
                    }
                    3 -> {
                        mFriendsActiveVo.sevenLeft = true
                    }
                }
                activeView(type, data)
            }
        })
        // Mirror of the direct listener: stores false for the period, then redraws.
        mBindView.zztvIndirectActive.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                when (type) {
                    1 -> {
                        mFriendsActiveVo.todayLeft = false
                    }
                    2 -> {
                        mFriendsActiveVo.yesterdayLeft = false
                    }
                    3 -> {
                        mFriendsActiveVo.sevenLeft = false
                    }
                }
                activeView(type, data)
            }
        })
    }
}
