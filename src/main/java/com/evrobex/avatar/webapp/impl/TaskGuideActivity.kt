/*
 * Shows a web page in a WebView with an optional title bar and two buttons that close the screen
 * with RESULT_OK, and reacts to named events routed through WebviewEventManager. pageStart reads
 * title, url and hideBar from the Intent and registers this activity as a listener. initView
 * configures the WebView and loads mUrl, and onDestroy tears the WebView down and unregisters the
 * listener. The page's file chooser goes through a storage permission request, an image pick and
 * mFilePathCallback. The savePng event downloads an image with Glide and saves it to the gallery
 * after the same permission request.
 */
package com.evrobex.avatar.webapp.impl

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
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
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityTaskGuideBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.user.UserQingyunSignedIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient
import com.ralrenex.common.util.T
import org.greenrobot.eventbus.EventBus

class TaskGuideActivity : BaseActivity() ,OnEventChangeListener{
    private lateinit var mBindView: ActivityTaskGuideBinding
    private var mWebview: WebView? = null
    private var mInitSize = 0
    private var mTitle = ""
    private var mUrl = ""
    /**
     * Pending answer to the page's file chooser; set in onShowFileChooser, then answered by
     * uploadPic on denial or by startForResult after the pick.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskGuideBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Each extra is optional: a missing one leaves its field at the default, and only a hideBar
     * value of "1" hides the title bar.
     */
    override fun pageStart() {
        intent.getStringExtra("title")?.let {
            mTitle = it
        }
        intent.getStringExtra("url")?.let {
            mUrl = it
        }
        intent.getStringExtra("hideBar")?.let {
            if (it == "1"){
                mBindView.includeTitleNormal.flRootBar.visibility = View.GONE
            }
        }
        YTLogger.d("mUrl:${mUrl}")
        WebviewEventManager.getInstance().addEventListener(this)
    }

    override fun requestData() {

    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "学习中心"
        mWebview = mBindView.wv
        if (mWebview != null) {
            initWebviewConfig(mWebview!!)

            // Loads whatever mUrl holds at this moment, so pageStart must have filled it before
            // this runs.
            mWebview!!.loadUrl(mUrl)
        }
        YTLogger.d("end---")
        mBindView.tvLearn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Stores the taskMallTip key as "1" in the key cache before closing; the completed
                // button closes with the same result but stores nothing.
                YtDataBase.getInstance().KeyCacheDao().saveUserKey("taskMallTip","1")
                this@TaskGuideActivity.setResult(Activity.RESULT_OK)
                this@TaskGuideActivity.finish()
            }
        })

        mBindView.tvCompleted.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                setResult(Activity.RESULT_OK)
                this@TaskGuideActivity.finish()
            }
        })
    }

    private fun initWebviewConfig(webView: WebView) {
        webView.setWebChromeClient(object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                YTLogger.d("Console:line" + consoleMessage?.lineNumber().toString() + "---" + consoleMessage?.message())
                return super.onConsoleMessage(consoleMessage)
            }

            // Returning true tells the WebView that this activity will answer filePathCallback
            // itself. The callback is kept in mFilePathCallback until the permission result or the
            // picked image arrives.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mFilePathCallback = filePathCallback
                uploadPic()
                return true
            }
        })

        webView.setWebViewClient(YtWebviewClient(mContext))

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true //启动js功能
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.builtInZoomControls = false
        webSettings.defaultFontSize = 14 //设置 WebView 字体的大小
        webSettings.textZoom = 100 //设置文本的缩放倍数
        webSettings.setSupportMultipleWindows(true) //处理多窗口的问题
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false
        webSettings.allowContentAccess = true

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 在 UserAgent 中给网页添加标识
        val ua = webSettings.userAgentString
        // Appends the marker to the existing user agent rather than replacing it, so the default
        // identification is kept.
        webSettings.userAgentString = ua + "&&android17youshan&&"
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
    }

    override fun onDestroy() {
        super.onDestroy()
        recycleWebview()
        WebviewEventManager.getInstance().removeEventListener(this)
    }

    /**
     * Event names are checked one by one, so an unknown name does nothing. alipayreturn and
     * closeWebview both just finish, while bindCardCompleted finishes only after the signing
     * request succeeds.
     */
    override fun onChange(eventName: String, uri: Uri) {
        if (("alipayreturn") == eventName) {
            finish()
        }
        if (("bindCardCompleted") == eventName) {
            loadSignedSucc()
        }
        if (("savePng") == eventName) {
            savePng(uri)
        }
        if (("closeWebview") == eventName) {
            finish()
        }
    }

    private fun savePng(uri: Uri) {
        val queryParameterNames = uri.queryParameterNames
        YTLogger.d(queryParameterNames)
        // The image address comes from the url query parameter of the event Uri. Glide decodes it
        // to a Bitmap, and only a successful load reaches saveBitmap; a failed or cleared load
        // saves nothing.
        val url2 = uri.getQueryParameter("url")
        Glide.with(mContext).asBitmap().load(url2).into(object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                YTLogger.d("onLoadCleared---")
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                saveBitmap(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
            }
        })
    }

    private fun saveBitmap(bitmap: Bitmap) {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnFastPermissionListener() {
            override fun onGranted(
                grantedList: MutableList<String?>,
                deniedList: MutableList<String?>,
                isAllGranted: Boolean
            ) {
                // Saves only when every requested permission is granted; otherwise nothing is
                // saved and no loading indicator is shown.
                if (isAllGranted) {
                    LoadingManager.getInstance().showWhiteNormalLoading(mContext)
                    FileUtil.saveImageToGallery(mContext, bitmap)
                }
            }
        })
    }

    /**
     * Blanks the page and turns off JavaScript before the WebView is destroyed, then detaches its
     * child views and destroys it.
     */
    private fun recycleWebview() {
        mBindView.wv.loadUrl("about:blank")
        mBindView.wv.settings.javaScriptEnabled = false
        mBindView.wv.removeAllViewsInLayout()
        mBindView.wv.removeAllViews()
        mBindView.wv.destroy()
    }

    private fun loadSignedSucc() {
        // On success, posts EVENT_BINDCARD_SUCC on the default EventBus and closes the screen. On
        // failure, it only shows the error text and the page stays open.
        UserQingyunSignedIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_BINDCARD_SUCC, ""))
                this@TaskGuideActivity.finish()
            }

            override fun fail(code: Int, error: String) {
                T.showMessage(error)
            }
        })
    }

    private fun uploadPic() {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnFastPermissionListener() {
            override fun onGranted(
                granted: MutableList<String?>,
                denied: MutableList<String?>,
                all: Boolean
            ) {
                // With storage permission, opens an image picker whose result goes to
                // startForResult. Without it, the chooser is answered with null and forgotten, so
                // the page is not left waiting.
                if (all) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    startForResult.launch(intent)
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        })
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed and before it starts, as registerForActivityResult requires.
     */
    private val startForResult = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            // A successful pick passes the picked Uri to the page as a one-element array.
            val intent = result.data
            val uri = intent?.getData()
            val pathurl = uri.toString()
            if (mFilePathCallback != null) {
                mFilePathCallback!!.onReceiveValue(arrayOf(Uri.parse(pathurl)))
            }
        } else {
            if (mFilePathCallback != null) {
                // A cancelled or failed pick answers with an empty array, meaning no file was
                // chosen.
                mFilePathCallback!!.onReceiveValue(arrayOf())
            }
        }
    }
}
