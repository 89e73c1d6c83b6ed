/*
 * Feeds the platform bind-info request into the base POST interactor, typed so the response is
 * read as PlatformBindInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PlatformBindInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/bind/info; the payload is parsed into
 * PlatformBindInfoBean.
 */
class PlatformBindInfoIteractor : BaseAvatarPostIteractor<PlatformBindInfoBean>() {
    /**
     * paramMap, possibly null, is turned into the body without checks; the call is returned
     * unsent.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PlatformBindInfoBean>>? {
        // Null results if service is null.
        return service?.platformBindInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}
