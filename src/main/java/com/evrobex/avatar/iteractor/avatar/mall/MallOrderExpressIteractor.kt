package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/payorderExpress and gets back a page: a PageBean of
 * MallOrderExpressItem rather than a single object.
 */
class MallOrderExpressIteractor : BaseAvatarPostIteractor<PageBean<MallOrderExpressItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallOrderExpressItem>>>? {
        return service?.mallPayOrderExpressService(RetroUtil.generateRequestBody(paramMap))
    }
}
