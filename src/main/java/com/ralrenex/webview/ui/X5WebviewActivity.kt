/*
 * Inflates its view-binding layout, sets it as the content and then calls initWebview. That
 * method's body is empty, so this activity creates and attaches no WebView itself.
 */
package com.ralrenex.webview.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralrenex.webview.databinding.YswebviewActivityX5WebviewBinding

/**
 * <p>
 * X5 Webview Activity
 */
class X5WebviewActivity : FragmentActivity() {

    // 视图绑定
    private lateinit var mBinding: YswebviewActivityX5WebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = YswebviewActivityX5WebviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initWebview()
    }

    /**
     * 初始化x5 Webview
     */
    private fun initWebview() {
    }
}
