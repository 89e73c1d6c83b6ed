/*
 * Carries out phone login for MobileLoginTwoActivity in two calls: sendSms requests a code, and
 * loginMobile exchanges the filled paramMap for a session. paramMap is sent exactly as the
 * activity left it, so the activity fills it first. On login success the token and user info go to
 * UserManager, YtDataSender records the login, and EVENT_LOGIN_SUCC is broadcast before the
 * activity's loginSucc runs. Failures only show the server message, and a failed login also
 * records a login_fail event.
 */
package com.evrobex.avatar.presenter.login

import com.evrobex.avatar.activity.login.MobileLoginTwoActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.iteractor.avatar.auth.AuthLoginIteractor
import com.evrobex.avatar.iteractor.avatar.sms.SmsAuthIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AuthMobileBean
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.T

import org.greenrobot.eventbus.EventBus

/**
 * MobileLoginTwoPresenter
 * @describe 手机号登录
 */
interface MobileLoginTwoPresenter {

    fun MobileLoginTwoActivity.loginMobile() {
        AuthLoginIteractor()
            .conn(mContext, paramMap, object : NetAction<AuthMobileBean>() {
                override fun succ(data: AuthMobileBean?) {
                    // Only a non-null body updates the session; a null one is dropped without any
                    // message.
                    data?.let {
                        // A null accessToken would be stored as the text "null" because of the
                        // template.
                        UserManager.instance.updateToken("${it.accessToken}")
                        UserManager.instance.updateUserInfo(it.userInfo)
                        // Reports "1" only when isNew is exactly true; false or null give "0".
                        YtDataSender.instance.loginSucc(if (it.isNew == true) "1" else "0")
                        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_LOGIN_SUCC, ""))
                        loginSucc(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    YtDataSender.instance.sendEvent("login_fail")
                    T.showMessage(message)
                }
            })
    }

    fun MobileLoginTwoActivity.sendSms() {
        SmsAuthIteractor()
            .conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    T.showMessage("发送成功")
                    // Unlike MobileLoginPresenter, no timer is started here; the activity decides
                    // what follows in sendSmsSucc.
                    sendSmsSucc()
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }


}
