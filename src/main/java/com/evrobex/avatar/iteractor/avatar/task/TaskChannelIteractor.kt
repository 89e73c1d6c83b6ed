/*
 * Supplies the channel request to the shared POST interactor, with TaskChannelBean as its payload
 * type.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskChannelBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/channel; the payload is parsed into TaskChannelBean.
 */
class TaskChannelIteractor : BaseAvatarPostIteractor<TaskChannelBean>() {
    /**
     * paramMap goes into the body unchanged and the call is returned unsent.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskChannelBean>>? {
        // Null while service is unset.
        return service?.taskChannelService(RetroUtil.generateRequestBody(paramMap))
    }
}
