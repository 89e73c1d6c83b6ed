package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/bgm/list and gets back a page: a PageBean of TaskMusicVo
 * rather than a single object.
 */
class TaskBgmListIteractor : BaseAvatarPostIteractor<PageBean<TaskMusicVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<TaskMusicVo>>>? {
        return service?.taskBgmListService(RetroUtil.generateRequestBody(paramMap))
    }
}
