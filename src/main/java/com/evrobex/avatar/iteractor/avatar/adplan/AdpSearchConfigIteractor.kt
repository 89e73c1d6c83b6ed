/*
 * Everything but createCall comes from the base post interactor, and createCall only turns the
 * parameter map into a request body for one service method.
 */
package com.evrobex.avatar.iteractor.avatar.adplan

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdpSearchConfigBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/adplan/search/config; the payload is parsed into
 * AdpSearchConfigBean.
 */
class AdpSearchConfigIteractor : BaseAvatarPostIteractor<AdpSearchConfigBean>() {
    /**
     * The Call's generic type decides how the data inside the BambooCommon wrapper is parsed.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdpSearchConfigBean>>? {
        // Because of the safe call, this returns null instead of a Call while service is null.
        return service?.adPlanSearchConfigService(RetroUtil.generateRequestBody(paramMap))
    }
}
