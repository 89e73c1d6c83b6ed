package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/product/group and gets back a page: a PageBean of
 * MallGroupItem rather than a single object.
 */
class MallProductGroupIteractor : BaseAvatarPostIteractor<PageBean<MallGroupItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallGroupItem>>>? {
        return service?.mallProductGroupService(RetroUtil.generateRequestBody(paramMap))
    }
}
