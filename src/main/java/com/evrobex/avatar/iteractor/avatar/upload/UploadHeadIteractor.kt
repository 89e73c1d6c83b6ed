package com.evrobex.avatar.iteractor.avatar.upload

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UploadHeadBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/upload/head; the payload is parsed into UploadHeadBean.
 */
class UploadHeadIteractor : BaseAvatarPostIteractor<UploadHeadBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UploadHeadBean>>? {
        return service?.uploadHeadService(RetroUtil.generateRequestBody(paramMap))
    }
}
