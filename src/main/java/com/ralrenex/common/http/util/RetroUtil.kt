/*
 * Builds one Retrofit instance over OkHttpUtil's shared client with Gson conversion, and caches
 * one proxy per service interface created from it on first request. Service getters depend on
 * getInstance, so a service stays null while no Retrofit exists. Request bodies copy the caller's
 * parameters into a fresh map and send them as UTF-8 JSON.
 */
package com.ralrenex.common.http.util

import com.ralrenex.common.constants.api.service.BambooPostService
import com.ralrenex.common.constants.api.service.GamePostService
import com.ralrenex.common.constants.api.service.ThreePartyService
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetroUtil {


    private var retrofit: Retrofit? = null
    private var threePartyService: ThreePartyService? = null
    private var bambooService: BambooPostService? = null
    private var platPostService: GamePostService? = null

    fun generateRequestBody(paramMap: HashMap<String, String>?):RequestBody{
        // A null or empty map produces the body {}.
        val paramJson  = GsonUtil.gson.toJson(fillPublicParam(paramMap)).toString()
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramJson)
    }


    fun getInstance(): Retrofit? {
        if (retrofit == null) {
            synchronized(RetroUtil::class.java) {
                if (retrofit == null) {
                    // Retrofit requires the base URL to end in a slash so that relative endpoint
                    // paths resolve beneath it.
                    retrofit = Retrofit.Builder()
                        .baseUrl("https://plat-h5.example/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(OkHttpUtil.getCommClient())
                        .build()
                }
            }
        }
        return retrofit
    }

    fun getThreePartyService(): ThreePartyService? {
        if (threePartyService == null) {
            // The proxy is created once and reused; if getInstance gave null, the field stays null
            // and creation is tried again on the next call.
            threePartyService = getInstance()?.create(ThreePartyService::class.java)
        }
        return threePartyService
    }

    fun getBambooService(): BambooPostService? {
        if (bambooService == null) {
            bambooService = getInstance()?.create(BambooPostService::class.java)

        }
        return bambooService
    }


    fun getPlatPostService(): GamePostService? {
        if (platPostService == null) {
            platPostService = getInstance()?.create(GamePostService::class.java)

        }
        return platPostService
    }




    /**
     * Copies rather than wraps, so later changes to the result never touch the caller's map; null
     * becomes an empty map.
     */
    fun fillPublicParam(paramMap: HashMap<String, String>?): HashMap<String,String> {
        val  map = HashMap<String,String>()
        if (paramMap!=null){
            map.putAll(paramMap)
        }
        return map
    }
}
