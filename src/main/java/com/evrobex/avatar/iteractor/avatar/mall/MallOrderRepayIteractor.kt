/*
 * Overrides only createCall, so every other behaviour comes from the base post interactor. The
 * same payload type is used by the buy interactors.
 */
package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallBuyBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/payorderRepay; the payload is parsed into MallBuyBean.
 */
class MallOrderRepayIteractor : BaseAvatarPostIteractor<MallBuyBean>() {
    /**
     * The map, null or not, goes straight to generateRequestBody.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallBuyBean>>? {
        // The result is null when service is null, through the safe call.
        return service?.mallPayOrderRepayService(RetroUtil.generateRequestBody(paramMap))
    }
}
