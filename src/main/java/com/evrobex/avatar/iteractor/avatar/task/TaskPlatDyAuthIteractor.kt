/*
 * Gives the base post interactor its Retrofit Call, converting the caller's parameter map into a
 * body whose wrapped reply is typed AdplanDyAuthBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/dy/auth; the payload is parsed into
 * AdplanDyAuthBean.
 */
class TaskPlatDyAuthIteractor : BaseAvatarPostIteractor<AdplanDyAuthBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanDyAuthBean>>? {
        // The request body comes from RetroUtil; if service is null, no call is made and
        // createCall returns null.
        return service?.taskPlatformDyAuthservice(RetroUtil.generateRequestBody(paramMap))
    }
}
