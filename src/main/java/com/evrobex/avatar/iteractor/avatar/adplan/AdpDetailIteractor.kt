package com.evrobex.avatar.iteractor.avatar.adplan

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdpDetailBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/adplan/detail; the payload is parsed into AdpDetailBean.
 */
class AdpDetailIteractor : BaseAvatarPostIteractor<AdpDetailBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdpDetailBean>>? {
        return service?.adpDetailService(RetroUtil.generateRequestBody(paramMap))
    }
}
