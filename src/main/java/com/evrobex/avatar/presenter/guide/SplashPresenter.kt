/*
 * Checks the locally stored user token with the server when one exists. On success it saves any
 * refreshed token, updates the cached user info and logs the uid into YtDataManager, then calls
 * checkTokenSucc. Any failure calls checkTokenFail.
 */
package com.evrobex.avatar.presenter.guide

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.activity.guide.SplashActivity
import com.evrobex.avatar.iteractor.avatar.auth.UserTokenRefreshIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager

interface SplashPresenter {

    //检查用户Token是否可用接口
    fun SplashActivity.checkTokenRefresh(){
        // Without a local token nothing is sent, and neither checkTokenSucc nor checkTokenFail
        // runs.
        if(!UserManager.getInstance().hasLocalToken()){
            return
        }
        UserTokenRefreshIteractor().conn(mContext, paramMap, object: NetAction<UserBaseBean?>() {
            override fun succ(data: UserBaseBean?) {
                YTLogger.d("checkTokenRefresh---succ")
                // The token is saved under "platToken" only when isRefresh equals "1". A missing
                // accessToken is written as an empty string.
                if("1"==data?.isRefresh){
                    val accessToken = data.accessToken ?: ""
                    SpUtils.setParam("platToken",accessToken)
                }
                // This runs even when data or userInfo is null.
                UserManager.getInstance().updateUserInfo(data?.userInfo)
                YtDataManager.getInstance().login((data?.userInfo?.uid)+"");
                checkTokenSucc(data)
            }
            override fun fail(code: Int, message: String) {
                YTLogger.d("checkTokenRefresh---fail")
                checkTokenFail()
            }
        })
    }
}
