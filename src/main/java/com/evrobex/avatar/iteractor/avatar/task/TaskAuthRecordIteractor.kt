package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskAuthRecordItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/platform/auth/records and gets back a page: a PageBean of
 * TaskAuthRecordItem rather than a single object.
 */
class TaskAuthRecordIteractor : BaseAvatarPostIteractor<PageBean<TaskAuthRecordItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<TaskAuthRecordItem>>>? {
        return service?.taskAuthRecordService(RetroUtil.generateRequestBody(paramMap))
    }
}
