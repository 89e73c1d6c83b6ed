package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallBuyBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/buy; the payload is parsed into MallBuyBean.
 */
class MallBuyIteractor : BaseAvatarPostIteractor<MallBuyBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallBuyBean>>? {
        return service?.mallBuyService(RetroUtil.generateRequestBody(paramMap))
    }
}
