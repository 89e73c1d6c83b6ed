/*
 * Wires the publish-asset endpoint into the base POST interactor; its bean, AdplanAssetBean, is
 * not the UploadFileBean used by AdplanAssetIteractor.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanAssetBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/publish/asset; the payload is parsed into
 * AdplanAssetBean.
 */
class AdplanPublishAssetIteractor : BaseAvatarPostIteractor<AdplanAssetBean>() {
    /**
     * Builds the body from paramMap as is and returns the unsent call.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AdplanAssetBean>>? {
        // A missing service gives null here.
        return service?.adplanPublishAssetService(RetroUtil.generateRequestBody(paramMap))
    }
}
