/*
 * Hooks one service method into the base post interactor through createCall, the only member it
 * overrides.
 */
package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallProductDetail
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/product; the payload is parsed into MallProductDetail.
 */
class MallProductDetailIteractor : BaseAvatarPostIteractor<MallProductDetail>() {
    /**
     * The return type fixes MallProductDetail as the parsed data inside the BambooCommon wrapper.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<MallProductDetail>>? {
        // The result is null when service is null, with no exception raised.
        return service?.mallProductDetailService(RetroUtil.generateRequestBody(paramMap))
    }
}
