package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/homelist and gets back a page: a PageBean of
 * MallHomeListItem rather than a single object.
 */
class MallHomeListIteractor : BaseAvatarPostIteractor<PageBean<MallHomeListItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallHomeListItem>>>? {
        return service?.mallHomeListService(RetroUtil.generateRequestBody(paramMap))
    }
}
