/*
 * Base class for POST interactors, where each subclass supplies only createCall. conn stores the
 * parameters and listener, builds the call on the service fetched at construction, and hands it to
 * HttpManage. The handler it passes forwards success data, or an error code and message, to the
 * listener.
 */
package com.evrobex.avatar.iteractor.base

import android.content.Context
import com.evrobex.avatar.constants.api.services.AvatarPostService
import com.evrobex.avatar.http.HttpManage
import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import retrofit2.Call

abstract class BaseAvatarPostIteractor<T> {
    var paramMap: java.util.HashMap<String, Any>? = null
    var listener: NetAction<in T>? = null
    var call: Call<BambooCommon<T>>? = null
    var service: AvatarPostService? = null

    init {
        service = RetroUtil.getAvatarPostService()
    }

    abstract fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<T>>?

    private fun bind(mContext: Context) {
        call = createCall(paramMap)
        HttpManage.getPlat(mContext, call, object : HttpManage.HttpResponseDataHandler<T> {
            override fun processData(data: T?) {
                listener?.succ(data)
            }

            override fun failture(code: Int, message: String) {
                listener?.fail(code, message)
            }
        })
    }

    /**
     * The fields must be set before bind runs, because bind reads paramMap; with a null listener,
     * results are dropped.
     */
    fun conn(mContext: Context, paramMap: java.util.HashMap<String, Any>?, listener: NetAction<in T>?) {
        this.paramMap = paramMap
        this.listener = listener
        bind(mContext)
    }
}
