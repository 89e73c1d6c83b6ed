/*
 * Loads two results for BenifitRecordActivity: a paged list through UserCashBacksIteractor and a
 * CashbackStatBean through UserCashbackStatItettractor. Both send the activity's paramMap
 * unchanged and hand non-null results to userCashBacksSucc or userCashStatSucc. Failure messages
 * go to T.showMessage.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.BenifitRecordActivity
import com.evrobex.avatar.iteractor.avatar.user.UserCashBacksIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserCashbackStatItettractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.CashbackStatBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashBacksItem
import com.ralrenex.common.util.T

interface BenifitRecordPresenter {
    fun BenifitRecordActivity.loadUserCashouts() {
        // paramMap is not cleared here, so whatever keys the activity placed in it are sent, and
        // both loads read that same map.
        UserCashBacksIteractor().conn(mContext, paramMap, object : NetAction<PageBean<UserCashBacksItem>?>() {
            override fun succ(data: PageBean<UserCashBacksItem>?) {
                data?.apply {
                    userCashBacksSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
    fun BenifitRecordActivity.loadUserCashbackStat() {
        UserCashbackStatItettractor().conn(mContext, paramMap, object : NetAction<CashbackStatBean?>() {
            override fun succ(data: CashbackStatBean?) {
                // A null result is dropped without any callback or message.
                data?.apply {
                    userCashStatSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
}
