/*
 * Loads one page of cash-out records for WithdrawRecordActivity and hands non-null results to
 * userCashoutsSucc.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.WithdrawRecordActivity
import com.evrobex.avatar.iteractor.avatar.user.UserCashoutsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashoutItem

interface WithdrawRecordPresenter {
    fun WithdrawRecordActivity.loadUserCashouts() {
        // paramMap is not cleared here, so whatever the activity put in it is sent as it stands.
        UserCashoutsIteractor().conn(mContext, paramMap, object : NetAction<PageBean<UserCashoutItem>>() {
            override fun succ(data: PageBean<UserCashoutItem>?) {
                if (null != data) {
                    userCashoutsSucc(data)
                }
            }
            // A failure produces no toast and no callback.
            override fun fail(code: Int, message: String) {
            }
        })
    }


}
