/*
 * Gives the base POST interactor the audio-create call; TaskAudioQuertyIteractor covers the
 * matching query endpoint with its own bean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskAudioCreateBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/audio/create; the payload is parsed into
 * TaskAudioCreateBean.
 */
class TaskAudioCreateIteractor : BaseAvatarPostIteractor<TaskAudioCreateBean>() {
    /**
     * Creates the call from paramMap as given, without running it.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskAudioCreateBean>>? {
        // Returns null when service is null.
        return service?.taskAudioCreateService(RetroUtil.generateRequestBody(paramMap))
    }
}
