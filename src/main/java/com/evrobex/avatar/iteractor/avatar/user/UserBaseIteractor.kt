package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserBaseBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/base; the payload is parsed into UserBaseBean.
 */
class UserBaseIteractor : BaseAvatarPostIteractor<UserBaseBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserBaseBean>>? {
        return service?.userBaseService(RetroUtil.generateRequestBody(paramMap))
    }
}
