package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.TaskSoundVo
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/voice/list and gets back a page: a PageBean of
 * TaskSoundVo rather than a single object.
 */
class TaskVoiceListIteractor : BaseAvatarPostIteractor<PageBean<TaskSoundVo>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<TaskSoundVo>>>? {
        return service?.taskVoiceListService(RetroUtil.generateRequestBody(paramMap))
    }
}
