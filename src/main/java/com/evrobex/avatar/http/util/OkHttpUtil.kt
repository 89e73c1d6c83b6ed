/*
 * Offers three ways to make HTTP calls. The first is a shared OkHttpClient, built once with a
 * parameter interceptor, a local-server interceptor and a proxy selector. The second is a blocking
 * form POST that reports to an OnNetAction on the main thread. The third is OkGo multipart or file
 * uploads, which report to a FaskCallback.
 */
package com.evrobex.avatar.http.util

import android.os.Handler
import android.os.Looper
import com.lzy.okgo.OkGo
import com.evrobex.avatar.http.helper.FaskCallback
import com.evrobex.avatar.http.helper.LocalServerInterceptor
import com.evrobex.avatar.http.helper.OnNetAction
import com.evrobex.avatar.http.helper.ParamInterceptor
import com.evrobex.avatar.http.helper.ZhuziProxySelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

object OkHttpUtil {

    /**
     * Built lazily by getCommClient and null until its first call.
     */
    private var okHttpClient: OkHttpClient? = null

    var HTTP_CONNECT_TIMEOUT = 10 * 1000L
    var HTTP_READ_TIMEOUT = 10 * 1000L
    var HTTP_WRITE_TIMEOUT = 10 * 1000L
    var HTTP_CACHE_DIR = "bamboo"
    var HTTP_CACHE_SIZE = 10 * 1024 * 1024L // 10 MiB

    @JvmStatic
    fun getCommClient(): OkHttpClient? {
        if (okHttpClient == null) {
            // Uses double-checked locking. The outer check skips the lock once the client exists.
            // The inner check stops two threads that both saw null from each building a client.
            synchronized(OkHttpUtil::class.java) {
                if (okHttpClient == null) {
                    val builder = OkHttpClient.Builder()
                        .addInterceptor(ParamInterceptor())
                        .addInterceptor(LocalServerInterceptor)
                    builder.proxySelector(ZhuziProxySelector())
                    okHttpClient = builder.build()
                }

            }
        }

        return okHttpClient
    }

    fun post(url: String,
             params: HashMap<String, Any>,
             listener: OnNetAction) {
        // runBlocking holds the calling thread until the IO coroutine finishes, so post returns
        // only after the request completes. The listener is still called later, through the main
        // Looper.
        runBlocking {
            launch(Dispatchers.IO) {
                // Creates a fresh OkHttpClient rather than calling getCommClient, so the
                // interceptors and proxy selector do not apply to this request.
                val cient = OkHttpClient()
                val formBody = FormBody.Builder()
                for (key in params.keys) {
                    val v = params[key]
                    // The string template turns each value into text, so a null value is sent as
                    // "null".
                    formBody.add(key, "$v")
                }
                val request: Request = Request.Builder()
                    .url(url)
                    .post(formBody.build())
                    .build()
                val call: Call = cient.newCall(request)
                try {
                // use closes the response after either branch. A non-2xx status and an IOException
                // are both reported as -1 with "http fail", so the listener cannot tell them
                // apart.
                call.execute().use { response ->
                    if (response.isSuccessful) {
                        // A missing body also becomes the text "null" because of the template.
                        val result = "${response.body()?.string()}"
                        Handler(Looper.getMainLooper()).post(Runnable {
                            listener.onSuccess(result)
                        })
                    } else {
                        Handler(Looper.getMainLooper()).post(Runnable {
                            listener.onFail(-1, "http fail")
                        })
                    }
                }
                } catch (e: IOException) {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        listener.onFail(-1, "http fail")
                    })
                }
            }
        }
    }

    fun postKsForm(url: String, params: HashMap<String, Any>, file: File, callback: FaskCallback) {
        val request = OkGo.post<Any>(url)
        request.tag(request)
        request.isMultipart(true)
        for (key in params.keys) {
            val v = params[key]
            request.params(key, "$v")
        }
        // Sends the file under the field name "cover", alongside the text params.
        request.params("cover", file)
        request.execute(callback)
    }

    fun fastUpload(url: String?, path: String?, callback: FaskCallback) {
        // If url or path is null, the method returns without calling the callback.
        if (url == null || path == null) {
            return
        }
        OkGo.post<Any>(url)
            .headers("ContentType", "video/mp4")
            .tag(this)
            .upFile(File(path))
            .execute(callback)
    }
}
