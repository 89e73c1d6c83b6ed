/*
 * Fills the income summary screen of UserBenifitActivity from one UserCommissionHomeBean in a
 * single pass. The headline shows last month's income and the line below shows the settled total.
 * Four included cards, for today, yesterday, this month and last month, then each get the same
 * three row labels and three values: a count, the estimated pool and the personal pool. Money is
 * formatted by StrUtil.formatLocalMoney and prefixed by a yuan sign.
 */
package com.evrobex.avatar.iview.user

import com.evrobex.avatar.activity.user.UserBenifitActivity
import com.evrobex.avatar.model.bean.UserCommissionHomeBean
import com.evrobex.avatar.util.StrUtil

internal interface UserBenifitIView {
    fun UserBenifitActivity.showPageView(data: UserCommissionHomeBean) {
        mBindView.tvAmount.text = "¥ ${StrUtil.formatLocalMoney(data.lastMonthIncome)}"

        mBindView.tvTotalAmount.text = "历史结算收益：￥${StrUtil.formatLocalMoney(data.totalIncome)}"

        // The included cards get their title and row labels here, so the same item layout serves
        // all four periods and only the title and data fields differ between blocks.
        mBindView.includeItemToday.tvTitle.text = "今日"
        mBindView.includeItemToday.tvSubKeyOne.text = "笔数"
        mBindView.includeItemToday.tvSubKeyTwo.text = "预估收益"
        mBindView.includeItemToday.tvSubKeyThree.text = "个人收益"

        // Counts are shown in their plain string form, with no money formatting or currency sign.
        mBindView.includeItemToday.tvSubValueOne.text = "${data.todayCommissionNum}"
        mBindView.includeItemToday.tvSubValueTwo.text = "¥${StrUtil.formatLocalMoney(data.todayMoneyPool)}"
        mBindView.includeItemToday.tvSubValueThree.text = "¥${StrUtil.formatLocalMoney(data.todaySelfMoneyPool)}"

        mBindView.includeItemYesterday.tvTitle.text = "昨日"
        mBindView.includeItemYesterday.tvSubKeyOne.text = "笔数"
        mBindView.includeItemYesterday.tvSubKeyTwo.text = "预估收益"
        mBindView.includeItemYesterday.tvSubKeyThree.text = "个人收益"

        mBindView.includeItemYesterday.tvSubValueOne.text = "${data.lastDayCommissionNum}"
        mBindView.includeItemYesterday.tvSubValueTwo.text = "¥${StrUtil.formatLocalMoney(data.lastDayMoneyPool)}"
        mBindView.includeItemYesterday.tvSubValueThree.text = "¥${StrUtil.formatLocalMoney(data.lastDaySelfMoneyPool)}"

        mBindView.includeItemCurrMonth.tvTitle.text = "本月"
        mBindView.includeItemCurrMonth.tvSubKeyOne.text = "笔数"
        mBindView.includeItemCurrMonth.tvSubKeyTwo.text = "预估收益"
        mBindView.includeItemCurrMonth.tvSubKeyThree.text = "个人收益"

        mBindView.includeItemCurrMonth.tvSubValueOne.text = "${data.monthCommissionNum}"
        mBindView.includeItemCurrMonth.tvSubValueTwo.text = "¥${StrUtil.formatLocalMoney(data.monthMoneyPool)}"
        mBindView.includeItemCurrMonth.tvSubValueThree.text = "¥${StrUtil.formatLocalMoney(data.monthSelfMoneyPool)}"

        mBindView.includeItemLastMonth.tvTitle.text = "上月"
        mBindView.includeItemLastMonth.tvSubKeyOne.text = "笔数"
        mBindView.includeItemLastMonth.tvSubKeyTwo.text = "预估收益"
        mBindView.includeItemLastMonth.tvSubKeyThree.text = "个人收益"

        mBindView.includeItemLastMonth.tvSubValueOne.text = "${data.lastMonthCommissionNum}"
        mBindView.includeItemLastMonth.tvSubValueTwo.text = "¥${StrUtil.formatLocalMoney(data.lastMonthMoneyPool)}"
        mBindView.includeItemLastMonth.tvSubValueThree.text = "¥${StrUtil.formatLocalMoney(data.lastMonthSelfMoneyPool)}"
    }
}
