/*
 * Lists the user's cashout records. The page starts on the blank view, then calls
 * loadUserCashouts, and each userCashoutsSucc adds the returned items to mList. It then shows the
 * blank view again if the list is still empty, followed by showRecordView. The adapter is built
 * lazily around this same list object.
 */
package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityWithdrawRecordBinding
import com.evrobex.avatar.iview.user.WithdrawRecordIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashoutItem
import com.evrobex.avatar.presenter.user.WithdrawRecordPresenter
import com.evrobex.avatar.recyclerview.adapter.user.WithdrawRecordAdapter

class WithdrawRecordActivity : BaseActivity(), WithdrawRecordPresenter, WithdrawRecordIView {
    lateinit var mBindView: ActivityWithdrawRecordBinding
    val mList: MutableList<UserCashoutItem> by lazy(initializer = { mutableListOf() })
    /**
     * Holds the same mList instance, so items added to mList are the ones the adapter works from.
     */
    val mAdapter: WithdrawRecordAdapter by lazy(initializer = { WithdrawRecordAdapter(mContext, mList) })

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityWithdrawRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "cashout_record"
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "提现明细"
        showBlankView(true)
    }

    override fun requestData() {
        loadUserCashouts()
    }

    fun userCashoutsSucc(data: PageBean<UserCashoutItem>) {
        // A null list adds nothing. Items are appended rather than replacing old ones, so repeated
        // results pile up.
        data.list?.let {
            mList.addAll(it)
        }
        // Example: a first response with an empty or null list leaves size 0, and the blank view
        // stays visible.
        showBlankView(mList.size == 0)
        showRecordView()
    }
}
