/*
 * Runs the withdrawal screen's four requests: user profile, frozen-balance transfer, bank card
 * info and the cash-out itself. Each builds its request from the activity's shared paramMap and
 * reports through NetAction, and failures show the server message as a toast. The methods treat
 * success differently: loadUserMine and loadUserBankInfo drop null data, while loadFronzenTransfer
 * and loadCashoutLs call their callback on every success.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.WithdrawV2Activity
import com.evrobex.avatar.iteractor.avatar.user.UserCashOutLsIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserFronzenTransferIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserMineIteractor
import com.evrobex.avatar.iteractor.avatar.userbank.UserBankInfoIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.FrozenTransferBean
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.model.bean.UserbankInfoBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.T

interface WithdrawV2Presenter {

    fun WithdrawV2Activity.loadUserMine() {
        YTLogger.d("loadUserMine---")
        // paramMap is not cleared, so any keys left from an earlier request on this activity go
        // along with this one.
        UserMineIteractor().conn(mContext, paramMap, object : NetAction<UserMineBean>() {
            override fun succ(data: UserMineBean?) {
                if (null != data) {
                    // The profile is stored in UserManager before userMineSucc runs, so code
                    // reached from the callback sees the updated user.
                    UserManager.getInstance().updateUserInfo(data.mineInfo)
                    userMineSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    fun WithdrawV2Activity.loadFronzenTransfer() {
        paramMap.clear()
        UserFronzenTransferIteractor().conn(mContext, paramMap, object : NetAction<FrozenTransferBean>() {
            override fun succ(data: FrozenTransferBean?) {
                // No null check is made here, so fronzenTransferSucc receives null whenever the
                // response has no body.
                fronzenTransferSucc(data)
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


    fun WithdrawV2Activity.loadUserBankInfo() {
        YTLogger.d("loadUserCash---")
        paramMap.clear()
        UserBankInfoIteractor().conn(mContext, paramMap, object : NetAction<UserbankInfoBean>() {
            override fun succ(data: UserbankInfoBean?) {
                if (null != data) {
                    userBankInfoSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    fun WithdrawV2Activity.loadCashoutLs(money:String,bankCardId:String) {
        YTLogger.d("loadUserCash---")
        paramMap.clear()
        // Both money and bankCardId are converted by NumberUtil to Long values.
        paramMap.put("money", NumberUtil.toLongSafeDefalutZero(money))
        paramMap.put("bankCardId", NumberUtil.toLongSafeDefalutZero(bankCardId))
        UserCashOutLsIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            override fun succ(data: Any?) {
                // The callback receives the money string the caller passed in, not anything from
                // the response, which is ignored.
                cashoutLsSucc(money)
            }
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }




}
