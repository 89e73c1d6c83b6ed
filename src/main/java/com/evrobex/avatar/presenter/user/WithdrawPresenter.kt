/*
 * Loads the user's base info and submits a cash-out for WithdrawActivity, with both calls going
 * through interactors and returning to activity callbacks. Each method clears the shared paramMap
 * before building its request. Non-null success data is forwarded, and failures show the server
 * message as a toast. The cash-out reads the activity's mInputStr, so the user's amount must
 * already be stored there.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.WithdrawActivity
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserCashOutIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserCashoutBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.ralrenex.common.util.T

interface WithdrawPresenter {

    fun WithdrawActivity.loadUserBase() {
        YTLogger.d("loadUserBase---")
        // Clearing empties the map, so the base-info request goes out with no parameters left over
        // from an earlier cash-out.
        paramMap.clear()
        UserBaseIteractor().conn(mContext, paramMap, object : NetAction<UserBaseBean>() {
            override fun succ(data: UserBaseBean?) {
                if (null != data) {
                    userBaseSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }



    fun WithdrawActivity.loadUserCash() {
        YTLogger.d("loadUserCash---")
        paramMap.clear()
        // The raw input goes through StrUtil.formatNetMoney and is then converted to a double
        // before it is sent as money.
        paramMap.put("money", NumberUtil.toDoubleSafeDefalutZero(StrUtil.formatNetMoney(mInputStr)))
        UserCashOutIteractor().conn(mContext, paramMap, object : NetAction<UserCashoutBean>() {
            override fun succ(data: UserCashoutBean?) {
                if (null != data) {
                    userCashoutSucc(data)
                }
            }
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


}
