/*
 * Fetches invitation statistics and the paged invitation record list for InviteRecordActivity, as
 * extension functions the activity gets by implementing this interface. Each call hands the
 * activity's own mContext and paramMap to a new interactor, and a non-null result is passed to
 * userInviteStatSucc or userInviteSucc, while a failure only passes its message to T.showMessage.
 */
package com.evrobex.avatar.presenter.user

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.user.InviteRecordActivity
import com.evrobex.avatar.iteractor.avatar.user.UserInviteIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserInviteStatIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInviteItem
import com.evrobex.avatar.model.bean.UserInviteStatBean

interface InviteRecordPresenter {
    //用户邀请统计
    fun InviteRecordActivity.loadInviteStat() {
        // paramMap is not cleared here, so any keys the activity last put into it are sent with
        // this request.
        UserInviteStatIteractor().conn(mContext, paramMap, object : NetAction<UserInviteStatBean?>() {
            override fun succ(data: UserInviteStatBean?) {
                data?.apply {
                    userInviteStatSucc(this)
                }

            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
    //用户邀请记录
    fun InviteRecordActivity.loadUserInvite() {
        UserInviteIteractor().conn(mContext, paramMap, object : NetAction<PageBean<UserInviteItem>>() {
            override fun succ(data: PageBean<UserInviteItem>?) {
                data?.apply {
                    userInviteSucc(this)
                }

            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
