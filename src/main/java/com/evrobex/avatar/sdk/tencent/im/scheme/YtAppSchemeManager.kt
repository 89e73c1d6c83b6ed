/*
 * Routes a URL string to a screen. An http or https URL opens NormalWebappActivity with the whole
 * URL as the "url" extra. Any other URL is parsed, and its authority alone selects the
 * task-detail, mall-order or platform-list activity, with a query parameter copied over where the
 * screen needs one. A single lazily created instance serves all callers.
 */
package com.evrobex.avatar.sdk.tencent.im.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.webapp.NormalWebappActivity

class YtAppSchemeManager private constructor() {
    companion object {
        /**
         * The getter is renamed so that its JVM name cannot collide with getInstance below;
         * SYNCHRONIZED makes concurrent first calls build only one instance.
         */
        @get:JvmName("instanceValue") private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            YtAppSchemeManager()
        }
        fun getInstance() = instance
    }

    /**
     * An empty url returns at once. An authority that matches no constant, or a parse that throws,
     * starts nothing.
     */
    fun skipScheme(context: Context, url: String) {
        if ("" == url) return
        YTLogger.d("isWebViewUrl:" + isWebViewUrl(url))
        YTLogger.d("isYtAppUrl:" + isYtAppUrl(url))
        YTLogger.d("url:" + url)
        if (isWebViewUrl(url)) {
            val webUrlDeeplinkIntent = Intent(context, NormalWebappActivity::class.java)
            webUrlDeeplinkIntent.putExtra("url", url)
            context.startActivity(webUrlDeeplinkIntent)
        } else {
            // If parsing throws, uri stays null, so the when below matches no branch and no
            // activity starts.
            var uri: Uri? = null
            try {
                uri = Uri.parse(url)
            } catch (e: Exception) {

            }
            when (uri?.authority) {
                YtSchemeConstant.SCHEME_TASK_DETAIL -> {
                    var intent = Intent(context, TaskV2DetailActivity::class.java)
                    intent.putExtra("iadId", uri?.getQueryParameter("adId"))
                    context.startActivity(intent)
                }
                YtSchemeConstant.SCHEME_MALL_ORDER -> {
                    var intent = Intent(context, MallOrderDetailActivity::class.java)
                    intent.putExtra("iData", uri?.getQueryParameter("orderId"))
                    context.startActivity(intent)
                }
                YtSchemeConstant.SCHEME_PLATFORM_LIST -> {
                    var intent = Intent(context, UserPlatfromActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Gets its result by comparing the parsed scheme exactly with the two strings, so an
     * unparseable URL gives false.
     */
    private fun isWebViewUrl(url: String): Boolean {
        var uri: Uri? = null
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {

        }
        if (uri?.scheme == "http" || uri?.scheme == "https") {
            return true
        }
        return false
    }


    /**
     * True only when the parsed scheme equals SCHEME_HEADER; skipScheme uses this result only in
     * its log output.
     */
    private fun isYtAppUrl(url: String): Boolean {
        var uri: Uri? = null
        try {
            uri = Uri.parse(url)
        } catch (e: Exception) {

        }
        if (uri?.scheme == YtSchemeConstant.SCHEME_HEADER) {
            return true
        } else {
            return false
        }
    }


}
