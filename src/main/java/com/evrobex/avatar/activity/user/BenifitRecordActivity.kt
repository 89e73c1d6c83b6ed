/*
 * Screen listing expected earnings. requestData starts two loads, and their results arrive through
 * userCashStatSucc, which fills the current-month and last-month totals, and userCashBacksSucc,
 * which fills the record list. mList and mAdapter are created lazily on first access, and the
 * adapter is given mList.
 */
package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityBenifitRecordBinding
import com.evrobex.avatar.iview.user.BenifitRecordIView
import com.evrobex.avatar.model.bean.CashbackStatBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashBacksItem
import com.evrobex.avatar.presenter.user.BenifitRecordPresenter
import com.evrobex.avatar.recyclerview.adapter.user.BenifitRecordAdapter
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.tools.GdUtil

class BenifitRecordActivity: BaseActivity(), BenifitRecordPresenter, BenifitRecordIView {

    lateinit var mBindView: ActivityBenifitRecordBinding

    val mList: MutableList<UserCashBacksItem> by lazy { mutableListOf<UserCashBacksItem>() }
    val mAdapter: BenifitRecordAdapter by lazy { BenifitRecordAdapter(mContext, mList) }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBenifitRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "预计收益明细"
        // The blank view is shown and the header hidden until records arrive in userCashBacksSucc.
        showBlankView(true)
        showHeaderView(false)
        mBindView.zzll.background = GdUtil.gdOrangeCardColor()
    }

    override fun requestData() {
        loadUserCashouts()
        loadUserCashbackStat()
    }

    fun userCashStatSucc(data: CashbackStatBean?) {
        // Null data or null amounts are passed to StrUtil.formatLocalMoney as null.
        mBindView.tvCurrMonth.text = StrUtil.formatLocalMoney(data?.curMonthMoney)
        mBindView.tvLastMonth.text = StrUtil.formatLocalMoney(data?.lastMonthMoney)
    }

    fun userCashBacksSucc(data: PageBean<UserCashBacksItem>) {
        // Each result is appended without clearing, so mList accumulates across calls. A null list
        // adds nothing, but the blank, header and record views are still refreshed.
        data.list?.let { list -> mList.addAll(list) }
        showBlankView(mList.size == 0)
        showHeaderView(mList.size != 0)
        showRecordView()
    }

    override fun pageStart() {
        mPageName = "benifit_record"
    }

}
