/*
 * Links one service method to the base post interactor by overriding createCall alone, which
 * builds the request body from the map.
 */
package com.evrobex.avatar.iteractor.avatar.auth

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserBaseBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/refresh; the payload is parsed into UserBaseBean.
 */
class UserTokenRefreshIteractor : BaseAvatarPostIteractor<UserBaseBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserBaseBean>>? {
        // If service is null, the result is a null Call, not an exception.
        return service?.userTokenRefreshService(RetroUtil.generateRequestBody(paramMap))
    }
}
