/*
 * Wraps userRealOcrService as a POST call that sends the parameter map as a request body and
 * expects a RealOcrBean back.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.RealOcrBean

import java.util.HashMap

import retrofit2.Call

class UserRealOcrIteractor : BaseAvatarPostIteractor<RealOcrBean>() {

    /**
     * The safe call skips building the body and returns null whenever service is null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<RealOcrBean>>? {
        return service?.userRealOcrService(RetroUtil.generateRequestBody(paramMap))
    }
}
