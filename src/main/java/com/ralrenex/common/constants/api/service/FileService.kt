/*
 * Streams a download from a URL given on each call, without buffering the whole body in memory.
 */
package com.ralrenex.common.constants.api.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>

}
