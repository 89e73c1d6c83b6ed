/*
 * Connects the platform auth-check endpoint to the base POST interactor; its result is a single
 * PlatformAuthCheckBean rather than a page.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PlatformAuthCheckBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/auth/check; the payload is parsed into
 * PlatformAuthCheckBean.
 */
class TaskAuthCheckIteractor : BaseAvatarPostIteractor<PlatformAuthCheckBean>() {
    /**
     * Builds the unsent call; paramMap reaches generateRequestBody unchecked, even when null.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PlatformAuthCheckBean>>? {
        // A null service turns the result into null.
        return service?.taskAuthCheckService(RetroUtil.generateRequestBody(paramMap))
    }
}
