/*
 * Backs bank-card binding for BankCardActivity. sendSms posts a mobile number through
 * SmsSendIteractor, and userBankCreate posts card number, mobile and code through
 * UserBankCreateIteractor. Each one rebuilds the shared paramMap before its request.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.BankCardActivity
import com.evrobex.avatar.iteractor.avatar.sms.SmsSendIteractor
import com.evrobex.avatar.iteractor.avatar.userbank.UserBankCreateIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.ralrenex.common.util.T

interface BankCardPresetener {
    fun BankCardActivity.sendSms(mobile: String) {
        paramMap.clear()
        paramMap["mobile"] = mobile
        SmsSendIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // sendSmsSucc runs on any success, even when data is null, because the payload is
                // never read.
                sendSmsSucc()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    fun BankCardActivity.userBankCreate(cardNo: String, mobile: String, code: String) {
        paramMap.clear()
        paramMap["cardNo"] = cardNo
        paramMap["mobile"] = mobile
        paramMap["code"] = code
        UserBankCreateIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                userBankCreateSucc()
            }

            override fun fail(code: Int, message: String) {
                // Here a failure first calls userBankCreateFail and then passes the message to
                // T.showMessage, whereas a sendSms failure has no activity callback.
                userBankCreateFail()
                T.showMessage(message)
            }

        })
    }

}
