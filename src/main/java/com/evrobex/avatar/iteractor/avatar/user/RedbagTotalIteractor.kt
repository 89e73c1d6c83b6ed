/*
 * Turns the caller's parameter map into the Retrofit Call the base post interactor asks for, its
 * wrapped reply typed as RedbagTotalBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.RedbagTotalBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/redbag/total; the payload is parsed into
 * RedbagTotalBean.
 */
class RedbagTotalIteractor : BaseAvatarPostIteractor<RedbagTotalBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<RedbagTotalBean>>? {
        // If service is null, createCall returns null and nothing is built; otherwise RetroUtil
        // makes the body from the map unchanged.
        return service?.redbagTotalService(RetroUtil.generateRequestBody(paramMap))
    }
}
