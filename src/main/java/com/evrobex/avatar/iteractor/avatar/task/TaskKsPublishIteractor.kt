package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/ks/publish. The payload is typed Any, so callers get no
 * typed result beyond the wrapper.
 */
class TaskKsPublishIteractor : BaseAvatarPostIteractor<Any>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.taskKsPublishService(RetroUtil.generateRequestBody(paramMap))
    }
}
