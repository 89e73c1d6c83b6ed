/*
 * Supplies the single user-order call; AdplanOrderUserListIteractor returns the same
 * AdplanUserOrderItem type inside a PageBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/user/order; the payload is parsed into
 * AdplanUserOrderItem.
 */
class AdplanUserOrderIteractor : BaseAvatarPostIteractor<AdplanUserOrderItem>() {
    /**
     * The request body is made straight from paramMap, and the call is returned without being run.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanUserOrderItem>>? {
        // Null while service is null.
        return service?.adplanUserOrderService(RetroUtil.generateRequestBody(paramMap))
    }
}
