package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RankBrandBean
import retrofit2.Call

/**
 * Posts the parameter map to one of the four /plat/v3/rank/ lists, chosen by paramMap["type"]
 * (the rank tab: brand, income, invite or cashout); each returns a PageBean of RankBrandBean.
 */
class RankBrandIteractor : BaseAvatarPostIteractor<PageBean<RankBrandBean>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<RankBrandBean>>>? {
        val body = RetroUtil.generateRequestBody(paramMap)
        // "brand" (品牌榜) and any other value go to the general ranking.
        return when (paramMap?.get("type")) {
            "income" -> service?.rankIncomeService(body)
            "invite" -> service?.rankInviteService(body)
            "cashout" -> service?.rankCashoutService(body)
            else -> service?.rankGeneralService(body)
        }
    }
}
