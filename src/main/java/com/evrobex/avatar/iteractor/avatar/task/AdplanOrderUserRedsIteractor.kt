/*
 * Supplies the user red-bag request to the base POST interactor, typed to a single
 * AdplanUserRedsBean rather than a page.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanUserRedsBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/user/reds; the payload is parsed into
 * AdplanUserRedsBean.
 */
class AdplanOrderUserRedsIteractor : BaseAvatarPostIteractor<AdplanUserRedsBean>() {
    /**
     * Produces an unexecuted call from the request body built out of paramMap.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanUserRedsBean>>? {
        // Service being null makes the whole expression null.
        return service?.adplanOrderUserRedsService(RetroUtil.generateRequestBody(paramMap))
    }
}
