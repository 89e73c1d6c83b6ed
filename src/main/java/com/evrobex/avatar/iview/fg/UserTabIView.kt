/*
 * Fills in the user tab screen of a UserTabFragment from the data it is handed and from the
 * fragment's own fields. Each method writes into the fragment's view binding (mBindView), attaches
 * click listeners and reads the fragment's lists, adapters and beans. showPage is the main entry
 * and calls most other show* methods through the fragment instance, so a method the fragment
 * replaces is the one that runs. The invite-code visibility flag is stored in YtDataBase's key
 * cache under "userShowInviteCode", so it is kept between calls. The list, tool-grid and top-bar
 * methods are called on their own.
 */
package com.evrobex.avatar.iview.fg

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.UserBenifitActivity
import com.evrobex.avatar.activity.user.UserMemberActivity
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.UserUtil

interface UserTabIView {
  /**
   * Sizes and moves a custom horizontal scroll thumb for the live list when it holds more than 4
   * items; with 4 or fewer the bar is hidden. The thumb width is 4/size of the track, as if 4
   * items fit on screen. Example: track width W and 8 items give a thumb of W/2 and a travel range
   * of W/2. A new scroll listener is added on every call.
   */
  fun initScrollBar(fragment: UserTabFragment) {
    if (fragment.mLiveList.size > 4) {
      fragment.mBindView.zzflScrollBar.visibility = View.VISIBLE
      val size = fragment.mLiveList.size
      // Track width in pixels, taken from a dimension resource rather than measured from the view.
      val parentWidth = fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_31)
      val itemWidth = parentWidth * 4 / size
      val lp = fragment.mBindView.zztvScrollBar.layoutParams
      if (lp is FrameLayout.LayoutParams) {
        lp.width = itemWidth.toInt()
        //把修改后的LayoutParams对象再设置回去
        fragment.mBindView.zztvScrollBar.layoutParams = lp
      }
      // Farthest the thumb's start margin can go, so that the thumb's right edge reaches the end
      // of the track.
      val scrollRange = parentWidth - itemWidth
      fragment.mBindView.rvLiveContainer.addOnScrollListener(object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int
        ) {
          super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(
          recyclerView: RecyclerView,
          dx: Int,
          dy: Int
        ) {
          super.onScrolled(recyclerView, dx, dy)
          if (size > 4) {
            val scrollLen = recyclerView.computeHorizontalScrollOffset()
            // Treats (size - 4)/size of the total scroll range as the largest offset, matching the
            // 4-visible-items thumb width. With 8 items and a range of 1600 px, listLen is 800; an
            // offset of 400 gives a margin of (W/2) * 400 / 800 = W/4.
            val listLen = (recyclerView.computeHorizontalScrollRange() * (size - 4) / size)
            if (lp is FrameLayout.LayoutParams) {
              // The margin grows in proportion to offset / listLen across scrollRange. The same
              // LayoutParams object captured above is changed and set back each time.
              lp.marginStart = (scrollRange * scrollLen / listLen).toInt()
              //把修改后的LayoutParams对象再设置回去
              fragment.mBindView.zztvScrollBar.layoutParams = lp
            }
          }
        }
      })
    } else {
      fragment.mBindView.zzflScrollBar.visibility = View.GONE
    }
  }

  /**
   * Attaches an interval click listener to the college image; data is not read.
   */
  fun showActivity(fragment: UserTabFragment, data: UserMineBean) {
    fragment.mBindView.ivCollege.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View) {
      }
    })
  }

  /**
   * Loads the same URL into both the large profile avatar and the small top-bar avatar, so they
   * stay in sync.
   */
  fun showAvatar(fragment: UserTabFragment, url: String) {
    GlideNetUtil.loadAvatar(fragment.parentContext, url, fragment.mBindView.ivAvatar)
    GlideNetUtil.loadAvatar(fragment.parentContext, url, fragment.mBindView.includeUserTopBar.ivMiniAvatar)
  }

  /**
   * Shows a fixed title and explanation text in a tip dialog. Nothing is read from the fragment
   * except its context.
   */
  fun showBenifitDialog(fragment: UserTabFragment) {
    val title = "收益说明"
    val content =
      "本月1日-昨天（不含今日），订单类已确认收货的预估收入，任务类型开始任务已产生收益的预估收入；虚拟订单类收益确认收货3天后结算，实物订单收益确认收货7天后结算，任务类收益在任务结束后24小时内结算；因结算订单量大，结算时间可能有偏差，结算成功的金额则可进行提现，最终结算金额以实际发放金额为准。"

    NormalDialogUtil.showTip(fragment.parentContext, title, content, object : OnDialogNormalClickListener {
      override fun onDialogClick() {
      }
    })
  }

  /**
   * Opens UserBenifitActivity when the benefit-detail row is tapped; data is not read.
   */
  fun showBenifitView(fragment: UserTabFragment, data: UserMineBean) {
    fragment.mBindView.llBenifitDetail.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View) {
        val intent = Intent(fragment.parentContext, UserBenifitActivity::class.java)
        fragment.startActivity(intent)
      }
    })
  }

  /**
   * Writes the month and today amounts, formatted by StrUtil.formatLocalMoney. A null mineInfo
   * passes null to the formatter.
   */
  fun showBenift(fragment: UserTabFragment, data: UserMineBean) {
    fragment.mBindView.tvInvitedMoney.setText(StrUtil.formatLocalMoney(data.mineInfo?.monthMoney))
    fragment.mBindView.tvInvitedMoney.setText(StrUtil.formatLocalMoney(data.mineInfo?.todayMoney))
    // The current-month and today fields get a "¥" prefix added here, outside the formatter.
    fragment.mBindView.tvCurrMonthPro.setText("¥" + StrUtil.formatLocalMoney(data.mineInfo?.monthMoney))
    fragment.mBindView.tvTodayPre.setText("¥" + StrUtil.formatLocalMoney(data.mineInfo?.todayMoney))
  }

  fun showInviteBar(fragment: UserTabFragment, data: UserMineBean) {
  }

  /**
   * Only isShow == "1" shows the real code; any other value, including the default "0" from
   * showPage, shows a masked code. Each branch sets an eye listener that saves the opposite flag
   * and calls showInviteCode again. That call replaces the listener and the icon, so the eye
   * toggles back and forth.
   */
  fun showInviteCode(fragment: UserTabFragment, inviteCode: String, isShow: String) {
    if (isShow == "1") {
      fragment.mBindView.tvInviteCode.setText("邀请码：${inviteCode}")
      fragment.mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_show_code_user))
      fragment.mBindView.ivEye.setOnClickListener(object : IntervalOnClickListener() {
        override fun intervalOnClick(v: View) {
          // Stored before redrawing, so the next showPage reads the same state the user just
          // chose.
          YtDataBase.getInstance().KeyCacheDao().saveUserKey("userShowInviteCode","0")
          fragment.showInviteCode(fragment, inviteCode, "0")
        }
      })
    } else {
      fragment.mBindView.tvInviteCode.setText("邀请码：******")
      fragment.mBindView.ivEye.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_hide_code_user))
      fragment.mBindView.ivEye.setOnClickListener(object : IntervalOnClickListener() {
        override fun intervalOnClick(v: View) {
          YtDataBase.getInstance().KeyCacheDao().saveUserKey("userShowInviteCode","1")
          fragment.showInviteCode(fragment, inviteCode, "1")
        }
      })
    }
    // Copies the real invite code even while it is masked on screen. The listener is reset on
    // every call.
    fragment.mBindView.ivInviteCopy.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View) {
        SystemUtil.copyText(fragment.parentContext, inviteCode)
        ToastManager.getInstance().showBlackToast(fragment.parentContext, "复制成功")
      }
    })
  }

  /**
   * The first call, when no adapter is set yet, sets up a horizontal LinearLayoutManager and
   * attaches fragment.mLiveAdpter. Later calls only refresh that adapter, so the fragment's live
   * list must be updated before calling.
   */
  fun showLiveView(fragment: UserTabFragment) {
    if (fragment.mBindView.rvLiveContainer.adapter == null) {
      val linearLayoutManager = LinearLayoutManager(fragment.parentContext)
      linearLayoutManager.orientation = RecyclerView.HORIZONTAL
      fragment.mBindView.rvLiveContainer.layoutManager = linearLayoutManager
      fragment.mBindView.rvLiveContainer.adapter = fragment.mLiveAdpter
    } else {
      fragment.mLiveAdpter.notifyDataSetChanged()
    }
  }

  /**
   * Reads fragment.mUserMineBean and fragment.mPrivReceiveInfoBean, not passed-in data, so both
   * must be set first. Codes: role "0" gives 0, 1 or 2 by privilege status and type. Role "1"
   * gives 3 or 4 when roleSource is not "2", and 5 or 6 when it is. Role "2" gives 7 or 8 by the
   * same roleSource test. Example: role "1", roleSource "3", status "1", privType "2" gives "4".
   */
  fun showMemberView(fragment: UserTabFragment) {
    // 根据角色、角色来源和权益领取状态决定会员卡片的样式
    var memberStatus = "0"
    // A null user bean or null mineInfo makes role null, which matches no branch and falls through
    // to the logging else.
    if (fragment.mUserMineBean?.mineInfo?.role == "0") {
      memberStatus = if (fragment.mPrivReceiveInfoBean?.status == "1" && fragment.mPrivReceiveInfoBean?.privType == "1") {
        "1"
      } else if(fragment.mPrivReceiveInfoBean?.status == "1" && fragment.mPrivReceiveInfoBean?.privType == "2") {
        "2"
      } else {
        "0"
      }
    } else if (fragment.mUserMineBean?.mineInfo?.role == "1" && fragment.mUserMineBean?.mineInfo?.roleSource != "2") {
      memberStatus = if (fragment.mPrivReceiveInfoBean?.status == "1" && fragment.mPrivReceiveInfoBean?.privType == "2") {
        "4"
      } else {
        "3"
      }
    } else if (fragment.mUserMineBean?.mineInfo?.role == "1" && fragment.mUserMineBean?.mineInfo?.roleSource == "2") {
      memberStatus = if (fragment.mPrivReceiveInfoBean?.status == "1" && fragment.mPrivReceiveInfoBean?.privType == "2") {
        "6"
      } else {
        "5"
      }
    } else if (fragment.mUserMineBean?.mineInfo?.role == "2" && fragment.mUserMineBean?.mineInfo?.roleSource != "2") {
      memberStatus = "7" // 品牌服务商
    } else if (fragment.mUserMineBean?.mineInfo?.role == "2" && fragment.mUserMineBean?.mineInfo?.roleSource == "2") {
      memberStatus = "8" // 品牌服务商-先享后付
    } else {
      // Any unmatched role, such as null or "3", is logged and keeps memberStatus "0", so the card
      // shows the join prompt.
      BuglyLogger.e("状态异常1：role-${fragment.mUserMineBean?.mineInfo?.role};roleSource-${fragment.mUserMineBean?.mineInfo?.roleSource}")
      BuglyLogger.e("状态异常2：status-${fragment.mPrivReceiveInfoBean?.status};privType-${fragment.mPrivReceiveInfoBean?.privType}")
    }
    // Codes that differ only in privilege (3/4, 5/6) share a look here; the difference is only
    // passed on as "iType" when the card is clicked.
    when (memberStatus) {
      "0" -> {
        fragment.mBindView.zzflMemberTop.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_blue_0088d2))
        fragment.mBindView.ivMemberLogo.visibility = View.GONE
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberTitle.text = "开通会员享更多权益"
        // px2dip turns the pixel dimension into a dp number. The textSize setter reads that number
        // as sp, so the title uses the dimension's dp value as sp.
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "立即开通"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_blue_0088d2))
      }
      "1" -> {
        // Role-0 status "1" uses the same agent gradient as roles 3–6. Status "2" and roles 7–8
        // use the recommend gradient with gold text.
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdAgentTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.GONE
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberTitle.text = "恭喜你获得「数字代理人」先享后付权益"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "立即激活"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_blue_24abff))
      }
      "2" -> {
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdRecommendTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.GONE
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberTitle.text = "恭喜你获得「品牌服务商」先享后付权益"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "立即激活"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_black_1c1812))
      }
      "3", "4" -> {
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdAgentTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.VISIBLE
        fragment.mBindView.ivMemberLogo.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_idt_agent))
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberTitle.text = "数字代理人"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "会员中心"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_blue_24abff))
      }
      "5", "6" -> {
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdAgentTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.VISIBLE
        fragment.mBindView.ivMemberLogo.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_idt_agent))
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberTitle.text = "数字代理人-先享后付"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "会员中心"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_white_ffffff))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_blue_24abff))
      }
      "7" -> {
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdRecommendTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.VISIBLE
        fragment.mBindView.ivMemberLogo.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_idt_recommond))
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberTitle.text = "品牌服务商"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "会员中心"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_black_1c1812))
      }
      "8" -> {
        fragment.mBindView.zzflMemberTop.background = GdUtil.gdRecommendTopBg(fragment.parentContext)
        fragment.mBindView.ivMemberLogo.visibility = View.VISIBLE
        fragment.mBindView.ivMemberLogo.setImageDrawable(ContextCompat.getDrawable(fragment.parentContext, R.drawable.iv_idt_recommond))
        fragment.mBindView.tvMemberTitle.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberTitle.text = "品牌服务商-先享后付"
        fragment.mBindView.tvMemberTitle.textSize =
          DipUtil.px2dip(fragment.parentContext, fragment.parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)).toFloat()
        fragment.mBindView.tvMemberDetail.text = "会员中心"
        fragment.mBindView.tvMemberDetail.setBackgroundColor(ContextCompat.getColor(fragment.parentContext, R.color.c_gold_f2ca84))
        fragment.mBindView.tvMemberDetail.setTextColor(ContextCompat.getColor(fragment.parentContext, R.color.c_black_1c1812))
      }
    }
    fragment.mBindView.zzflMemberTop.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View) {
        val intent = Intent(fragment.parentContext, UserMemberActivity::class.java)
        // memberStatus is fixed when showMemberView runs. The id below is read from the fragment's
        // current bean at click time and may be null.
        intent.putExtra("iType", memberStatus)
        intent.putExtra("iId", fragment.mPrivReceiveInfoBean?.id)
        fragment.startActivity(intent)
      }
    })
    fragment.mBindView.ivQuestBenifit.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View) {
        // Shows the refund and failed-earnings note in a description dialog, positioned relative
        // to the question icon that was tapped.
        UserDialogUtil.showDescDialog(fragment.parentContext,"预估收益中可能会产生退款和失败收益，实际收益请参照结算收益",fragment.mBindView.ivQuestBenifit)
      }
    })
  }

  fun showPage(fragment: UserTabFragment, data: UserMineBean) {
    // The string template turns a null head into the text "null", which is what the avatar loader
    // gets.
    fragment.showAvatar(fragment, "${data.mineInfo?.head}")
    fragment.mBindView.tvName.setText(UserUtil.getAvatarName(data.mineInfo?.uid, data.mineInfo?.nick))
    // Adds available and frozen money after parsing each as an Int. A null value becomes the text
    // "null" before it is parsed.
    val assets = NumberUtil.toIntSafeDefalutZero("${data.mineInfo?.money}") + NumberUtil.toIntSafeDefalutZero("${data.mineInfo?.moneyFrozen}")
    fragment.mBindView.tvAccount.setText("¥${StrUtil.formatLocalMoney(assets.toString())}")
    // Defaults to "0", so the code stays masked until the user taps the eye.
    val isShow = YtDataBase.getInstance().KeyCacheDao().getUserByKey("userShowInviteCode", "0")
    // Takes the invite code from fragment.mUserMineBean, not from data, so that field must already
    // hold the same bean.
    fragment.showInviteCode(fragment, "${fragment.mUserMineBean?.mineInfo?.inviteCode}", isShow)
    fragment.showBenifitView(fragment, data)
    fragment.showActivity(fragment, data)
    fragment.showInviteBar(fragment, data)
    fragment.showToolView(fragment)
    // Runs last and relies on the fragment's beans rather than data.
    fragment.showMemberView(fragment)
  }

  /**
   * The first call builds a 3-column grid where every item takes 1 span, giving three items per
   * row, and attaches fragment.mToolAdpter. Later calls only refresh that adapter.
   */
  fun showToolView(fragment: UserTabFragment) {
    if (fragment.mBindView.rvToolContainer.adapter == null) {
      val gridLayoutManager = GridLayoutManager(fragment.parentContext, 3)
      gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return 1
        }
      }
      fragment.mBindView.rvToolContainer.layoutManager = gridLayoutManager
      fragment.mBindView.rvToolContainer.adapter = fragment.mToolAdpter
    } else {
      fragment.mToolAdpter.notifyDataSetChanged()
    }
  }

  /**
   * The expanded top bar hides the small avatar, and showTopBarMini shows it again; only the small
   * avatar's visibility changes.
   */
  fun showTopBarExpand(fragment: UserTabFragment) {
    fragment.mBindView.includeUserTopBar.ivMiniAvatar.visibility = View.GONE
  }

  fun showTopBarInit(fragment: UserTabFragment) {
    // A delay of 0 still runs the block in a later turn of the main looper. So the status-bar
    // height is applied after the current work, while showTopBarExpand below runs right away.
    Handler(Looper.getMainLooper()).postDelayed({
      val topBarLayoutParams = fragment.mBindView.includeUserTopBar.ivTopBarHolder.layoutParams
      // If the holder has no LayoutParams yet, the height is skipped and null is set back.
      if (topBarLayoutParams != null) {
        topBarLayoutParams.height = DipUtil.getStatusBarHeight(fragment.parentContext)
      }
      fragment.mBindView.includeUserTopBar.ivTopBarHolder.layoutParams = topBarLayoutParams
    }, 0)
    fragment.showTopBarExpand(fragment)
  }

  /**
   * Shows the small avatar loaded by showAvatar, for the collapsed top bar.
   */
  fun showTopBarMini(fragment: UserTabFragment) {
    fragment.mBindView.includeUserTopBar.ivMiniAvatar.visibility = View.VISIBLE
  }
}
