/*
 * Gives the base POST interactor the channel-bind call; TaskChannelIteractor reads a different
 * bean, TaskChannelBean, from the neighbouring channel path.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskChannelBindBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/channel/bind; the payload is parsed into
 * TaskChannelBindBean.
 */
class TaskChannelBindIteractor : BaseAvatarPostIteractor<TaskChannelBindBean>() {
    /**
     * Only the call is built here, from paramMap exactly as given.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskChannelBindBean>>? {
        // Evaluates to null if service is null.
        return service?.taskChannelBindService(RetroUtil.generateRequestBody(paramMap))
    }
}
