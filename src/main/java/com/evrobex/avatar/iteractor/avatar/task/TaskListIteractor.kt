package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/list and gets back a page: a PageBean of TaskListItem
 * rather than a single object.
 */
class TaskListIteractor : BaseAvatarPostIteractor<PageBean<TaskListItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<TaskListItem>>>? {
        return service?.taskListService(RetroUtil.generateRequestBody(paramMap))
    }
}
