package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/addresslist and gets back a page: a PageBean of
 * MallAddressVo rather than a single object.
 */
class MallAddressListIteractor : BaseAvatarPostIteractor<PageBean<MallAddressVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallAddressVo>>>? {
        return service?.mallAddressListService(RetroUtil.generateRequestBody(paramMap))
    }
}
