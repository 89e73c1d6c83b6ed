/*
 * Wires the QR-code check into the base POST interactor; it parses DyQrCodeCheckBean, while
 * TaskDyQrCodeIteractor uses DyQrCodeBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.DyQrCodeCheckBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/dy/qrcodeCheck; the payload is parsed into
 * DyQrCodeCheckBean.
 */
class TaskDyQrCodeCheckIteractor : BaseAvatarPostIteractor<DyQrCodeCheckBean>() {
    /**
     * Creates the call without executing it; paramMap is not checked here.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<DyQrCodeCheckBean>>? {
        // Returns null rather than a call when service is null.
        return service?.taskDyQrCodeCheckService(RetroUtil.generateRequestBody(paramMap))
    }
}
