package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.FansStatBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/fans/stat; the payload is parsed into FansStatBean.
 */
class FansStatIteractor : BaseAvatarPostIteractor<FansStatBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<FansStatBean>>? {
        return service?.fansStatService(RetroUtil.generateRequestBody(paramMap))
    }
}
