/*
 * Builds the Retrofit Call the base post interactor needs from the caller's parameter map, so the
 * wrapped reply is read as PrivReceiveInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PrivReceiveInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/priv/receive/info; the payload is parsed into
 * PrivReceiveInfoBean.
 */
class PrivReceiveInfoIteractor : BaseAvatarPostIteractor<PrivReceiveInfoBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PrivReceiveInfoBean>>? {
        // RetroUtil converts the map, null or not, into the body; a null service gives a null
        // result instead of a Call.
        return service?.privReceiveInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}
