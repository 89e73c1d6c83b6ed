/*
 * Turns the caller's parameter map into the one Retrofit Call the base post interactor asks for,
 * reading the wrapped reply as CashbackStatBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.CashbackStatBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cashbackStat; the payload is parsed into
 * CashbackStatBean.
 */
class UserCashbackStatItettractor : BaseAvatarPostIteractor<CashbackStatBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<CashbackStatBean>>? {
        // The map, null or not, is passed straight to RetroUtil; if service is null the result is
        // null rather than a Call.
        return service?.userCashBackStatService(RetroUtil.generateRequestBody(paramMap))
    }
}
