package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/tags/list and gets back a page: a PageBean of
 * PlatTagVo rather than a single object.
 */
class PlatformTagsListIteractor : BaseAvatarPostIteractor<PageBean<PlatTagVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<PlatTagVo>>>? {
        return service?.platformTagsListService(RetroUtil.generateRequestBody(paramMap))
    }
}
