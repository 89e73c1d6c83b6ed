/*
 * Turns the caller's parameter map into the one Retrofit Call the base post interactor asks for,
 * typing the wrapped reply as UploadChannelPrividgeBean.
 */
package com.evrobex.avatar.iteractor.avatar.upload

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UploadChannelPrividgeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/upload/channel/privielge; the payload is parsed into
 * UploadChannelPrividgeBean.
 */
class UploadChannelPrividgeIteractor : BaseAvatarPostIteractor<UploadChannelPrividgeBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UploadChannelPrividgeBean>>? {
        // Only this service method is tied to this class; RetroUtil builds the body, and a null
        // service makes the whole expression null instead of throwing.
        return service?.uploadChannelPrividgeService(RetroUtil.generateRequestBody(paramMap))
    }
}
