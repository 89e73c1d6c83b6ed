/*
 * Gives the base POST interactor the asset-upload call, typed so that the response is read as
 * UploadFileBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UploadFileBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/upload/adplan/asset; the payload is parsed into
 * UploadFileBean.
 */
class AdplanAssetIteractor : BaseAvatarPostIteractor<UploadFileBean>() {
    /**
     * Wraps the map into a request body and returns the call unsent.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UploadFileBean>>? {
        // A null service makes this return null.
        return service?.adplanAssetService(RetroUtil.generateRequestBody(paramMap))
    }
}
