/*
 * Binds one platform account row in a task list, choosing among three layouts from the item's
 * expiry and from the permission level that matches its mount type. bindDataByPos is the only
 * entry point, and it hands off to showValidView, showInvalidPxView or showInvalidView. Each of
 * these toggles the same four containers, refills the avatar, name, fan count and date, and wires
 * tap handlers that report the row position with one of the companion event strings to the
 * RvEventCallback. The holder keeps no row state beyond the binding, so every bind must reset
 * anything a previous row may have left on a recycled view.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskPlatAccountBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.UserUtil

class TaskPlatAccountHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_plat_account) {
    /**
     * These are the event strings passed to RvEventCallback.onClick, and the receiver tells taps
     * apart only by these values.
     */
    companion object {
        const val EVENT_TO_BIND = "eventToBind"
        const val EVENT_REQUEST_PX = "eventRequestPx"

        const val EVENT_TO_CHECK = "eventToCheck"
        const val EVENT_TO_UNCHECK = "eventToUnCheck"
    }

    private val mContext: Context = context

    /**
     * The view binding over the holder_task_plat_account layout, which all three show methods
     * write through.
     */
    private var mBindView: HolderTaskPlatAccountBinding = HolderTaskPlatAccountBinding.bind(itemView)

    override fun initView() {
    }


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is BindChannelsItem) { // 无效data
            return
        }
        // Expiry is checked first, so a non-positive expireSecs always shows the reauthorize
        // layout, whatever the mount type or levels. With a positive value, the mount type selects
        // which level must be exactly "1". For example, iMountType "3" with shopLvl "0" goes to
        // showInvalidPxView("3", "0"), while shopLvl "1" falls through to showValidView.
        if (NumberUtil.toIntSafeDefalutZero(data.expireSecs) > 0) {
            if (data.iMountType == "2" && data.groupLvl != "1") { // 无团购权限
                // The level reaches pxStatus through string concatenation, so a null level arrives
                // as "null" and is treated like any status other than "-1".
                showInvalidPxView("2", "" + data.groupLvl, data, pos, callback)
            } else if (data.iMountType == "3" && data.shopLvl != "1") { // 无电商权限
                showInvalidPxView("3", "" + data.shopLvl, data, pos, callback)
            } else if (data.iMountType == "4" && data.gameLvl != "1") { // 无游戏权限
                showInvalidPxView("4", "" + data.gameLvl, data, pos, callback)
            } else {
                // Mount types other than "2", "3" and "4" skip the permission checks and go
                // straight to the valid layout.
                showValidView(data, pos, callback)
            }
        } else { // 待授权
            showInvalidView(data, pos, callback)
        }
    }


    // -------------- 有效授权 --------------
    @SuppressLint("SetTextI18n")
    private fun showValidView(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {
        // All four visibility writes are repeated in each show method so that a recycled view
        // never keeps the previous row's layout.
        mBindView.llValidRight.visibility = View.VISIBLE
        mBindView.llInvalidRight.visibility = View.GONE
        mBindView.zzllValidBottom.visibility = View.VISIBLE
        mBindView.zzllInvalidBottom.visibility = View.GONE

        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)
        // Both branches set a drawable because the ImageView may still hold the other state from
        // an earlier row.
        if (data.iChecked == "1") {
            mBindView.ivCheckedFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_checked))
        } else {
            mBindView.ivCheckedFlag.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_task_unchecked))
        }
        // The listener captures data and pos from this bind and reads iChecked at tap time. It
        // only asks the callback to flip the state and does not change the icon, so the icon
        // updates only after the adapter rebinds.
        mBindView.ivCheckedFlag.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                if (data.iChecked == "1") {
                    callback?.onClick(pos, EVENT_TO_UNCHECK)
                } else {
                    callback?.onClick(pos, EVENT_TO_CHECK)
                }
            }
        })
        mBindView.tvFansNum.text = "粉丝数：${data.fans}"
        mBindView.tvDate.text =
            "添加时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1004, TimeUtils.SDF_1005)}"

        // Each tile is shown when its level converts to a number above zero, so a level of "1"
        // shows it and "0" hides it.
        if (NumberUtil.toIntSafeDefalutZero(data.shopLvl) > 0) {
            mBindView.zzllMall.visibility = View.VISIBLE
        } else {
            mBindView.zzllMall.visibility = View.GONE
        }
        if (NumberUtil.toIntSafeDefalutZero(data.groupLvl) > 0) {
            mBindView.zzllGroup.visibility = View.VISIBLE
        } else {
            mBindView.zzllGroup.visibility = View.GONE
        }
        if (NumberUtil.toIntSafeDefalutZero(data.gameLvl) > 0) {
            mBindView.zzllGame.visibility = View.VISIBLE
        } else {
            mBindView.zzllGame.visibility = View.GONE
        }
        // This replaces the VISIBLE set at the top of the method, so the bottom strip stays only
        // when at least one tile is visible. For example, if all three levels are "0", the whole
        // strip is hidden.
        if (NumberUtil.toIntSafeDefalutZero(data.shopLvl) > 0 ||
            NumberUtil.toIntSafeDefalutZero(data.groupLvl) > 0 ||
            NumberUtil.toIntSafeDefalutZero(data.gameLvl) > 0) {
            mBindView.zzllValidBottom.visibility = View.VISIBLE
        } else {
            mBindView.zzllValidBottom.visibility = View.GONE
        }
    }


    // -------------- 有授权，未开权限 --------------
    @SuppressLint("SetTextI18n")
    private fun showInvalidPxView(type: String, pxStatus: String, data: BindChannelsItem, pos: Int,
                                  callback: RvEventCallback?) {
        mBindView.llValidRight.visibility = View.GONE
        mBindView.llInvalidRight.visibility = View.VISIBLE
        mBindView.zzllValidBottom.visibility = View.GONE
        mBindView.zzllInvalidBottom.visibility = View.VISIBLE

        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)

        mBindView.tvFansNum.text = "粉丝数：${data.fans}"
        mBindView.tvDate.text =
            "添加时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1004, TimeUtils.SDF_1005)}"

        // The button text, colour, enabled state and listener are set only in these branches. "0"
        // or any other status except "-1" allows applying; "-1" means an application is pending.
        when (pxStatus) {
            !in setOf("-1") -> {
                mBindView.zztvToBind.text = "去申请"
                mBindView.zztvToBind.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                // The button is re-enabled explicitly because a previous bind of this view may
                // have taken the pending branch and disabled it.
                mBindView.zztvToBind.isEnabled = true
                mBindView.zztvToBind.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View) {
                        callback?.onClick(pos, EVENT_REQUEST_PX)
                    }
                })
                mBindView.zzllInvalidBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff1e9))
                mBindView.ivTipLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_warn_task))
                // bindDataByPos only passes type "2", "3" or "4", so one of these branches always
                // sets the notice text.
                when (type) {
                    "2" -> {
                        mBindView.tvInvildTxt.text = "暂无团购带货权限"
                    }
                    "3" -> {
                        mBindView.tvInvildTxt.text = "暂无电商带货权限"
                    }
                    "4" -> {
                        mBindView.tvInvildTxt.text = "暂无游戏带货权限"
                    }
                }
            }
            "-1" -> {
                // The pending state disables the button instead of clearing its listener, so a
                // listener left from an earlier bind does not fire. The notice text here does not
                // depend on type.
                mBindView.zztvToBind.text = "已申请"
                mBindView.zztvToBind.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_8fc5e3))
                mBindView.zztvToBind.isEnabled = false
                mBindView.ivTipLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_wait_task))
                mBindView.zzllInvalidBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_eaf4ff))
                mBindView.tvInvildTxt.text = "申请中，请耐心等待申请结果"
            }
        }
    }


    // -------------- 无效授权，待授权 --------------
    private fun showInvalidView(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {
        // This layout is reached for any item whose expireSecs is not positive, whatever its mount
        // type. Its button always emits EVENT_TO_BIND.
        mBindView.llValidRight.visibility = View.GONE
        mBindView.llInvalidRight.visibility = View.VISIBLE
        mBindView.zzllValidBottom.visibility = View.GONE
        mBindView.zzllInvalidBottom.visibility = View.VISIBLE

        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)

        mBindView.tvFansNum.text = "粉丝数：${data.fans}"
        mBindView.tvDate.text =
            "添加时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1004, TimeUtils.SDF_1005)}"

        mBindView.zztvToBind.text = "去授权"
        mBindView.zztvToBind.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fa9550))
        // The button is re-enabled because the same view may have been disabled by the pending
        // branch of showInvalidPxView in a previous bind.
        mBindView.zztvToBind.isEnabled = true
        mBindView.zztvToBind.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, EVENT_TO_BIND)
            }
        })

        mBindView.zzllInvalidBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff1e9))
        mBindView.ivTipLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_warn_task))
        mBindView.tvInvildTxt.text = "授权账户已过期，请重新授权"
    }
}
