package com.evrobex.avatar.iteractor.avatar.app

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AppUpdateBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/app/update; the payload is parsed into AppUpdateBean.
 */
class AppUpdateIteractor : BaseAvatarPostIteractor<AppUpdateBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AppUpdateBean>>? {
        return service?.appUpdateService(RetroUtil.generateRequestBody(paramMap))
    }
}
