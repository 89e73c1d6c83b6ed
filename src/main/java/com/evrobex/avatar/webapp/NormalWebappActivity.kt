/*
 * Hosts one web page in a WebView, taking the URL, the title and whether to show the bar from the
 * launching intent, and links that page to native features. Page JavaScript reaches the app
 * through the BambooSdk bridge and through named events that WebviewEventManager delivers to
 * onChange, which can close the screen, confirm card binding over the network or save an image to
 * the gallery. File inputs are served by a gallery pick whose Uri goes back through the saved
 * chooser callback. An EventBus login-success message answers a pending JS login request with the
 * user token. Listeners registered in pageStart are removed in onDestroy, after the WebView is
 * torn down.
 */
package com.evrobex.avatar.webapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityNormalWeappBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.user.UserQingyunSignedIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.helper.AsynEventManager
import com.evrobex.avatar.webapp.helper.BambooJsInterface
import com.evrobex.avatar.webapp.helper.JsUtil
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NormalWebappActivity : BaseActivity(), OnEventChangeListener {

    private lateinit var mBindView: ActivityNormalWeappBinding

    private var mTitle = ""
    private var mUrl = ""

    private var mWebview: WebView? = null
    /**
     * Pending file chooser callback. onShowFileChooser stores it, and it is answered later either
     * by the permission denial branch or by the gallery result.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mInitSize = 0

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityNormalWeappBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Reads the intent extras into mTitle and mUrl, where a missing extra keeps the empty default.
     * It then registers for web events and EventBus messages, and onDestroy undoes both
     * registrations.
     */
    override fun pageStart() {
        intent.getStringExtra("title")?.let {
            mTitle = it
        }
        intent.getStringExtra("url")?.let {
            mUrl = it
        }

        intent.getStringExtra("hideBar")?.let {
            // Only the exact string "1" hides the title bar; any other value, or no extra at all,
            // leaves it shown.
            when (it) {
                "1" -> {
                    mBindView.includeTitleNormal.flRootBar.visibility = View.GONE
                }
                else -> {

                }
            }
        }
        YTLogger.d("mUrl:${mUrl}")

        WebviewEventManager.getInstance().addEventListener(this)

        EventBus.getDefault().register(this)
    }

    override fun requestData() {
    }

    /**
     * Configures the WebView before loadUrl so that the chrome client, the page client, the
     * settings and the JS bridge are all in place for the first page load.
     */
    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = mTitle
        mWebview = mBindView.wv.apply {
            initWebviewConfig(this)
            loadUrl(mUrl)
        }
        YTLogger.d("end---")
    }

    private fun initWebviewConfig(webview: WebView) {
        webview.webChromeClient = object : WebChromeClient() {

            // Forwards page console output to the log with its source line number, then keeps the
            // default handling.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                YTLogger.d("Console:line${consoleMessage?.lineNumber()}---${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // Returning true takes ownership of filePathCallback, and WebView expects it to be
            // answered exactly once, with a Uri array or null, before another chooser can open.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                //先保存回调，再去选择文件
                mFilePathCallback = filePathCallback
                uploadPic()

                return true
            }
        }

        webview.webViewClient = YtWebviewClient(mContext)

        webview.settings.javaScriptEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.builtInZoomControls = false
        webview.settings.defaultFontSize = 14
        webview.settings.textZoom = 100

        webview.settings.setSupportMultipleWindows(true)
        webview.settings.domStorageEnabled = true
        webview.settings.allowFileAccess = true	//可访问本地文件
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webview.settings.blockNetworkImage = false	//默认加载网络图片
        webview.settings.blockNetworkLoads = false	//默认加载网络资源
        webview.settings.allowContentAccess = true
        // 排版适应屏幕
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        //WebView userAgent设置
        webview.settings.userAgentString = webview.settings.userAgentString

        // Lets scripts open windows without a user gesture. The bridge registered next can be
        // reached from page JavaScript as window.BambooSdk.
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        //添加js方法映射
        mBindView.wv.addJavascriptInterface(BambooJsInterface(mContext, mBindView.wv), "BambooSdk");
    }

    /**
     * Tears down the WebView, then removes the listeners registered in pageStart so that no later
     * event or message reaches this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        recycleWebview()
        WebviewEventManager.getInstance().removeEventListener(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each event name is checked on its own, and names other than these four are ignored. The uri
     * is read only for savePng.
     */
    override fun onChange(eventName: String, uri: Uri) {
        if (eventName == "alipayreturn"){
            finish()
        }
        if (eventName == "bindCardCompleted"){
            loadSignedSucc()
        }
        if (eventName == "savePng"){
            savePng(uri)
        }

        if (eventName == "closeWebview"){
            finish()
        }
    }

    /**
     * Takes the image address from the url query parameter of the event uri, loads it as a full
     * Bitmap through Glide and passes the decoded bitmap to saveBitmap.
     */
    private fun savePng(uri: Uri) {
        YTLogger.d(uri.queryParameterNames)
        val url = uri.getQueryParameter("url")
        Glide.with(mContext).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    saveBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //无需
                    YTLogger.d("onLoadCleared---")
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }
            })
    }

    /**
     * Asks for write storage permission first. The image is saved only when every requested
     * permission is granted; otherwise nothing happens and no loading dialog is shown.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        val permissionList: MutableList<String> = ArrayList()
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XxPxManager.getInstance()
            .requestPx(mContext, permissionList, object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String?>,
                    deniedList: List<String?>,
                    isAllGranted: Boolean
                ) {
                    if (!isAllGranted) return
                    LoadingManager.getInstance().showWhiteNormalLoading(mContext)
                    FileUtil.saveImageToGallery(mContext, bitmap)
                }
            })

    }

    /**
     * Stops the page by loading blank content with JavaScript turned off and clears its history.
     * It then detaches the WebView from its parent and removes its children before destroy, so the
     * view is out of the view tree when it is destroyed.
     */
    private fun recycleWebview() {
        YTLogger.d("recycleWebview----")
        //让WebView去load一个“空白”页面
        mBindView.wv.loadUrl("about:blank")
        //禁用JS脚本
        mBindView.wv.settings.javaScriptEnabled = false
        //让WebView去load一段“空白”html
        mBindView.wv.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        //清空历史记录
        mBindView.wv.clearHistory()
        //将WebView从所属的父视图（一般是ViewGroup）中remove掉
        val parent = mBindView.wv.parent as ViewGroup
        parent.removeView(mBindView.wv)
        //移除WebView中保存的所有子View
        mBindView.wv.removeAllViewsInLayout()
        //移除所有直属子View
        mBindView.wv.removeAllViews()
        //将WebView销毁
        mBindView.wv.destroy()
    }

    /**
     * Reports card binding to the server with paramMap. On success it posts EVENT_BINDCARD_SUCC on
     * EventBus and closes this page; on failure it passes the server message to T.showMessage and
     * the page stays open.
     */
    private fun loadSignedSucc() {
        val iteractor = UserQingyunSignedIteractor()
        iteractor.conn(mContext, paramMap, object : NetAction<Any>() {
            override fun succ(data: Any?) {
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_BINDCARD_SUCC,""))
                finish()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

    /**
     * Registered in a field initializer so that the launcher exists before the activity starts, as
     * the Activity Result API requires. A successful pick hands the chosen Uri to the page as a
     * one-element array, and a cancel hands it an empty array.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val result = data?.getData().toString() + ""
                mFilePathCallback?.onReceiveValue(arrayOf(Uri.parse(result)))
            } else {
                mFilePathCallback?.onReceiveValue(arrayOf())
            }
        }

    //申请权限后从相册选择图片
    private fun uploadPic() {

        // If permission is denied, the chooser callback is answered with null and cleared so the
        // page is not left waiting. If it is granted, the image gallery picker opens through
        // startForResult.
        val permissionList: MutableList<String> = ArrayList()
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        XxPxManager.getInstance()
            .requestPx(mContext, permissionList, object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String?>,
                    deniedList: List<String?>,
                    isAllGranted: Boolean
                ) {
                    if (!isAllGranted) {
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = null
                        return
                    }
                    val i = Intent(Intent.ACTION_PICK)
                    i.type = "image/*"
                    startForResult.launch(i)

                }
            })
    }


    /**
     * Runs on the main thread, which WebView calls require. On login success it takes the stored
     * pending login request and removes it so it is answered only once. It then sends the current
     * token back to that request's JS callback as JSON, for example {"token":"abc"}, together with
     * the stored code, message, method name and callback id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: MessageEvent) {
        if (event.id == MessageEvent.EVENT_LOGIN_SUCC) {
            AsynEventManager.getInstance().obtainLoginVo()?.let{
                AsynEventManager.getInstance().removeItem(it)
                val map:MutableMap<String,Any?> = HashMap()
                map["token"] = UserManager.getInstance().getToken()
                val paramStr: String = GsonUtil.toJson(map)
                YTLogger.d("paramStr---$paramStr")
                JsUtil.callBack2Js(
                    mContext,
                    mBindView.wv,
                    it.code,
                    it.message,
                    it.methodName,
                    paramStr,
                    it.callBackId
                )
            }

        }

    }


}
