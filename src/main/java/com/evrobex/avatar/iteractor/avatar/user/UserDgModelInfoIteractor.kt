/*
 * Hands the base post interactor one Retrofit Call made from the caller's parameter map, typing
 * the wrapped reply as DgModeInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.DgModeInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/dgmodel/info; the payload is parsed into DgModeInfoBean.
 */
class UserDgModelInfoIteractor : BaseAvatarPostIteractor<DgModeInfoBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<DgModeInfoBean>>? {
        // With service null, nothing is built and createCall returns null; otherwise RetroUtil
        // turns the map into the request body.
        return service?.userDgmodelInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}
