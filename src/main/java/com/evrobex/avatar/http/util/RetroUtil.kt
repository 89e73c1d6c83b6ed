package com.evrobex.avatar.http.util

import com.evrobex.avatar.constants.api.services.AvatarPostService
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroUtil {

    private var retrofit: Retrofit? = null

    private var avatarPostService: AvatarPostService? = null

    /**
     * Sends the params as a UTF-8 JSON object; null params give {}.
     */
    fun generateRequestBody(paramMap: HashMap<String, Any>?): RequestBody {
        val JSON: MediaType? = MediaType.parse("application/json;charset=UTF-8")
        val body: RequestBody? = RequestBody.create(
            JSON,
            GsonUtil.gson.toJson(fillPublicParam(paramMap)).toString()
        )
        return body!!
    }

    fun getInstance(): Retrofit? {
        if (retrofit == null) {
            synchronized(RetroUtil::class.java) {
                if (retrofit == null) {
                    retrofit = Retrofit.Builder()
                        .baseUrl("https://api.example-app.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(OkHttpUtil.getCommClient()!!)
                        // Answers on the main thread, as Retrofit's Android platform does (also where it is not detected).
                        .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                        .build()
                }
            }
        }

        return retrofit
    }

    fun getAvatarPostService(): AvatarPostService? {
        // Cached after the first success; stays null while getInstance returns null.
        if (avatarPostService == null) {
            avatarPostService = getInstance()?.create(AvatarPostService::class.java)
        }

        return avatarPostService
    }

    /**
     * Always builds a new map, so the caller's map is never changed.
     */
    fun fillPublicParam(paramMap: HashMap<String, Any>?): HashMap<String, Any> {
        val hashMap: HashMap<String, Any> = hashMapOf()
        if (paramMap != null) {
            hashMap.putAll(paramMap)
        }
        return hashMap
    }


}
