package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.KsQrCodeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/ksQrCode; the payload is parsed into KsQrCodeBean.
 */
class TaskKsQrCodeIteractor : BaseAvatarPostIteractor<KsQrCodeBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<KsQrCodeBean>>? {
        return service?.taskKsQrCodeService(RetroUtil.generateRequestBody(paramMap))
    }
}
