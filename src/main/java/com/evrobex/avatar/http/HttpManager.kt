/*
 * Sends JSON POST requests through one shared OkHttp client and hands typed results to a NetAction
 * listener. createRawStr builds the body from the parameter map, the call runs asynchronously, and
 * the reply is parsed into AvatarCommon with its data converted to the caller's reified type
 * before succ or fail is called.
 */
package com.evrobex.avatar.http

import com.google.gson.reflect.TypeToken
import com.evrobex.avatar.http.helper.LocalServerInterceptor
import com.evrobex.avatar.http.helper.OkhttpInterceptor
import com.evrobex.avatar.http.model.AvatarCommon
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

class HttpManager private constructor() {


    companion object {
        /**
         * Created once, under a lock, on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpManager()
        }
    }

    /**
     * PublishedApi lets the public inline getNetData reach this internal client; the interceptors
     * run in the order they are added.
     */
    @PublishedApi internal var mClient: OkHttpClient? = OkHttpClient.Builder().addInterceptor(OkhttpInterceptor()).addInterceptor(LocalServerInterceptor).build()

    inline fun <reified T> getNetData(
            url: String,
            paramMap: HashMap<String, Any>?,
            listener: NetAction<T>?
    ) {

        YTLogger.d(url)
        val request = Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), createRawStr(paramMap)))
                .build()

        // OkHttp calls these callbacks on a worker thread, so listeners must not assume the main
        // thread.
        mClient?.newCall(request)?.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                YTLogger.d("onFailure---")
                listener?.fail(ServiceCode.LOCAL.NO_CONN, "服务暂不可用")
            }

            override fun onResponse(call: Call, response: Response) {
                val string = response.headers().get("Date")
                YTLogger.d("当前时间:$string")
                val jsonData = response.body()?.string()
                YTLogger.d("$jsonData")
                var result: AvatarCommon<T>? = null

                try {
                    val gson = GsonUtil.gson
                    result = AvatarCommon()
                    // The envelope is parsed first with untyped data, then data is re-serialized
                    // and parsed as T, which the reified T makes possible.
                    val responseBean = gson.fromJson<AvatarCommon<*>?>(jsonData.toString(), object : TypeToken<AvatarCommon<*>>() {}.type)
                    responseBean?.let {
                        val subType = object : TypeToken<T>() {}

                        result?.code = it.code
                        result?.msg = it.msg
                        val toJson = gson.toJson(it.data)
                        result?.data = gson.fromJson<T>(toJson, subType.type)
                    }
                } catch (e: Exception) {
                    YTLogger.e("数据解析有误:${e.message}")
                    result = null
                }

                // A non-200 status reports CONN_ERROR whatever the body holds; with 200, a null
                // envelope code gives NO_DATA and any other code besides SERVICE_SUCC is passed on
                // with msg.
                if (ServiceCode.Http.SUCC == response.code()) {
                    val code: Int? = result?.code
                    val msg: String? = result?.msg
                    val data: T? = result?.data
                    if (code == ServiceCode.SERVICE_SUCC) {
                        listener?.succ(data)
                    } else {
                        code?.let {
                            listener?.fail(code, msg.toString())
                        } ?: listener?.fail(ServiceCode.LOCAL.NO_DATA, "服务返回异常")
                    }
                } else {
                    listener?.fail(ServiceCode.LOCAL.CONN_ERROR, "服务暂不可用")
                }
            }
        })
    }


    /**
     * Copies into a fresh map, so a null input serializes as {} rather than null.
     */
    @PublishedApi internal fun createRawStr(paramMap: HashMap<String, Any>?): String {
        val params = HashMap<String, Any>()
        paramMap?.let { params.putAll(it) }
        val gson = GsonUtil.gson
        return gson.toJson(params).toString()
    }


}
