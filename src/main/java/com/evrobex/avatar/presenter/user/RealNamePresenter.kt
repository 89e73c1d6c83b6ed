/*
 * Drives the real-name verification screen: checking and cancelling verification, reading existing
 * verification info, requesting ID card upload data for a given format, and running OCR on a front
 * and a back image URI. Each function uses RealNameActivity's mContext and paramMap with a new
 * interactor and reports back through an activity callback. Calls that show no loading state leave
 * the overlay alone, while getAuthCheck and loadRealOcr hide the black loading overlay on every
 * response.
 */
package com.evrobex.avatar.presenter.user

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.user.RealNameActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.user.UploadIdcardIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserRealAuthCanelIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserRealAuthCheckIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserRealAuthInfoIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserRealOcrIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.RealOcrBean
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.bean.UserRealAuthInfoBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager

interface RealNamePresenter {
    //用户实名认证检查 ()
    fun RealNameActivity.getAuthCheck() {
        YTLogger.d("loadAuthCheck---")
        UserRealAuthCheckIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // Only a non-null response counts as passed; a null one just hides the overlay.
                if (data != null) {
                    userAuthCheckSucc()
                    // The cached user gets realAuth "1" and is written back through
                    // updateUserInfo, so later reads from UserManager see the verified state;
                    // nothing is written when no user is cached.
                    if (null != UserManager.getInstance().userInfo) {
                        val userInfo = UserManager.getInstance().userInfo
                        userInfo?.realAuth = "1"
                        UserManager.getInstance().updateUserInfo(userInfo)
                    }
                }
                // hideBlackLoading runs on both success and failure, whether or not data is null.
                LoadingManager.getInstance().hideBlackLoading()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                LoadingManager.getInstance().hideBlackLoading()
            }

        })
    }

    //用户取消实名认证
    fun RealNameActivity.authCanel() {
        YTLogger.d("authCanel---")
        paramMap.clear()
        UserRealAuthCanelIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // Unlike the other calls here, userAuthCancelSucc runs even when data is null, so
                // any success response counts as done.
                userAuthCancelSucc()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    //获取实名认证信息
    fun RealNameActivity.getAuthInfo() {
        YTLogger.d("loadAuthCheck---")
        // paramMap is sent as it stands, without clearing, so keys left by an earlier call in this
        // activity go along.
        UserRealAuthInfoIteractor().conn(mContext, paramMap, object : NetAction<UserRealAuthInfoBean?>() {
            override fun succ(data: UserRealAuthInfoBean?) {
                data?.apply {
                    userAuthInfoSucc(this)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    //请求上传身份证
    fun RealNameActivity.loadUploadIdcard(formatStr: String) {
        YTLogger.d("loadUploadIdcard---")
        paramMap.clear()
        paramMap["format"] = formatStr
        // os is fixed to android beside the caller's format, e.g. formatStr "jpg" sends format=jpg
        // and os=android.
        paramMap["os"] = "android"
        UploadIdcardIteractor().conn(mContext, paramMap, object : NetAction<UploadFileBean?>() {
            override fun succ(data: UploadFileBean?) {
                data?.apply {
                    uploadIdcardSucc(this)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    //实名认证ocr服务
    fun RealNameActivity.loadRealOcr(fontUrl: String, backUrl: String) {
        YTLogger.d("loadUploadIdcard---")
        paramMap.clear()
        paramMap["cardFrontUri"] = fontUrl
        paramMap["cardBackUri"] = backUrl
        UserRealOcrIteractor().conn(mContext, paramMap, object : NetAction<RealOcrBean?>() {
            override fun succ(data: RealOcrBean?) {
                data?.apply {
                    realOcrSucc(this)
                }
                LoadingManager.getInstance().hideBlackLoading()
            }

            override fun fail(code: Int, message: String) {
                // Failure hides the overlay first, then shows the message, then calls realOcrFail
                // so the activity can react to the failed recognition.
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
                realOcrFail()
            }

        })
    }

}
