/*
 * Supplies the base post interactor with the Retrofit Call for one request, built from the
 * caller's parameter map and typed to a FrozenTransferBean reply.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.FrozenTransferBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/frozen/transfer; the payload is parsed into
 * FrozenTransferBean.
 */
class UserFronzenTransferIteractor : BaseAvatarPostIteractor<FrozenTransferBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<FrozenTransferBean>>? {
        // RetroUtil makes the body from the map as given; a null service makes the safe call, and
        // so createCall, return null.
        return service?.fronzenTransferService(RetroUtil.generateRequestBody(paramMap))
    }
}
