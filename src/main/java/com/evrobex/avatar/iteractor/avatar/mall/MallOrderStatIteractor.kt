/*
 * Supplies the base post interactor with one Call built from the parameter map. No other member is
 * overridden.
 */
package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallOrderStatBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/orderStat; the payload is parsed into MallOrderStatBean.
 */
class MallOrderStatIteractor : BaseAvatarPostIteractor<MallOrderStatBean>() {
    /**
     * The Call type ties the response's data field, inside the code/msg/data wrapper, to
     * MallOrderStatBean.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallOrderStatBean>>? {
        // Yields null while service is null, and does not throw.
        return service?.mallOrderStatService(RetroUtil.generateRequestBody(paramMap))
    }
}
