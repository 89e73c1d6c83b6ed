package com.evrobex.avatar.constants.api.services

import com.evrobex.avatar.http.model.BambooCommon

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 阿瓦塔 接口
 */
interface AvatarGetService {
    /**
     * 短信验证
     */
    @POST("https://api.app.example/plat/v1/sms/auth")
    fun smsAuthService(@Body body: RequestBody): Call<BambooCommon<Any>>
}
