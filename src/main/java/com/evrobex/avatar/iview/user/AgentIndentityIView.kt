/*
 * Fills the agent identity page from mUserBaseBean and mUserMineBean: avatar, identity logo, name,
 * earnings, points, days held, and a four-column grid of mAdapter items. showPageView drives the
 * page and calls showAgentList. showAgentList wires the grid on first use and only refreshes it
 * afterward. Missing beans are passed on as null to the loading and formatting utilities.
 */
package com.evrobex.avatar.iview.user

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.AgentIndetityActivity
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.tools.UserUtil

import java.text.SimpleDateFormat

interface AgentIndentityIView {

    fun AgentIndetityActivity.showAgentList() {

        if (mBindView.rvContainer.adapter == null) {
            // Every item spans 1 of the 4 columns, so each row holds four items.
            GridLayoutManager(mContext, 4).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(p0: Int): Int {
                        return 1
                    }
                }
            }.apply {

                mBindView.rvContainer.layoutManager = this
                mBindView.rvContainer.adapter = mAdapter

            }
        } else {

            mAdapter.notifyDataSetChanged()

        }
    }

    fun AgentIndetityActivity.showPageView() {

        GlideNetUtil.loadAvatar(
            mContext,
            mUserBaseBean?.userInfo?.head,
            mBindView.ivAvatar
        )
        // Role "1" always gets the agent logo. Other roles get it only when levelType is "99". A
        // null levelType compares false and falls through to the recommend logo.
        if (mUserBaseBean?.userInfo?.role != "1") {
            if (mUserBaseBean?.userInfo?.levelType.equals("99")) {
                mBindView.ivIndentityLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_logo_agent
                    )
                )
            } else {
                mBindView.ivIndentityLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_logo_recommond
                    )
                )
            }

        } else {
            mBindView.ivIndentityLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_logo_agent
                )
            )
        }
        mBindView.tvName.text = UserUtil.getAvatarName(
            mUserBaseBean?.userInfo?.uid,
            mUserBaseBean?.userInfo?.nick
        )
        mBindView.tvBenifit.text =
            StrUtil.formatLocalMoney(mUserMineBean?.mineInfo?.totalMoney)
        mBindView.tvPoint.text =
            NumberUtil.toIntSafeDefalutZero(mUserBaseBean?.userInfo?.score).toString()

        showAgentList()

        // days since levelTime, counting the first day
        val levelTime = mUserBaseBean?.userInfo?.levelTime
        // The difference in milliseconds is divided by 24 and then by 3600000, with integer
        // truncation, and 1 is added. For example, a levelTime of yesterday, read at 10:00 today,
        // gives 34 h, which is 1 day plus 1, so 2. When levelTime is null or empty, tvDays keeps
        // its previous text.
        if (!levelTime.isNullOrEmpty()) {
            mBindView.tvDays.text =
                "身份天数：" + ((System.currentTimeMillis() - TimeUtils.getLongTime(levelTime, SimpleDateFormat("yyyy-MM-dd"))) / 24 / 3600000 + 1) + "天"
        }


    }


}
