/*
 * Hands the base post interactor a Retrofit Call built from the caller's parameter map, with the
 * reply wrapper typed to FansActiveBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.FansActiveBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/fans/active; the payload is parsed into FansActiveBean.
 */
class FansActiveIteractor : BaseAvatarPostIteractor<FansActiveBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<FansActiveBean>>? {
        // RetroUtil makes the body from the map as given; a null service short-circuits to a null
        // Call.
        return service?.fansActiveService(RetroUtil.generateRequestBody(paramMap))
    }
}
