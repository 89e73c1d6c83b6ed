/*
 * Hands the base post interactor a Retrofit Call made from the caller's parameter map, with the
 * reply wrapper typed to CardBagHostBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.CardBagHostBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cardBag/host; the payload is parsed into
 * CardBagHostBean.
 */
class UserCardBagHostIteractor : BaseAvatarPostIteractor<CardBagHostBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<CardBagHostBean>>? {
        // RetroUtil builds the body, and the safe call on service means a null service yields a
        // null Call rather than an exception.
        return service?.userCardBagHostervice(RetroUtil.generateRequestBody(paramMap))
    }
}
