/*
 * Keeps a small pool of pre-built X5 WebViews so a page can get one without waiting for
 * construction. Each view wraps a MutableContextWrapper; obtain hands out a pooled or fresh view,
 * points its base context at the caller, and schedules a replacement for when the looper is idle.
 * Pool refills and destruction use Looper.myQueue(), so calls belong on a thread with a Looper,
 * normally the main thread.
 */
package com.ralrenex.common.webapp.helper

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.os.Looper
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.x5.X5WvManager

/**
 * WebView的缓存池
 *
 * @Package com.ralrenex.common.webapp.helper
 */
class WebViewCacheManager private constructor() {

    companion object {
        val INSTANCE by lazy { WebViewCacheManager() }
    }

    private val mWebviewCache: MutableList<WebView> = mutableListOf()
    private var mContext: Context? = null

    fun initData(context: Context){
        mContext=context
        prepare(context)
        ZZL.d("===WebViewCacheManager===initData===")
    }

    /**
     * 创建一个新的WebView
     */
    private fun create(context: Context): WebView {
        try {
            // Android 9.0上WebView多进程，多个进程之间的WebView需要设置不同的数据目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(Application.getProcessName())
            }
        } catch (e: Exception) {
            ZZL.e(e.message)
        }

        return WebView(context)
    }

    /**
     * 从缓存中取出WebView，如果没有则新建一个
     * 使用MutableContextWrapper包装，以便把base context换成传入的context
     */
    fun obtain(context: Context): WebView {
        if (mWebviewCache.isEmpty()) {
            // Created synchronously only when the idle handler has not yet filled the pool.
            mWebviewCache.add(create(MutableContextWrapper(context)))
        }

        val webView = mWebviewCache.removeFirst()

        val context1 = webView.context
        (context1 as MutableContextWrapper).baseContext = context

        // 取出后准备下一次的缓存，只缓存1个
        prepare(context.applicationContext)

        return webView
    }

    fun destory(webView: WebView) {
        // 延迟到空闲时再销毁
        Looper.myQueue().addIdleHandler {
            X5WvManager.INSTANCE.destory(webView)
            false
        }
    }

    private fun prepare(context: Context) {
        if (mWebviewCache.isEmpty()) {
            // Returning false removes the handler after it runs once.
            Looper.myQueue().addIdleHandler {
                mWebviewCache.add(create(MutableContextWrapper(context)))
                false
            }
        }
    }
}
