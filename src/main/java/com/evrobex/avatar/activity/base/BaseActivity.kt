/*
 * Serves as the shared base for the app's activities and runs one fixed setup sequence in
 * onCreate. The subclass supplies the view binding through loadContentView and fills in the
 * pageStart, initView and requestData hooks. In between, the base styles the system bars, sizes an
 * optional status-bar spacer and wires an optional back button. onResume and onPause report
 * mPageName to YtDataSender, and onDestroy drops any EventBus registration.
 */
package com.evrobex.avatar.activity.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.talrator.logger.logger.Logger
import com.gyf.immersionbar.ImmersionBar
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.StateConstant
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger

import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : FragmentActivity() {


    protected var ivStatusbar: ImageView? = null

    open var mPageStatus = StateConstant.PAGE_STATUS.ON_INIT
    lateinit var mContext: Context
    var mPageName = ""
    protected var mLogger: Logger = YTLogger
    protected var mIsLogOpen = true
    private var mDefHandler: Handler? = null

    /**
     * Created only on first access, so activities that never use it allocate no map.
     */
    val paramMap: HashMap<String, Any> by lazy {
        hashMapOf<String, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any hook runs, so subclasses and the delayed status-bar task can rely on
        // this lateinit field.
        mContext = this
        AppManager.getInstance().addActivity(this)
        val viewBinding = loadContentView()
        setContentView(viewBinding.root)

        // pageStart runs before initView and requestData and before the first onResume, so it is
        // the place to set mPageName for page reporting.
        pageStart()
        initStatusBar()
        showStatusbar()
        initNaviBar()
        initView()
        requestData()
    }

    abstract fun initView()

    abstract fun pageStart()

    abstract fun loadContentView(): ViewBinding

    open fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.white)
            .fullScreen(false)
            .init()
    }

    /**
     * @param statusBarColor state bar背景颜色
     * @param isDarkFont     是否font变深，反白显示
     */
    fun setImmersionBar(isDarkFont: Boolean, statusBarColor: Int) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .statusBarColor(statusBarColor)
            .navigationBarColor(android.R.color.white)
            .fullScreen(false)
            .init()
    }




    /**
     * The spacer view is optional: layouts without R.id.ivStatusbar leave it null and the posted
     * task returns early.
     */
    private fun showStatusbar() {
        if (null == ivStatusbar) {
            ivStatusbar = findViewById(R.id.ivStatusbar)
        }
        // A zero delay still defers the resize until after onCreate returns and the layout is
        // attached.
        Handler(mainLooper).postDelayed({
            if (null == ivStatusbar) {
                return@postDelayed
            }
            val layoutParams: ViewGroup.LayoutParams? = ivStatusbar?.layoutParams
            if (layoutParams is LinearLayout.LayoutParams) {
                layoutParams.height = DipUtil.getStatusBarHeight(mContext)
            } else if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.height = DipUtil.getStatusBarHeight(mContext)
            }
            // Only LinearLayout and FrameLayout params get the status-bar height; any other type
            // is written back unchanged.
            ivStatusbar!!.layoutParams = layoutParams
        }, 0)
    }


    private fun initNaviBar() {
        // The safe call skips wiring when the layout has no titleBack view.
        findViewById<ImageView>(R.id.titleBack)?.setOnClickListener { finish() }

    }


    /**
     * 获取默认的Handler实例
     *
     * @return 默认的Handler实例
     */
    fun obtainDefHandler(): Handler {
        // One Handler on the main looper is created lazily and then reused by every later call.
        if (null == mDefHandler) {
            mDefHandler = Handler(Looper.getMainLooper())
        }
        return mDefHandler!!
    }

    abstract fun requestData()

    override fun onResume() {
        super.onResume()
        // Paired with exitPage in onPause, so each visible period is reported under the same page
        // name.
        YtDataSender.getInstance().enterPage(mPageName)
    }

    override fun onPause() {
        super.onPause()
        YtDataSender.getInstance().exitPage(mPageName)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Checking first means only subscribed activities are unregistered, which covers
        // subclasses that registered themselves.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
