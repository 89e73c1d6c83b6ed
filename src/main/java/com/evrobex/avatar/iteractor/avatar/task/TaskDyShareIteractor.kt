/*
 * Supplies the base post interactor with the Retrofit Call for one request, built from the
 * caller's parameter map and typed to a TaskDyShareBean payload.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskDyShareBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/platform/dy/shareid; the payload is parsed into
 * TaskDyShareBean.
 */
class TaskDyShareIteractor : BaseAvatarPostIteractor<TaskDyShareBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskDyShareBean>>? {
        // RetroUtil turns the map into the request body; with a null service the safe call makes
        // createCall return null, so no Call exists to run.
        return service?.taskDyShareService(RetroUtil.generateRequestBody(paramMap))
    }
}
