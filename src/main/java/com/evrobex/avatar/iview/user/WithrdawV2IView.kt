/*
 * Extension functions on WithdrawV2Activity that draw the withdraw screen from user, bank and
 * amount data the activity already holds. showPageView sets the bank-card row from the real-name
 * and sign status, shows the amount, refreshes the amount grid and builds the withdrawal-rules
 * text from cashoutConfig. showFrozenView separately draws the frozen-balance banner from a
 * UserInfoBean, choosing its colour and click action by role and roleSource. showMoneyListView
 * attaches the grid adapter on its first call and only notifies it later, so mMoneyAdapter's data
 * must be updated before it runs.
 */
package com.evrobex.avatar.iview.user

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.CancelFreezeActivity
import com.evrobex.avatar.activity.user.WithdrawV2Activity
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

/**
 * The members are extension functions with default bodies, so they can be called only where this
 * interface is in scope, and they read the activity's mBindView, mContext and fields directly.
 */
interface WithrdawV2IView {
    fun WithdrawV2Activity.showFrozenView(data: UserInfoBean?) {
        // The banner shows only when the parsed frozen amount is above zero; otherwise it is
        // hidden by the final else.
        if (NumberUtil.toIntSafeDefalutZero(data?.moneyFrozen) > 0) {
            mBindView.zzflFrozen.visibility = View.VISIBLE
            mBindView.tvFrozenAmount.text =
                "不可提现余额:￥${StrUtil.formatLocalMoney(data?.moneyFrozen)}"
            // A true comparison here means data is non-null, so the inner branches can read
            // data.roleSource without a safe call.
            if (data?.role == "1" || data?.role == "2") {
                // For roleSource "2" the whole banner is clickable and opens CancelFreezeActivity,
                // passing the role and frozen amount as extras.
                if (data.roleSource == "2") {//解冻
                    mBindView.ivBgColor.setImageDrawable(GdUtil.gdFrozenOrange(mContext))
                    mBindView.tvFrozenAmount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_gold_e37318
                        )
                    )
                    mBindView.tvFrozenOp.visibility = View.GONE
                    mBindView.zzflFrozen.isEnabled = true
                    // setOnClickListener replaces any earlier listener, so repeated calls do not
                    // stack handlers.
                    mBindView.zzflFrozen.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View) {
                            val e = Intent(mContext, CancelFreezeActivity::class.java)
                            e.putExtra("iType", data?.role)
                            e.putExtra("iFrozenMoney", data?.moneyFrozen)
                            startActivity(e)
                        }
                    })
                } else if (data.roleSource == "1" || data.roleSource == "3") {
                    mBindView.ivBgColor.setImageDrawable(GdUtil.gdFrozenGreen(mContext))
                    mBindView.tvFrozenAmount.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_green_2ba471
                        )
                    )
                    mBindView.tvFrozenOp.visibility = View.VISIBLE
                    // Disabling the banner keeps a listener left by an earlier orange-branch call
                    // from firing.
                    mBindView.zzflFrozen.isEnabled = false
                    mBindView.tvFrozenOp.setOnClickListener(object : IntervalOnClickListener() {
                        override fun intervalOnClick(v: View) {
                            loadFronzenTransfer()
                        }
                    })
                } else {
                    // Any other roleSource hides the banner even though the frozen amount is above
                    // zero.
                    mBindView.zzflFrozen.visibility = View.GONE
                }
            } else {
                // Roles other than "1" and "2" get the orange banner, but a click only shows a
                // message instead of opening the unfreeze screen.
                mBindView.ivBgColor.setImageDrawable(GdUtil.gdFrozenOrange(mContext))
                mBindView.tvFrozenAmount.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_gold_e37318
                    )
                )
                mBindView.tvFrozenOp.visibility = View.GONE
                mBindView.zzflFrozen.isEnabled = true
                mBindView.zzflFrozen.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(v: View) {
                        T.showMessage("请先成为付费用户后再解冻")
                    }
                })
            }
        } else {
            mBindView.zzflFrozen.visibility = View.GONE
        }
    }

    fun WithdrawV2Activity.showMoneyListView() {
        // A null adapter means this is the first call, so the grid is wired once; later calls only
        // refresh the data.
        if (mBindView.rvMoney.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every item takes one of the three spans, so rows hold three items; for
                    // example, seven items lay out as 3, 3 and 1.
                    return 1
                }
            }
            mBindView.rvMoney.setLayoutManager(gridLayoutManager)
            mBindView.rvMoney.setAdapter(mMoneyAdapter)
        } else {
            mMoneyAdapter.notifyDataSetChanged()
        }
    }

    fun WithdrawV2Activity.showPageView() {
        // The bank row changes only when realAuth is "1", and a signStatus outside the four cases
        // also leaves it as it was.
        if (mUserbankInfoBean?.realAuth == "1") {//实名认证过
            when (mUserbankInfoBean?.signStatus) {
                "0" -> {
                    mBindView.tvBank.text = "添加银行卡认证"
                    mBindView.ivArrow.visibility = View.VISIBLE
                    mBindView.tvBank.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_black_000000_rate90
                        )
                    )
                    mBindView.tvReAuth.visibility = View.GONE
                }
                "2" -> {
                    mBindView.tvBank.text = "银行卡认证中"
                    mBindView.ivArrow.visibility = View.GONE
                    mBindView.tvBank.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.c_blue_0088d2
                        )
                    )
                    mBindView.tvReAuth.visibility = View.GONE
                }
                "1" -> {//处理如果已经认证过列表是空数据的情况
                    // A signed status with an empty list or no selected card falls back to the
                    // same add-card prompt as status "0".
                    if (mBankList.size > 0 && mSelectedBankVo != null) {
                        // The selected card's bankCode is shown in parentheses after the label.
                        mBindView.tvBank.text = "到帐银行卡（${mSelectedBankVo?.bankCode}）"
                        mBindView.ivArrow.visibility = View.VISIBLE
                        mBindView.tvBank.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_black_000000_rate90
                            )
                        )
                        mBindView.tvReAuth.visibility = View.GONE
                    } else {
                        mBindView.tvBank.text = "添加银行卡认证"
                        mBindView.ivArrow.visibility = View.VISIBLE
                        mBindView.tvBank.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_black_000000_rate90
                            )
                        )
                        mBindView.tvReAuth.visibility = View.GONE
                    }
                }
                "-1" -> {
                    // Failure shows red text and makes the re-auth link visible.
                    mBindView.tvBank.text = "银行卡认证失败 "
                    mBindView.ivArrow.visibility = View.VISIBLE
                    mBindView.tvBank.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                    mBindView.tvReAuth.visibility = View.VISIBLE
                }
            }
        }

        // The amount and grid refresh run whatever the auth state is.
        mBindView.tvAmount.text = StrUtil.formatLocalMoney(mAmount)
        showMoneyListView()
        // Kotlin string templates print a null value as "null", so dailyMaxTimes shows that text
        // when cashoutConfig or the bank info is null.
        mBindView.tvWithdrawDesc.text =
            "根据国家要求，请于每月25日前申请提现，25日之后提现将于次月到账。单笔最低可提现金额为${StrUtil.formatLocalMoney(mUserbankInfoBean?.cashoutConfig?.minCashout)}元，每日仅可提现${mUserbankInfoBean?.cashoutConfig?.dailyMaxTimes}次，单月提现总额不能超过${StrUtil.formatLocalMoney(mUserbankInfoBean?.cashoutConfig?.maxCashout)}元。成功申请提现后，预计48小时内到账"
    }
}
