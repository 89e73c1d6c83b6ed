/*
 * Adapts the filter-config endpoint to the shared POST interactor by overriding only the call
 * factory.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AplanFilterCfgBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/filter/cfg; the payload is parsed into
 * AplanFilterCfgBean.
 */
class AdplanFilterCfgIteractor : BaseAvatarPostIteractor<AplanFilterCfgBean>() {
    /**
     * paramMap is neither checked nor changed before it becomes the body.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AplanFilterCfgBean>>? {
        // Returns null rather than a call when service is null.
        return service?.adplanFilterCfgService(RetroUtil.generateRequestBody(paramMap))
    }
}
