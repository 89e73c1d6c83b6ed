/*
 * Connects the back-fill list endpoint to the generic POST interactor through one overridden
 * factory method.
 */
package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.BackFillListBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/backfill/list; the payload is parsed into
 * BackFillListBean.
 */
class AdplanBackFillListIteractor : BaseAvatarPostIteractor<BackFillListBean>() {
    /**
     * Nothing is validated here; paramMap becomes the body exactly as given.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<BackFillListBean>>? {
        // The ?. call means a null service gives a null result.
        return service?.adplanBackFillListService(RetroUtil.generateRequestBody(paramMap))
    }
}
