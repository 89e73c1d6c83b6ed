/*
 * Supplies the base post interactor with the Retrofit Call for one request, built from the
 * caller's parameter map and typed to FansDetailBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.FansDetailBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/fans/detail; the payload is parsed into FansDetailBean.
 */
class FansDetailIteractor : BaseAvatarPostIteractor<FansDetailBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<FansDetailBean>>? {
        // With service null, the safe call returns null and no Call is created; otherwise the map
        // becomes the request body through RetroUtil.
        return service?.fansDetailService(RetroUtil.generateRequestBody(paramMap))
    }
}
