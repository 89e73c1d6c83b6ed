/*
 * Loads the commission home data for UserBenifitActivity: paramMap is cleared so the request
 * carries no parameters, a non-null UserCommissionHomeBean goes to commissionHomeSucc, and a
 * failure message goes to T.showMessage.
 */
package com.evrobex.avatar.presenter.user

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.user.UserBenifitActivity
import com.evrobex.avatar.iteractor.avatar.user.UserCommissionHomeIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserCommissionHomeBean

interface UserBenifitPresenter {
    fun UserBenifitActivity.loadCommissionHome() {
        paramMap.clear()
        UserCommissionHomeIteractor().conn(mContext, paramMap, object : NetAction<UserCommissionHomeBean?>() {
            override fun succ(data: UserCommissionHomeBean?) {
                data?.apply { commissionHomeSucc(this) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
