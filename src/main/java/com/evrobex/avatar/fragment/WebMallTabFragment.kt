/*
 * Shows a mall web page in a WebView and reacts to events that the page raises through
 * WebviewEventManager. initView configures the WebView and registers a JavaScript bridge named
 * BambooSdk. requestData marks the fragment as initialised and loads the page with the stored
 * token, and loadUrl reloads the page only after that has happened. Between onResume and onPause
 * the fragment handles two events: a payment return reloads the mall and opens the order detail,
 * and a save request downloads an image and saves it to the gallery once storage permission is
 * granted.
 */
package com.evrobex.avatar.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.databinding.FragmentWebMallTabBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.webapp.helper.BambooJsInterface
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient

class WebMallTabFragment : BaseTabFragment(), OnEventChangeListener {

    private lateinit var mBindView: FragmentWebMallTabBinding
    /**
     * Set only by requestData; loadUrl checks it so that outside reloads do nothing before the
     * first load.
     */
    private var mHasInited = false

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // attaches to no parent.
        mBindView = FragmentWebMallTabBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        initWebview()
    }

    override fun requestData() {
        mHasInited = true
        loadMallPage()
    }

    override fun pageStart() {

    }

    private fun initWebview() {
        mBindView.mWebview.webViewClient = YtWebviewClient(parentContext)
        mBindView.mWebview.fitsSystemWindows = true
        // 0 is a fully transparent colour, so whatever lies behind the WebView shows through until
        // the page paints.
        mBindView.mWebview.setBackgroundColor(0)
        //WebView作为滚动容器
        mBindView.mWebview.scrollContainer = true
        //设置垂直滚动条，不显示
        mBindView.mWebview.isVerticalScrollBarEnabled = false
        //设置水平滚动条,不显示
        mBindView.mWebview.isHorizontalScrollBarEnabled = false
        //加载JS
        val webSettings: WebSettings = mBindView.mWebview.settings
        webSettings.javaScriptEnabled = true
        //启用DOM存储
        webSettings.domStorageEnabled = true
        //默认缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //以兼容模式支持http与https的混合内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        val view = mBindView.mWebview
        // Scripts in the page call BambooJsInterface through the global name BambooSdk; onDestroy
        // removes the bridge by the same name, so the two names must match.
        mBindView.mWebview.addJavascriptInterface(BambooJsInterface(parentContext, view), "BambooSdk")
    }

    private fun loadMallPage() {
        val token = SpUtils.getParam("platToken", "")
        val os: String = "android"
        var url = "https://mall.example/index"
        url = "$url?token=$token&os=$os"
        // Only the part before ?token= is logged, so the token is left out of the log line.
        YTLogger.d("mall---url:" + url.substringBefore("?token="))
        mBindView.mWebview.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        //添加事件监听
        WebviewEventManager.getInstance().addEventListener(this)
        mBindView.mWebview.onResume()
        setImmersionBar(true, android.R.color.white)
    }

    fun loadUrl() {
        // Calls made before requestData has run do nothing.
        if (mHasInited) {
            loadMallPage()
        }
    }

    override fun onPause() {
        super.onPause()
        mBindView.mWebview.onPause()
        //移除事件监听
        WebviewEventManager.getInstance().removeEventListener(this)
    }

    override fun onDestroy() {
        // If the binding was never inflated, reading mBindView would throw
        // UninitializedPropertyAccessException.
        if (::mBindView.isInitialized) {
            val webview = mBindView.mWebview
            webview.stopLoading()
            webview.removeJavascriptInterface("BambooSdk")
            (webview.parent as? ViewGroup)?.removeView(webview)
            webview.destroy()
        }
        super.onDestroy()
    }

    override fun onChange(eventName: String, uri: Uri) {
        // Adding "" turns a missing out_trade_no into the text "null". The mall reloads before the
        // order detail screen opens.
        if ("alipayreturn" == eventName) {
            val out_trade_no = uri.getQueryParameter("out_trade_no")
             T.showMessage("购买成功")
            YtDataSender.getInstance().buySucc("" + out_trade_no)
            val orderid = uri.getQueryParameter("out_trade_no")
            loadMallPage()
            toOrderList("" + orderid)
        }
        if ("savePng" == eventName) {
            savePng(uri)
        }
    }

    private fun savePng(uri: Uri) {
        // Glide fetches the bitmap from the url parameter and passes it to onResourceReady. A
        // failed load only calls super, so no save happens.
        YTLogger.d(uri.queryParameterNames)
        val url = uri.getQueryParameter("url")
        Glide.with(parentContext).asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    YTLogger.d("onLoadCleared---")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    fun canGoBack(): Boolean {
        // This method and goBack read mBindView, so they throw if called before the view is
        // inflated.
        return mBindView.mWebview.canGoBack()
    }

    fun goBack() {
        mBindView.mWebview.goBack()
    }

    /**
     * 存储bitmap
     *
     * @param bitmap
     */
    private fun saveBitmap(bitmap: Bitmap) {
        // The loading dialog and the gallery save run only when every requested permission is
        // granted; a denial does nothing.
        XxPxManager.getInstance().requestPx(parentContext,
            mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            object : OnFastPermissionListener() {
                override fun onGranted(grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean) {
                    if (isAllGranted) {
                        LoadingManager.getInstance().showWhiteNormalLoading(parentContext)
                        FileUtil.saveImageToGallery(parentContext, bitmap)
                    }
                }
            })


    }

    /**
     * 跳转兑换详情
     */
    private fun toOrderList(orderId: String) {
        val intent = Intent(parentContext, MallOrderDetailActivity::class.java)
        // The order id is passed as the extra "iData".
        intent.putExtra("iData", orderId)
        startActivity(intent)
    }

}
