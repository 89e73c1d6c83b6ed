/*
 * Gives the shared POST interactor the one Retrofit call it needs for the SKU request, and nothing
 * else.
 */
package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallProductSkuBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/product/skus; the payload is parsed into
 * MallProductSkuBean.
 */
class MallProductSkuIteractor : BaseAvatarPostIteractor<MallProductSkuBean>() {
    /**
     * Only builds the call and does not send it; paramMap, which may be null, is passed on with no
     * check.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallProductSkuBean>>? {
        // Yields null instead of a call when service is null.
        return service?.mallProductSkusService(RetroUtil.generateRequestBody(paramMap))
    }
}
