/*
 * Base OkGo callback that fixes the response type to String and gives several lifecycle hooks
 * empty bodies, leaving the remaining callbacks to subclasses.
 */
package com.evrobex.avatar.http.helper

import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

abstract class FaskCallback : Callback<String>
{
    override fun onStart(request: Request<String, out Request<*, *>>?)
    {

    }

    override fun onCacheSuccess(response: Response<String>?)
    {

    }

    override fun downloadProgress(progress: Progress?)
    {

    }

    override fun onFinish()
    {

    }

    override fun convertResponse(response: okhttp3.Response?): String?
    {
        // The string template turns a null response or body into the text "null" rather than a
        // Kotlin null.
        return "${response?.body()?.string()}"
    }
}
