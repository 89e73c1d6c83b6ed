/*
 * Fits the brand-info request into the base POST interactor, whose type argument sets the payload
 * class.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanBrandInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/brand/info; the payload is parsed into
 * AdplanBrandInfoBean.
 */
class AdplanBrandInfoIteractor : BaseAvatarPostIteractor<AdplanBrandInfoBean>() {
    /**
     * Builds the call and leaves running it to whoever holds the returned Call.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanBrandInfoBean>>? {
        // Evaluates to null while service is null.
        return service?.adplanBrandInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}
