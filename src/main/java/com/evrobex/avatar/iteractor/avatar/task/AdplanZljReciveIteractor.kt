/*
 * Mirrors AdplanReciveIteractor on its own endpoint, parsing into the same AdplanReceiveBean so
 * that callers can treat both results alike.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanReceiveBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/zlj/receive; the payload is parsed into
 * AdplanReceiveBean.
 */
class AdplanZljReciveIteractor : BaseAvatarPostIteractor<AdplanReceiveBean>() {
    /**
     * Builds, but does not send, the call from paramMap unchanged.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanReceiveBean>>? {
        // A null service yields null.
        return service?.adplanZljReciveService(RetroUtil.generateRequestBody(paramMap))
    }
}
