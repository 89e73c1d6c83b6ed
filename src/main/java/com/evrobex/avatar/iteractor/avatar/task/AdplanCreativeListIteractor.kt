/*
 * Plugs the user-creative listing into the base POST interactor; the result is a single bean, not
 * a PageBean like the other list interactors.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanUserCreativeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/usercreative/list; the payload is parsed into
 * AdplanUserCreativeBean.
 */
class AdplanCreativeListIteractor : BaseAvatarPostIteractor<AdplanUserCreativeBean>() {
    /**
     * The map goes through generateRequestBody untouched, null included.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanUserCreativeBean>>? {
        // Null comes back when service is null.
        return service?.adplanCreativeListService(RetroUtil.generateRequestBody(paramMap))
    }
}
