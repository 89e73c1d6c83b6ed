/*
 * Keeps one lazily built OkHttpClient shared across the app, created on first request with
 * ParamInterceptor attached to every call it makes.
 */
package com.ralrenex.common.http.util

import com.ralrenex.common.http.helper.ParamInterceptor
import okhttp3.OkHttpClient

object OkHttpUtil {

    private var okHttpClient: OkHttpClient?=null


    var HTTP_CACHE_DIR = "bamboo"

    var HTTP_CACHE_SIZE = (1024 * 1024 * 10).toLong()
    var HTTP_CONNECT_TIMEOUT = (1000 * 10).toLong()
    var HTTP_READ_TIMEOUT = (1000 * 10).toLong()
    var HTTP_WRITE_TIMEOUT = (1000 * 10).toLong()

    @JvmStatic
    fun getCommClient(): OkHttpClient?{
        // The outer check skips locking once the client exists; the inner check stops two threads
        // that both saw null from each building a client.
        if (okHttpClient==null){
            synchronized(OkHttpUtil::class.java){
                if (okHttpClient==null){
                    okHttpClient = OkHttpClient.Builder()
                        .addInterceptor(ParamInterceptor())
                        .build()

                }
            }
        }
        return okHttpClient
    }



}
