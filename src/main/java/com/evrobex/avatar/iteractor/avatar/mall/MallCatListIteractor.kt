package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallTabVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/catList and gets back a page: a PageBean of MallTabVo
 * rather than a single object.
 */
class MallCatListIteractor : BaseAvatarPostIteractor<PageBean<MallTabVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallTabVo>>>? {
        return service?.mallCatListService(RetroUtil.generateRequestBody(paramMap))
    }
}
