package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskSceneVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/scene/list and gets back a page: a PageBean of
 * TaskSceneVo rather than a single object.
 */
class TaskSenceListIteractor : BaseAvatarPostIteractor<PageBean<TaskSceneVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<TaskSceneVo>>>? {
        return service?.taskSceneListService(RetroUtil.generateRequestBody(paramMap))
    }
}
