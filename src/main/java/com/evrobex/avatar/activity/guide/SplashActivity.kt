/*
 * Shows the splash page and moves on to MainActivity once the login state is known. requestData
 * either starts a token check, whose success or failure callback sets mIsLogin, or sets it to
 * false at once when no local token exists. next() is the single gate: it does nothing while
 * mIsLogin is null; otherwise it fills the progress bar and enters the main page after 500 ms,
 * whether or not the user is logged in. The countdown timer's finish and the Unity init event also
 * call next(), so the order in which they arrive does not matter.
 */
package com.evrobex.avatar.activity.guide

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.evrobex.avatar.activity.base.BaseUnityActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivitySplashBinding
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.presenter.guide.SplashPresenter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity: BaseUnityActivity(), SplashPresenter, GuidePage {

    private lateinit var mBindView: ActivitySplashBinding
    /**
     * Total countdown of 200 ms, ticking every 50 ms.
     */
    private val mLoadingTime = 200L
    /**
     * Computed on first use, when the resources are available.
     */
    private val mMaxProgressWidth: Int by lazy {
        resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_296).toInt()
    }

    /**
     * Null means the token check has not answered yet, which keeps next() waiting.
     */
    private var mIsLogin: Boolean? = null
    private var mUserBaseBean: UserBaseBean? = null

    override fun loadContentView(): ViewBinding {
        YTLogger.d("avatar---splash")
        mBindView = ActivitySplashBinding.inflate(layoutInflater)
        return mBindView
    }

    private var mIsLoadingEnd = false
    private var mIsTimerEnd = false

    private val mTimer = object : CountDownTimer(mLoadingTime, 50) {
        override fun onTick(millisUntilFinished: Long) {
            // Example: 150 ms left gives (200-150)*100/200 = 25, so 25%. The value is capped at
            // 98, so only showCompletedView shows 100%.
            var pr = ((mLoadingTime - millisUntilFinished) * 100 / mLoadingTime).toInt()
            if(pr > 98){
                pr = 98
            }
            mBindView.tvProgress.text = "${pr}%"
            val layoutParams = mBindView.viewProgress.layoutParams
            // At 25% the bar is a quarter of the yssize_size_296 width.
            layoutParams.width = mMaxProgressWidth * pr / 100
            mBindView.viewProgress.layoutParams = layoutParams
        }

        override fun onFinish() {
            mIsLoadingEnd = true
            showCompletedView()
            YTLogger.e("")
            mIsTimerEnd = true
            // Shows 100%, then tries next() 200 ms later; next() still waits for the login result.
            Handler(mainLooper).postDelayed({
                next()
            }, 200)
        }
    }

    private fun showCompletedView(){
        mBindView.tvProgress.text = "100%"
        val layoutParams = mBindView.viewProgress.layoutParams
        layoutParams.width = mMaxProgressWidth
        mBindView.viewProgress.layoutParams = layoutParams
    }

    override fun pageStart() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(android.R.color.transparent)
            .fullScreen(false)
            .init()
        this.mPageName = "splash_page"
        // Registration lets onMessageEvent receive the Unity init event on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // Being set here means the token callbacks call next() as soon as they arrive.
        mIsLoadingEnd = true
        setImmersionBar(true, android.R.color.transparent)
    }

    override fun requestData() {
        if(UserManager.getInstance().hasLocalToken()){
            checkTokenRefresh()
        }else{
            mIsLogin = false
            next()
        }
    }

    fun next(){
        if( mIsLogin != null){
            mTimer.cancel()
            showCompletedView()
            // The 500 ms delay keeps the full bar visible before the page changes.
            obtainDefHandler().postDelayed({
                enterMainPage()
            }, 500)
        }
    }

    /**
     * The user data is kept on the page; next() is called only once loading is marked ended.
     */
    fun checkTokenSucc(data: UserBaseBean?){
        mUserBaseBean = data
        mIsLogin = true
        if(mIsLoadingEnd){
            next()
        }
    }

    fun checkTokenFail(){
        mIsLogin = false
        if(mIsLoadingEnd){
            next()
        }
    }

    /**
     * 禁止使用系统的返回键、home键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode){
            KeyEvent.KEYCODE_HOME -> {
                true
            }
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    private fun enterMainPage(){
        startActivity(Intent(mContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
        finish()
    }

    @Deprecated("未登录也跳转到首页")
    private fun enterWelcomePage(){
        startActivity(Intent(mContext, WelcomeActivity::class.java))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent){
        when(event.id){
            // The Unity init event retries next(), which proceeds only if the login result is
            // already set.
            MessageEvent.EVENT_UNITY_SUPERINIT -> {
                next()
            }
            else -> {

            }
        }
    }
}
