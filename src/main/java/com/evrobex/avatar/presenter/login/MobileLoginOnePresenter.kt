/*
 * Asks the server to text a login code to a saved login record's phone, using the activity's
 * shared paramMap as the request body, and hands the updated record back through sendSmsSucc.
 */
package com.evrobex.avatar.presenter.login

import com.evrobex.avatar.activity.login.MobileLoginOneActivity
import com.evrobex.avatar.iteractor.avatar.sms.SmsAuthIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.vo.login.LoginRecordVo
import com.ralrenex.common.util.T

/**
 * @describe 验证码登录
 */
interface MobileLoginOnePresenter {

    fun MobileLoginOneActivity.sendSms(item: LoginRecordVo) {
        // Cleared first so keys left by earlier requests on this activity are not sent along with
        // the number.
        paramMap.clear()
        paramMap["mobile"] = item.phone

        SmsAuthIteractor()
            .conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    T.showMessage("发送成功")
                    // Stamped with the send time in epoch milliseconds.
                    item.date = System.currentTimeMillis()
                    sendSmsSucc(item)
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

}
