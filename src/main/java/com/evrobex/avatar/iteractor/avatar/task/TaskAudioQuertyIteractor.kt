/*
 * Supplies the audio-query call, reading TaskAudioQueryBean, alongside TaskAudioCreateIteractor's
 * create request.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskAudioQueryBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/audio/query; the payload is parsed into
 * TaskAudioQueryBean.
 */
class TaskAudioQuertyIteractor : BaseAvatarPostIteractor<TaskAudioQueryBean>() {
    /**
     * The body is built from the map untouched; sending the call happens elsewhere.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskAudioQueryBean>>? {
        // Null comes back if service is null.
        return service?.taskAudioQueryService(RetroUtil.generateRequestBody(paramMap))
    }
}
