package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.DyQrCodeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/dy/qrcode; the payload is parsed into DyQrCodeBean.
 */
class TaskDyQrCodeIteractor : BaseAvatarPostIteractor<DyQrCodeBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<DyQrCodeBean>>? {
        return service?.taskDyQrCodeService(RetroUtil.generateRequestBody(paramMap))
    }
}
