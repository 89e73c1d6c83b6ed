package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallBuyBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/product/buy; the payload is parsed into MallBuyBean.
 */
class MallProductBuyIteractor : BaseAvatarPostIteractor<MallBuyBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallBuyBean>>? {
        return service?.mallProductBuyService(RetroUtil.generateRequestBody(paramMap))
    }
}
