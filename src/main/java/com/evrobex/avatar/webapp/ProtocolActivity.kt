/*
 * Hosts a web page inside the activity. pageStart reads the "title" and "url" extras and registers
 * the activity with WebviewEventManager. initView then shows the title, configures the WebView and
 * loads the url. When the page opens a file input, onShowFileChooser stores the WebView's
 * callback, asks for storage permission and launches an image picker whose result goes back
 * through that callback. Named events from WebviewEventManager either close the activity or start
 * a network call that reports a bind-card success over EventBus, and onDestroy tears down the
 * WebView and undoes the registration made in pageStart.
 */
package com.evrobex.avatar.webapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityNormalWeappBinding
import com.evrobex.avatar.iteractor.avatar.user.UserQingyunSignedIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient
import org.greenrobot.eventbus.EventBus

class ProtocolActivity : BaseActivity(), OnEventChangeListener {

    /**
     * Stays empty when the intent carries no "title" extra, which leaves the title bar blank.
     */
    private var mTitle: String = ""

    /**
     * Has the same empty default as mTitle, so without a "url" extra initView passes an empty
     * string to loadUrl.
     */
    private var mUrl: String = ""

    /**
     * Set only in loadContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBindView: ActivityNormalWeappBinding

    private var mWebview: WebView? = null
    private var mInitSize : Int = 0
    /**
     * Holds the WebView's pending file-chooser callback from onShowFileChooser until the
     * permission result or the picker result answers it.
     */
    private var mFilePathCallback : ValueCallback<Array<Uri>>? = null

    override fun pageStart() {
        val title = intent.getStringExtra("title")
        if (title != null) {
            mTitle = title
        }
        val url = intent.getStringExtra("url")
        if (url != null) {
            mUrl = url
        }
        YTLogger.d("mUrl:${mUrl}")
        // onDestroy removes this listener again, so the manager does not keep notifying a finished
        // activity.
        WebviewEventManager.getInstance().addEventListener(this)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = mTitle
        mBindView.wv.apply {
            // Configuration runs before loadUrl so the clients and settings already apply to the
            // first page load.
            mWebview = this
            initWebviewConfig(this)
            loadUrl(mUrl)
        }
        YTLogger.d("end---")
    }

    /**
     * Installs the chrome client, the web client and the settings on the given WebView; initView
     * calls it once, before the first load.
     */
    private fun initWebviewConfig(webview : WebView) {
        webview.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Forwards each page console message with its line number to the app log.
                    YTLogger.d("Console:line${consoleMessage?.lineNumber()}---${consoleMessage?.message()}")
                    return super.onConsoleMessage(consoleMessage)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Returning true tells the WebView the app will answer the callback itself, so
                    // it stays stored until uploadPic's permission result or the picker result
                    // delivers an answer.
                    mFilePathCallback = filePathCallback
                    uploadPic()
                    return true
                }

            }
            webViewClient = YtWebviewClient(mContext)
            val settings = webview.settings
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true // zoom out
            settings.builtInZoomControls = true
            settings.defaultFontSize = 14
            // Fixed at 100 percent so the page text does not scale with the system font size
            // setting.
            settings.textZoom = 100
            settings.setSupportMultipleWindows(true)
            settings.domStorageEnabled = true
            // Every load goes to the network and is never served from the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.allowFileAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            settings.blockNetworkImage = false
            settings.blockNetworkLoads = false
            settings.allowContentAccess = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Appends a marker to the default user agent so that every request from this WebView
            // carries it.
            settings.userAgentString = settings.userAgentString + "&&android17youshan&&"
            settings.javaScriptCanOpenWindowsAutomatically = true

        }

    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityNormalWeappBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun requestData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        recycleWebview()
        WebviewEventManager.getInstance().removeEventListener(this)
    }

    /**
     * Both checks run for every event, and an event name that matches neither is ignored.
     */
    override fun onChange(eventName: String, uri: Uri) {
        if (eventName == "alipayreturn") {
            finish()
        }
        if (eventName == "bindCardCompleted") {
            loadSignedSucc()
        }
    }

    private fun recycleWebview() {
        // Loading a blank page and turning JavaScript off first stops the current page's scripts;
        // destroy comes last because the WebView cannot be used after it.
        mBindView.wv.loadUrl("about:blank")
        mBindView.wv.settings.javaScriptEnabled = false
        mBindView.wv.removeAllViewsInLayout()
        mBindView.wv.removeAllViews()
        mBindView.wv.destroy()
    }

    private fun loadSignedSucc() {
            UserQingyunSignedIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    // Posts EVENT_BINDCARD_SUCC with an empty payload on the default EventBus
                    // before finishing, so subscribers receive it while this activity is still
                    // alive.
                    EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_BINDCARD_SUCC, ""))
                    finish()
                }

                override fun fail(code: Int, message: String) {
                    // On failure the activity stays open and the server's message is shown.
                    T.showMessage(message)
                }

            })
    }

    private fun uploadPic() {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE"), object :
            OnFastPermissionListener(){
            override fun onGranted(
                grantedList: MutableList<String>,
                deniedList: MutableList<String>,
                isAllGranted: Boolean
            ) {
                // If even one permission is denied, the else branch answers the page with an empty
                // array so its file input can be used again.
                if (isAllGranted) {
                    val intent = Intent(Intent.ACTION_PICK).apply {
                        type = "image/*"
                    }
                    startForResult.launch(intent)
                } else {
                    mFilePathCallback?.onReceiveValue(arrayOf())
                    mFilePathCallback = null
                }
            }

        })
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches the STARTED state.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            val iPath = intent?.data.toString()
            // Passes the picked image's uri to the page as a one-element array.
            mFilePathCallback?.onReceiveValue(arrayOf(Uri.parse(iPath)))
        } else {
            // A cancelled picker answers with an empty array, which the page treats as no file
            // selected.
            mFilePathCallback?.onReceiveValue(arrayOf())
        }
    }

}
