/*
 * Fills the task detail screen of TaskDetailActivity from an AdpDetailBean, using extension
 * functions declared in an interface so that they read the activity's mBindView, mContext and
 * mAdpDetailBean directly. showPageView is the entry point. It sets the platform labels, the
 * level, the progress bar, the mount section, the action button and the area text, then calls
 * showShareView and then either showRedbagView or showCommView depending on isRed. Several fields
 * are read from mAdpDetailBean rather than the passed bean, so they show whatever that field holds
 * at call time. showBannerView and showIndicatorView run separately: the banner's page callback
 * keeps the tab colours and the mIndicatorList checked flags in step, then refreshes the indicator
 * list.
 */
package com.evrobex.avatar.iview.task

import android.content.pm.PackageManager
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.model.bean.AdpDetailBean
import com.evrobex.avatar.model.bean.AdpDetailMountItem
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskTagManager

interface TaskInfoIView {

    // 展示任务基本信息
    fun TaskDetailActivity.showPageView(data: AdpDetailBean?) {
        // A null bean leaves every view as it was, so the screen keeps any earlier content instead
        // of being cleared.
        data ?: return

        // 任务信息
        mBindView.tvTaskName.text = data.name
        // Only the codes "dy", "ks" and "xhs" change the title, settlement label, logo and
        // description; any other platform value leaves those four views untouched.
        when (data.platform) {
            "dy" -> {
                mBindView.tvTitleName.text = "抖音任务"
                mBindView.tvPlatName.text = "抖音结算"
                mBindView.ivTaskLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_dy))
                mBindView.tvPlatDesc.text = "每个抖音账号可发布作品数量"
            }
            "ks" -> {
                mBindView.tvTitleName.text = "快手任务"
                mBindView.tvPlatName.text = "快手结算"
                mBindView.ivTaskLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_ks))
                mBindView.tvPlatDesc.text = "每个快手账号可发布作品数量"
            }
            "xhs" -> {
                mBindView.tvTitleName.text = "小红书任务"
                mBindView.tvPlatName.text = "小红书结算"
                mBindView.ivTaskLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_red))
                mBindView.tvPlatDesc.text = "每个小红书账号可发布作品数量"
            }
        }

        // 达人基本信息
        mBindView.tvPlatLv.text = data.lvl
        // The same level string is written to three views, the real one and the preview labels, so
        // they always match.
        mBindView.tvFakeLv.text = data.lvl
        mBindView.tvTalentLvl.text = data.lvl

        mBindView.tvEndTime.text = data.endTimeStr

        // 进度条
        val handler = Handler(mainLooper)
        // Posting with zero delay runs the resize on the main looper after the current message
        // finishes, rather than inside this call.
        handler.postDelayed({
            val layoutParams = mBindView.zzflProgress.layoutParams // 获取布局参数

            // 计算宽度
            val maxWidth = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_330)
            val totalNum = NumberUtil.toLongSafeDefalutZero(data.totalNum)
            // Multiplying the Float width before dividing keeps the fraction. For example,
            // receiveNum 30 and totalNum 120 give a quarter of maxWidth. A total of zero or an
            // unparseable total gives width 0 instead of a division by zero.
            val currentWidth = if (totalNum > 0L) maxWidth * NumberUtil.toLongSafeDefalutZero(data.receiveNum) / totalNum else 0f

            layoutParams.width = currentWidth.toInt()
            // 设置新的布局参数
            mBindView.zzflProgress.layoutParams = layoutParams
        }, 0)

        // The progress text is only written when the total is positive, so otherwise it keeps its
        // layout or earlier value.
        if (NumberUtil.toLongSafeDefalutZero(data.totalNum) > 0L) {
            mBindView.tvProgressText.text =
                StrUtil.formatProgress(NumberUtil.toLongSafeDefalutZero(data.receiveNum), NumberUtil.toLongSafeDefalutZero(data.totalNum))
        }

        // With a positive daily limit the count shows today's part too. For example, received 2,
        // dailyNum 5 and totalNum 100 give "(今日2/5)/100". Without a daily limit it shows
        // receiveNum/totalNum.
        if (NumberUtil.toIntSafeDefalutZero(data.dailyNum) > 0) {
            mBindView.tvTaskFinishCount.text = "(今日${data.received}/${data.dailyNum})/${data.totalNum}"
        } else {
            mBindView.tvTaskFinishCount.text = "${data.receiveNum}/${data.totalNum}"
        }
        mBindView.tvEndTime.text = data.endTimeStr

        //描述
        mBindView.tvTaskDesc.text = data.description

        // 探店目标点 type 区分活动类型
        var mountItem: AdpDetailMountItem? = null
        // A null mountInfo, a null data list or an empty list throws here and is swallowed,
        // leaving mountItem null, so the name, path and extra lookups below fall back to null.
        try {
            mountItem = data.mountInfo?.data!![0]
        } catch (ex: Exception) {
        }
        // Type "1" shows the location block with the first item's name and extra and hides the
        // share block; every other type goes to the share branch.
        if (data.mountInfo?.type == "1") {
            mBindView.zzllPosView.visibility = View.VISIBLE
            mBindView.zzllShareView.visibility = View.GONE

            mBindView.tvPosName.text = mountItem?.name
            mBindView.tvPosAddress.text = mountItem?.extra

        } else {
            mBindView.zzllShareView.visibility = View.VISIBLE
            mBindView.zzllPosView.visibility = View.GONE

            // Types "2" and "3" show two copy rows (link and title), "4" shows one row (title
            // only), and any other value, including a null type, hides both the share and location
            // blocks.
            when (data.mountInfo?.type) {
                "2", "3" -> {
                    mBindView.tvShareTitle.text = "商品信息"
                    mBindView.includeCopyUrl.root.visibility = View.VISIBLE
                    mBindView.includeCopyTitle.root.visibility = View.VISIBLE

                    // 商品链接
                    mBindView.includeCopyUrl.tvTitle.text = "① 商品链接："
                    // For type "3" the path is prefixed with an empty string, which turns a null
                    // path into the text "null"; type "2" passes the nullable value as is.
                    mBindView.includeCopyUrl.tvContent.text = if (data.mountInfo?.type == "3") "" + mountItem?.path else mountItem?.path
                    // The copy handlers capture mountItem, so they copy the item read when the
                    // page was filled, not a later one.
                    mBindView.includeCopyUrl.zztvCopy.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View?) {
                            SystemUtil.copyText(mContext, "" + mountItem?.path)
                            ToastManager.getInstance().showBlackToast(mContext, "复制成功")
                        }
                    })
                    // 商品标题
                    mBindView.includeCopyTitle.tvTitle.text = "② 商品标题："
                    mBindView.includeCopyTitle.tvContent.text = mountItem?.name
                    mBindView.includeCopyTitle.zztvCopy.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View?) {
                            SystemUtil.copyText(mContext, mountItem?.name)
                            ToastManager.getInstance().showBlackToast(mContext, "复制成功")
                        }
                    })
                }
                "4" -> {
                    mBindView.tvShareTitle.text = "游戏推广"
                    mBindView.includeCopyUrl.root.visibility = View.VISIBLE
                    mBindView.includeCopyTitle.root.visibility = View.GONE

                    // 推广标题
                    mBindView.includeCopyUrl.tvTitle.text = "① 推广标题："
                    mBindView.includeCopyUrl.tvContent.text = mountItem?.name
                    mBindView.includeCopyUrl.zztvCopy.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View?) {
                            SystemUtil.copyText(mContext, "" + mountItem?.name)
                            ToastManager.getInstance().showBlackToast(mContext, "复制成功")
                        }
                    })
                }
                else -> {
                    // This also undoes the VISIBLE set just above, so unknown types end up with
                    // neither block shown.
                    mBindView.zzllShareView.visibility = View.GONE
                    mBindView.zzllPosView.visibility = View.GONE
                }
            }
        }

        // 领取任务用户信息
        mBindView.zzllUserInfo.visibility = View.GONE

        // The user-info row is hidden first and only re-shown for status "1", so it never stays
        // visible from an earlier bind.
        if (UserManager.getInstance().isLogin()) {
            when (data.status) {
                "0" -> {
                    if (data.isEnd) { // 任务结束
                        mBindView.zztvTaskBtn.text = "任务结束"
                        mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_c5c5c5))
                    } else {
                        // Within status "0", an ended task always gets the grey "task ended"
                        // button. Otherwise a targeted user ("1") gets the blue claim button. A
                        // non-targeted user gets the grey "not eligible" label only if fine
                        // location permission is granted, and the blue claim button if it is not.
                        if (data.isTarget == "1") { // 已命中定向
                            mBindView.zztvTaskBtn.text = "领取任务"
                            mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                        } else { // 未命中
                            // 已授予精确定位权限时视为不符合要求
                            if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                mBindView.zztvTaskBtn.text = "暂不符合该任务要求"
                                mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_c5c5c5))
                            } else {
                                mBindView.zztvTaskBtn.text = "领取任务"
                                mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                            }
                        }
                    }
                }
                "1" -> {
                    mBindView.zztvTaskBtn.text = "去做任务"
                    mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_41c400))
                    // 显示审核用户信息
                    mBindView.zzllUserInfo.visibility = View.VISIBLE
                    // The avatar and nickname come from mAdpDetailBean, not from data, so they
                    // reflect the activity field.
                    GlideNetUtil.loadAvatar(mContext, "" + mAdpDetailBean?.platformHead, mBindView.ivAvatar)
                    mBindView.tvName.text = mAdpDetailBean?.platformNick
                }
                "2", "3", "4", "5" -> {
                    // Statuses "2" to "5" share one button whose label depends on
                    // mAdpDetailBean.isRed: "1" shows the red-packet label, anything else shows
                    // the published label.
                    if (mAdpDetailBean?.isRed == "1") { // 去发红包
                        mBindView.zztvTaskBtn.text = "任务达成 去拆红包"
                        mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_red_fd7104))
                    } else {
                        mBindView.zztvTaskBtn.text = "视频已发布"
                        mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fa9550))
                    }
                }
                "6" -> {
                    mBindView.zztvTaskBtn.text = "视频发布中"
                    mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fa9550))
                }
                "-1", "-2" -> {
                    mBindView.zztvTaskBtn.text = "任务失败"
                    mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_red_fa2c1a))
                }
            }
        } else {
            // A logged-out user always sees the blue claim button, whatever the status.
            mBindView.zztvTaskBtn.text = "领取任务"
            mBindView.zztvTaskBtn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        }

        // 适用地区
        if (data.areaName == null || data.areaName!!.isEmpty()) {
            // A null or empty area list means nationwide: the text is left-aligned and disabled,
            // and the arrow is hidden.
            mBindView.tvTaskArea.text = "全国"
            mBindView.tvTaskArea.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            mBindView.tvTaskArea.isEnabled = false
            mBindView.ivAreaArrow.visibility = View.GONE
        } else if (data.areaName!!.size > 3) {
            // More than three areas collapses to a tappable "查看" with an arrow that opens a dialog
            // listing them.
            mBindView.ivAreaArrow.visibility = View.VISIBLE
            mBindView.tvTaskArea.isEnabled = true
            mBindView.tvTaskArea.text = "查看"
            mBindView.tvTaskArea.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // 点击弹出地区限制提示
                    TaskDialogUtil.showAreaLimitDialog(mContext, data.areaName.toMutableList())
                }
            })
            mBindView.tvTaskArea.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        } else if (data.areaName!!.size <= 3) {
            // Up to three areas are joined with "、". For example, ["A","B","C"] becomes "A、B、C".
            // The text is disabled, so it does not react to taps.
            var areaString = ""
            // In this branch the list is non-null and has one to three entries, so the index loop
            // never reads past the end.
            for (i in 0 until data.areaName!!.size) {
                areaString = if (i == 0) {
                    "$areaString${data.areaName!![i]}"
                } else {
                    "$areaString、${data.areaName!![i]}"
                }
            }
            mBindView.ivAreaArrow.visibility = View.GONE
            mBindView.tvTaskArea.isEnabled = false
            mBindView.tvTaskArea.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            mBindView.tvTaskArea.text = areaString
        }

        // cps分享
        showShareView(data)

        // 平台cps
        if (data.isRed == "1") {
            // isRed "1" switches the bottom bar and the preview to red-packet mode, and any other
            // value uses the fixed price plus CPS mode.
            showRedbagView(data)
        } else {
            showCommView(data)
        }
    }

    // 展示普通模式底部信息栏
    fun TaskDetailActivity.showCommView(data: AdpDetailBean) {
        // Exactly one of the two bottom bars is visible after this call; showRedbagView sets the
        // opposite pair.
        mBindView.zzllCommBar.visibility = View.VISIBLE
        mBindView.zzllRedbagBar.visibility = View.GONE
        mBindView.tvAppPrice.text = "¥${StrUtil.formatLocalMoney(data.bid)}"
        mBindView.tvCpsPrize.text = "${data.cps}%"

        // 平台普通模式预览
        mBindView.tvFakeBid.text = "¥${StrUtil.formatLocalMoney(data.bid)}"
        mBindView.tvFakeItem2Title.text = "最高cps佣金"
        mBindView.tvFakeCps.text = "${data.cps}%"
        mBindView.llFakeItem3.visibility = View.VISIBLE
        mBindView.tvPayments.text = "一口价+CPS结算"
    }

    // 显示红包模式底部信息栏
    fun TaskDetailActivity.showRedbagView(data: AdpDetailBean) {
        // This mirrors showCommView on the same preview views, so whichever ran last decides their
        // text and whether llFakeItem3 is shown.
        mBindView.zzllCommBar.visibility = View.GONE
        mBindView.zzllRedbagBar.visibility = View.VISIBLE
        mBindView.tvRedMax.text = "¥${StrUtil.formatLocalMoney(data.redMaxAmount)}"

        // 预览
        mBindView.tvFakeBid.text = "拼手气红包"
        mBindView.tvFakeItem2Title.text = "最高金额"
        mBindView.tvFakeCps.text = "¥${StrUtil.formatLocalMoney(data.redMaxAmount)}"
        mBindView.llFakeItem3.visibility = View.GONE
        mBindView.tvPayments.text = "拼手气红包"
    }

    // 显示分享二维码图
    fun TaskDetailActivity.showShareView(data: AdpDetailBean) {
        // The cover image is loaded from mAdpDetailBean's logo, while the prices and tags come
        // from the passed data.
        GlideNetUtil.loadUrl(mContext, mAdpDetailBean?.logo, mBindView.includeShareDetail.ivShareCover)
        if (data.isRed == "1") {
            mBindView.includeShareDetail.tvSharePrice.text = "拼手气红包"
            mBindView.includeShareDetail.tvItem2Title.text = "最高金额"
            mBindView.includeShareDetail.tvShareCpsPrize.text = "¥${StrUtil.formatLocalMoney(data.redMaxAmount)}"
        } else {
            mBindView.includeShareDetail.tvSharePrice.text = "¥${StrUtil.formatLocalMoney(data.bid)}"
            mBindView.includeShareDetail.tvItem2Title.text = "最高cps佣金"
            mBindView.includeShareDetail.tvShareCpsPrize.text = "${data.cps}%"
        }

        // Only "dy" and "ks" set a share logo; other platforms keep whatever drawable the view
        // already has.
        if (data.platform == "dy") {
            mBindView.includeShareDetail.ivShareLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_dy))
        } else if (data.platform == "ks") {
            mBindView.includeShareDetail.ivShareLogo.setImageDrawable(mContext.getDrawable(R.drawable.iv_user_logo_ks))
        }

        mBindView.includeShareDetail.ivShareTitle.text = "${data.name}"
        mBindView.includeShareDetail.zztvShareTag1.text = TaskTagManager.getInstance().getTypeNameByCode("${data.adType}")
        mBindView.includeShareDetail.zztvShareTag2.text = TaskTagManager.getInstance().getIndustryNameByCode("${data.industryId}")

        // 生成小程序码
        var meInviteCode = UserManager.getInstance().userInfo?.inviteCode
        // An empty invite code is replaced by "0" before building the mini-program link.
        meInviteCode = if (meInviteCode == "") "0" else meInviteCode
        val qrcodeContent = "https://static.taskshare.example/weChart/miniProgram/adplan?tid=${mAdpDetailBean?.adId}&inviteCode=$meInviteCode"
        // Both QR bitmaps are built synchronously on the calling thread, with a requested size of
        // 200 by 200, each time this method runs.
        val bitmap = QrcodeUtil.createQRCodeBitmap(qrcodeContent, 200, 200)
        mBindView.includeShareDetail.ivShareTaskQrCode.setImageBitmap(bitmap)

        // 邀请下载
        val downloadUrl = "https://static.taskshare.example/invite/appDown.html"
        val downBitmap = QrcodeUtil.createQRCodeBitmap(downloadUrl, 200, 200)
        mBindView.includeShareDetail.ivShareAppQrCode.setImageBitmap(downBitmap)
    }

    // 显示 Banner 轮播
    fun TaskDetailActivity.showBannerView() {
        // The left/right tabs are shown only when hasVideo() is true. Each tab sets the pager page
        // (0 or 1) and highlights itself, dimming the other with the rate55 colour.
        if (hasVideo()) {
            mBindView.llBannerType.visibility = View.VISIBLE
            mBindView.includeBannerType.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView.includeBannerType.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_rate55))
            mBindView.includeBannerType.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    mBindView.vp2Container.currentItem = 0
                    mBindView.includeBannerType.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
                    mBindView.includeBannerType.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_rate55))
                }
            })
            mBindView.includeBannerType.tvRight.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    mBindView.vp2Container.currentItem = 1
                    mBindView.includeBannerType.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_rate55))
                    mBindView.includeBannerType.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
                }
            })
        } else {
            mBindView.llBannerType.visibility = View.GONE

        }

        // A null adapter marks the first call, so the page callback is registered only once; later
        // calls just refresh the existing adapter instead of stacking duplicate callbacks.
        if (mBindView.vp2Container.adapter == null) {
            mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                // Selecting a page repeats the tab colouring so that swipes and tab taps stay in
                // sync. Page 0 highlights the left tab, and any other page highlights the right.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (hasVideo()) {
                        if (position == 0) {
                            mBindView.includeBannerType.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
                            mBindView.includeBannerType.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_rate55))
                        } else {
                            mBindView.includeBannerType.tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_rate55))
                            mBindView.includeBannerType.tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
                        }
                    }

                    // With two or more indicators, only the one at the selected position is
                    // checked. For example, position 1 of 3 gives false, true, false. The list is
                    // then redrawn.
                    if (mIndicatorList.size > 1) {
                        for (i in 0 until mIndicatorList.size) {
                            mIndicatorList[i].isChecked = i == position
                        }

                        showIndicatorView()
                    }
                }
            })
            mBindView.vp2Container.adapter = mBannerAdapter
        } else {
            // This runs on repeat calls, after the first call has attached the adapter and
            // registered the callback.
            mBannerAdapter.notifyDataSetChanged()
        }

    }

    // 显示指示器
    fun TaskDetailActivity.showIndicatorView() {
        // A single indicator, or none, hides the row, since there is nothing to switch between.
        if (mIndicatorList.size > 1) {
            mBindView.rvIndicator.visibility = View.VISIBLE
        } else {
            mBindView.rvIndicator.visibility = View.GONE
        }
        // The horizontal layout manager and adapter are attached only on the first call; later
        // calls just notify the existing adapter to redraw the checked states.
        if (mBindView.rvIndicator.adapter == null) {
            val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBindView.rvIndicator.layoutManager = manager
            mBindView.rvIndicator.adapter = mIndicatorAdapter
        } else {
            mIndicatorAdapter.notifyDataSetChanged()
        }
    }

}
