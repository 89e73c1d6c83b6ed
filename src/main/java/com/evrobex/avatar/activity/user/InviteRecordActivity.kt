/*
 * Shows the user's invitation records under a summary header. initView starts with the blank view
 * and an empty header, and requestData asks for the records. userInviteSucc appends the records,
 * switches the blank view and only then requests the statistics, whose result fills the header in
 * userInviteStatSucc.
 */
package com.evrobex.avatar.activity.user

import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityInviteRecordBinding
import com.evrobex.avatar.iview.user.InviteRecordIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInviteItem
import com.evrobex.avatar.model.bean.UserInviteStatBean
import com.evrobex.avatar.presenter.user.InviteRecordPresenter
import com.evrobex.avatar.recyclerview.adapter.user.InviteRecordAdapter

/**
 *  Description: 我的邀请
 */
class InviteRecordActivity: BaseActivity(), InviteRecordPresenter, InviteRecordIView {

    val mList by lazy { ArrayList<UserInviteItem>() }
    val mAdapter by lazy { InviteRecordAdapter(mContext, mList) }

    lateinit var mBindView: ActivityInviteRecordBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityInviteRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "invite_record"
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "我的邀请"
        showBlankView(true)
        showHeaderView(null)
    }

    override fun requestData() {
        loadUserInvite()
    }

    /**
     * 获取用户被邀请记录
     */
    fun userInviteSucc(data: PageBean<UserInviteItem>) {
        if (data.list != null){
            // Records are appended to mList, not replaced; a null list adds nothing, and the blank
            // view is still decided from the list size.
            mList.addAll(data.list!!)
        }
        showBlankView(mList.size == 0)
        showRecordView()
        // The statistics request runs after each record response, so the header is filled only
        // once records have arrived.
        loadInviteStat()
    }

    /**
     * 获取用户邀请统计
     */
    fun userInviteStatSucc(data: UserInviteStatBean) {
       showHeaderView(data)
    }
}
