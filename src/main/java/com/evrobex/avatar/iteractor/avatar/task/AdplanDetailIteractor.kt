/*
 * Hands the base POST interactor the adplan detail call; generic typing carries AplanDetailBean
 * through to the result.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AplanDetailBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/detail; the payload is parsed into AplanDetailBean.
 */
class AdplanDetailIteractor : BaseAvatarPostIteractor<AplanDetailBean>() {
    /**
     * Creates the Retrofit call only; nothing is sent here.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AplanDetailBean>>? {
        // The result is null if service has not been set.
        return service?.adplanDetailService(RetroUtil.generateRequestBody(paramMap))
    }
}
