/*
 * Keeps the signed-in user's profile, item list and platform token in one lazily created shared
 * instance, and starts the login flows. The token is cached in memory and saved through SpUtils
 * under platToken. init fetches the profile only when a token longer than ten characters exists. A
 * successful fetch stores the profile, may open the gender guide, and posts a refresh event on
 * EventBus. toLogin tries one-key login after a pre-login step and falls back to the mobile login
 * screen if that step fails.
 */
package com.evrobex.avatar.util.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.rich.oauth.callback.PreLoginCallback
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.activity.guide.GenderGuideActivity
import com.evrobex.avatar.activity.login.MobileLoginOneActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

class UserManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls share one instance.
         */
        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            UserManager()
        }
        /**
         * Renamed on the JVM because the instance property's getter already compiles to
         * getInstance().
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    private var mUserInfoBean: UserInfoBean? = null
    private var mUid: String = ""
    private var mToken: String = ""
    private val mUserItemsList: MutableList<UserItemsItem> by lazy { ArrayList() }

    var mIsShowAgentObtain = false

    // 检测辅助信息
    private fun checkUserInfo(context: Context) {
        // Until a profile is loaded, neither the tag manager nor the guide check runs.
        if (mUserInfoBean == null){
            return
        }
        YTLogger.d("checkUserInfo---")
        UserTagManager.getInstance().init(context)
        if (!hasFilledGender() || !hasFilledBirthday()) {    // 性别或生日未填写时打开引导页
            val intent = Intent(context, GenderGuideActivity::class.java)
            intent.putExtra("isStart", "1")
            context.startActivity(intent)
        }
    }

    // 初始化
    fun init(context: Context) {
        if (!hasLocalToken()){
            return
        }
        // A cached profile skips the network and only repeats the guide check.
        if (mUserInfoBean == null) {
            loadData(context)
        } else {
            checkUserInfo(context)
        }
    }

    // 检测性别是否填写
    fun hasFilledGender(): Boolean {
        // Gender counts as filled only if it is non-null, non-empty and not "0". With no profile,
        // every comparison sees null, so the result is false.
        return ((mUserInfoBean?.gender) != null && (mUserInfoBean?.gender) != "" && (mUserInfoBean?.gender) != "0")
    }

    // 检测生日是否填写
    fun hasFilledBirthday(): Boolean {
        return ((mUserInfoBean?.birthday) != null && (mUserInfoBean?.birthday) != "")
    }

    // 加载数据
    private fun loadData(context: Context) {
        val mapParam: HashMap<String, Any> = HashMap()
        UserBaseIteractor().conn(context, mapParam, object : NetAction<UserBaseBean>() {
            override fun succ(data: UserBaseBean?) {
                // A null response sets the profile to null, so checkUserInfo returns early and
                // isLogin reports false, yet the refresh event is still posted.
                mUserInfoBean = data?.userInfo
                checkUserInfo(context)
                 // 获取用户信息后通知更新
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_REFRESH_USER_INFO, ""))
            }

            // On failure the current profile stays as it was and no event is posted.
            override fun fail(code: Int, message: String) {

            }
        })
    }

    /**
     * The Java name uidProp keeps this getter from clashing with getUid().
     */
    @get:JvmName("uidProp") val uid: String get() = getUid()

    fun getUid(): String {
        // With no user info this returns an empty string.
        return mUserInfoBean?.uid?.toString() ?: ""
    }

    fun getImToken() : String?{
        // Yields null when no user info is loaded.
        return mUserInfoBean?.imSig?.toString()
    }

    fun getLevelType(): String? {
        // With no profile, calling toString on null gives the string "null" rather than a null
        // result.
        return mUserInfoBean?.role.toString()
    }

    fun hasRealAuth() : Boolean{
        // The inner return leaves the function, so the result is true only when a profile exists
        // and realAuth equals "1".
        return mUserInfoBean?.let {
            return mUserInfoBean?.realAuth == "1"
        } ?: false

    }

    @get:JvmName("userInfoProp") val userInfo: UserInfoBean? get() = getUserInfo()

    fun getUserInfo(): UserInfoBean? {
        return mUserInfoBean
    }
    /**
     * Replaces the cached profile without running the guide check or posting the refresh event.
     */
    fun updateUserInfo(data: UserInfoBean?) {
        mUserInfoBean = data
    }

    fun updateUserInfo(context: Context) {
        loadData(context)
    }

    fun updateUserItemsInfo(data: PageBean<UserItemsItem>?) {
        // The list is cleared first, so a null page or null list leaves it empty.
        mUserItemsList.clear()
        data?.list?.let { mUserItemsList.addAll(it) }
    }

    /**
     * Login state comes from the cached profile, not from the token.
     */
    fun isLogin(): Boolean {
        return mUserInfoBean != null
    }

    fun toLogin(context: Context) {
        LoadingManager.getInstance().showBlackLoading(context, null)
        // The cast means callers must pass an Activity context. Both callbacks hide the loading
        // overlay before branching.
        TxOneKeyManager.getInstance().preLogin(context as Activity, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                LoadingManager.getInstance().hideBlackLoading()

                onekeyLogin(context)
            }

            override fun onPreLoginFailure(error: String) {
                LoadingManager.getInstance().hideBlackLoading()

                toLoginPage(context)
            }
        })
    }

    private fun onekeyLogin(context: Context) {
        YtDataSender.getInstance().enterPage("sms_login")
        // The one-key view is shown on the main thread after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            TxOneKeyManager.getInstance().showOnekeyView(context as Activity)
        }, 200)
    }

    private fun toLoginPage(context: Context) {
        context.startActivity(Intent(context, MobileLoginOneActivity::class.java))
    }

    fun hasDataCard(): Boolean {
        for (bean in mUserItemsList) {
            // Only items whose type is the string "100" count.
            if (bean.type == "100") {
                return true
            }
        }
        return false
    }

    /*** token相关 ***/
    fun updateToken(token : String){
        YTLogger.d("updateToken---")
        mToken = token
        SpUtils.setParam("platToken", token)
    }

    fun hasLocalToken() : Boolean{
        YTLogger.d("hasLocalToken---")
        // A token of ten characters or fewer, including an empty stored value, counts as no local
        // token.
        return getToken()!!.length > 10
    }

    @get:JvmName("tokenProp") val token: String get() = getToken()

    fun getToken() : String{
        // An empty in-memory token falls back to the stored platToken, which defaults to an empty
        // string.
        if (mToken != ""){
            return mToken
        }
        return SpUtils.getParam("platToken", "") as String
    }

    fun logout(){
        // Only the profile and the in-memory token are cleared, so getToken then returns whatever
        // is stored under platToken.
        mUserInfoBean = null
        mToken = ""
    }
}
