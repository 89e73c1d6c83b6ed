/*
 * Builds the user bank info call from the parameter map as a request body; the base class runs it
 * and gives the parsed UserbankInfoBean to the listener's succ.
 */
package com.evrobex.avatar.iteractor.avatar.userbank

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserbankInfoBean
import retrofit2.Call

class UserBankInfoIteractor : BaseAvatarPostIteractor<UserbankInfoBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserbankInfoBean>>? {
        return service?.userBankInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}
