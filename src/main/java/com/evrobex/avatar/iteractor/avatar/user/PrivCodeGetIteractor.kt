package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PrivCodeGetBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/priv/code/get; the payload is parsed into PrivCodeGetBean.
 */
class PrivCodeGetIteractor : BaseAvatarPostIteractor<PrivCodeGetBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PrivCodeGetBean>>? {
        return service?.codeGetService(RetroUtil.generateRequestBody(paramMap))
    }
}
