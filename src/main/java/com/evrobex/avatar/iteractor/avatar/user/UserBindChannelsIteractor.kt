package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/bind/list and gets back a page: a PageBean of
 * BindChannelsItem rather than a single object.
 */
class UserBindChannelsIteractor : BaseAvatarPostIteractor<PageBean<BindChannelsItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<BindChannelsItem>>>? {
        return service?.userBindChannelsService(RetroUtil.generateRequestBody(paramMap))
    }
}
