package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/withoutGroup. The payload is typed Any, so callers get
 * no typed result beyond the wrapper.
 */
class MallWithoutGroupIteractor : BaseAvatarPostIteractor<Any>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.mallWithoutGroupService(RetroUtil.generateRequestBody(paramMap))
    }
}
