/*
 * Builds the single Retrofit Call that the base post interactor needs, from the caller's parameter
 * map, with the wrapper typed to TaskThirdAuthBean.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.TaskThirdAuthBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/task/ks/auth; the payload is parsed into TaskThirdAuthBean.
 */
class TaskKsAuthIteractor : BaseAvatarPostIteractor<TaskThirdAuthBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<TaskThirdAuthBean>>? {
        // The safe call on service means a null service yields a null Call rather than an
        // exception; the map, null or not, goes straight to RetroUtil.
        return service?.taskKsAuthService(RetroUtil.generateRequestBody(paramMap))
    }
}
