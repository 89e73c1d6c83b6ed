/*
 * Gives the base post interactor one Retrofit Call made from the caller's parameter map, with the
 * wrapper typed to RedbagOpenBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.RedbagOpenBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/redbag/open; the payload is parsed into RedbagOpenBean.
 */
class RedbagOpenIteractor : BaseAvatarPostIteractor<RedbagOpenBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<RedbagOpenBean>>? {
        // The body is built by RetroUtil; the safe call on service returns null rather than
        // failing when service is null.
        return service?.redbagOpenService(RetroUtil.generateRequestBody(paramMap))
    }
}
