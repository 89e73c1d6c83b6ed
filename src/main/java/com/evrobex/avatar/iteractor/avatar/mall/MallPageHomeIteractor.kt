/*
 * Overrides only createCall, which wraps the parameter map as a request body and passes it to one
 * service method.
 */
package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallPageHomeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/mall/page/home; the payload is parsed into MallPageHomeBean.
 */
class MallPageHomeIteractor : BaseAvatarPostIteractor<MallPageHomeBean>() {
    /**
     * No check on paramMap happens here. A null map reaches generateRequestBody unchanged.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallPageHomeBean>>? {
        // The safe call gives null instead of a Call whenever service is null.
        return service?.mallPageHomeService(RetroUtil.generateRequestBody(paramMap))
    }
}
