/*
 * Wraps the RichAuth one-key login SDK in a lazily created singleton. init registers
 * mTencentSdkAppid with the SDK, preLogin forwards to it, and showOnekeyView styles the
 * authorization page and opens it with a TokenCallback. A returned token goes to authLogin, which
 * sends token and carrier to the server through AuthRapidAuthIteractor. On success it stores the
 * access token and user info, posts a login event, starts IM login and closes the page. The custom
 * other-way link and the SDK's other-login callback both go through toPhoneLoginPage, whose
 * mIsLogining flag is shared state that blocks repeat opens for two seconds.
 */
package com.evrobex.avatar.sdk.onekey

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.ralrenex.common.util.DipUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.login.MobileLoginOneActivity
import com.evrobex.avatar.iteractor.avatar.auth.AuthRapidAuthIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.TimeUtils

import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.model.bean.AuthMobileBean
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.util.manager.UserManager

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TxOneKeyManager private constructor() {
    companion object {
        /**
         * The JvmName keeps this private property's getter from clashing on the JVM with the
         * public getInstance function. The lazy delegate is synchronized by default, so every
         * caller shares one manager and one mIsLogining flag.
         */
        @get:JvmName("instanceValue") private val instance: TxOneKeyManager by lazy {
            TxOneKeyManager()
        }
        fun getInstance() = instance
    }

    /**
     * Set by toPhoneLoginPage and cleared by its background thread two seconds later; while it is
     * true, that method does nothing.
     */
    private var mIsLogining = false
    /**
     * The same value is registered with the SDK in init and sent as rapid_appid in authLogin, so
     * the two always match.
     */
    private val mTencentSdkAppid: String = "YOUR_TENCENT_SDK_APPID" //腾讯云sdkappid

    fun init(context: Context) {
        // The result is only logged and nothing stores it, so showOnekeyView and preLogin never
        // check whether init succeeded.
        RichAuth.getInstance().init(context, mTencentSdkAppid, object : InitCallback {
            override fun onInitSuccess() {
                YTLogger.d("onInitSuccess---")
            }

            override fun onInitFailure(error: String) {
                YTLogger.d("onInitFailure---$error")
            }
        })
    }

    /**
     * Passes the caller's callback straight through and changes no state of this manager.
     */
    fun preLogin(activity: Activity, callback: PreLoginCallback) {
        RichAuth.getInstance().preLogin(activity, callback)
    }

    /**
     * A new config is built on each call, so the protocol URLs get a fresh time value every time
     * the page opens.
     */
    fun showOnekeyView(activity: Activity) {
        //授权页样式设置
        val builder : UIConfigBuild.Builder = UIConfigBuild.Builder().apply {
            // The custom view wires its own back button and other-way link to the SDK close call
            // and to toPhoneLoginPage.
            setAuthContentView(getContentView(activity, R.layout.oauth_root_view2))
            setStatusBar(Color.WHITE, true)


            //授权页电话样式设置
            setFitsSystemWindows(true)
            setNumberColor(ContextCompat.getColor(activity, R.color.c_black_000000))
            numberBold = true
            // Dimens are read in pixels and converted to dp by DipUtil.px2dip before reaching the
            // SDK; for example, 75 px at density 3 would pass 25.
            setNumberSize(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_25)
                ), true
            )
            setNumberOffsetX(0)
            setNumFieldOffsetY(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_96)
                )
            )

            //授权页登陆按钮样式设置
            setLoginBtnBg(R.drawable.shape_onekey_btn) //登录按钮的背景图片资源
            setLoginBtnText("一键登录注册") //登录按钮的文字
            setLoginBtnTextSize(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_17)
                )
            ) //登录按钮字体大小
            setLoginBtnTextBold(false)
            setLoginBtnWidth(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_314)
                )
            ) //设置登录按钮的宽度
            setLoginBtnHight(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_46)
                )
            ) //设置登录按钮的高度
            setLoginBtnTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_white_ffffff
                )
            ) //登录按钮的字体颜色
            setLogBtnOffsetY_B(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_143)
                )
            )
            setLogBtnOffsetY(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_220)
                )
            )
            setLogBtnMarginLeft(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_23)
                )
            )
            setLogBtnMarginRight(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_23)
                )
            )

            //授权页协议样式设置
            setProtocolSelected(false) // 默认不勾选协议
            // Shown when the user taps login without ticking the box, because the protocol starts
            // unchecked on the line above.
            setCheckTipText("请勾选同意服务条款")
            setProtocol(
                "用户协议",
                "https://static.app.example/Agreement/user.html?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)
            ) //一键登录 协议
            setSecondProtocol(
                "隐私协议",
                "https://static.app.example/Agreement/privacy.html?t=" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002)
            ) //第二协议名称 //和第二协议跳转URL
            // Each ${'$'} writes a literal dollar sign, since a bare one in a Kotlin string would
            // start a template; the text therefore holds $$ markers around the operator clause.
            setPrivacyContentText("我已阅读并同意${'$'}${'$'}运营商条款${'$'}${'$'}用户协议、隐私协议") //协议前描述
            setPrivacyBookSymbol(true)
            setPrivacyAnimationBoolean(true)
            setPrivacyColor(
                ContextCompat.getColor(
                    activity,
                    R.color.c_orange_ff8f1f
                ), ContextCompat.getColor(
                    activity,
                    R.color.c_grey_999999
                )
            ) //协议颜色
            setPrivacyOffsetY(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_335)
                )
            ) //协议与屏幕底部偏移量
            setPrivacyMarginLeft(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_23)
                )
            )
            setPrivacyMarginRight(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_24)
                )
            )
            setPrivacyTextSize(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_11)
                )
            ) //协议字体大小
            // The hex literals exceed Int range and are Longs, so toInt keeps the low 32 bits;
            // 0xff666666 becomes a negative Int with full alpha.
            setClauseBaseColor(0xff666666.toInt())
            setClauseColor(0xff0085d0.toInt())
            setIsGravityCenter(false) //协议是否居中默认靠左

            //授权页复选框样式设置
            setCheckBoxLocation(0) //复选框位置 0 协议前、1 字体居中向上对齐、2字体高度居中对齐
            setCheckBoxImageWidth(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)
                )
            )
            setCheckBoxImageheight(
                DipUtil.px2dip(
                    activity,
                    activity.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_15)
                )
            )

            //授权页协议二次页面样式设置
            setPrivacyNavBgColor(Color.BLUE)
            setPrivacyNavTextColor(Color.WHITE)
            setPrivacyNavTextSize(15)
            setPrivacyNavReturnBackClauseLayoutResID(R.layout.title_layout)

            //授权页其他页面跳转动画设置
            setAuthPageActIn("vertical_enter_in_activity", "vertical_enter_out_activity")
            setAuthPageActOut("vertical_exit_in_activity", "vertical_exit_out_activity")
            //不自动关闭授权页
            setAutoClosAuthPage(false)
            setAppLanguageType(0)
        }
        val uiConfigBuild = builder.build()

        // Callbacks run the login flow: a token leads to authLogin, the other-way result opens the
        // phone login screen, and failure only records an event.
        RichAuth.getInstance().login(activity, object : TokenCallback {
            override fun onTokenSuccessResult(token: String, carrier: String) {
                YTLogger.d("onTokenSuccessResult---:$token---$carrier")
                // Records the click as soon as the SDK gives a token, before the server has
                // confirmed the login.
                YtDataSender.instance.loginClick("2")
                authLogin(activity, token, carrier)
            }

            override fun onTokenFailureResult(error: String) {
                YTLogger.d("onTokenFailureResult---:$error")

                // The page is left open after a token failure, so the user can try again or pick
                // another way.
                YtDataSender.instance.sendEvent("login_fail")
            }

            override fun onOtherLoginWayResult() {
                YTLogger.d("onOtherLoginWayResult---")
                toPhoneLoginPage(activity)
            }

            override fun onBackPressedListener() {
                YTLogger.d("onBackPressedListener---")
                // Back must be closed by hand here because auto-close is turned off.
                RichAuth.getInstance().closeOauthPage()
            }

            // Only logged; nothing here acts on the click.
            override fun onLoginClick(context: Context?, json: JSONObject?) {
                YTLogger.d("onLoginClick---$json")
            }
        }, uiConfigBuild)
    }

    /**
     * Lets other screens dismiss the authorization page, for example after a login completes
     * elsewhere.
     */
    fun closeOnekeyPage() {
        RichAuth.getInstance().closeOauthPage()
    }

    /**
     * The RelativeLayout made here only supplies layout params for inflation with attachToRoot
     * false; the inflated view, not this wrapper, is returned.
     */
    private fun getContentView(context: Context, layout: Int): View {
        val rl = RelativeLayout(context)
        val rlParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        rl.layoutParams = rlParams
        val view = LayoutInflater.from(context).inflate(layout, rl, false)
        // The layout's root must be a RelativeLayout or this cast throws.
        val root = view as RelativeLayout
        val backImg = root.findViewById<ImageView>(R.id.cmcc_ouath_navi_return)
        backImg.setOnClickListener {
            RichLogUtil.e("退出页面")
            RichAuth.getInstance().closeOauthPage()
        }
        val stateText = root.findViewById<TextView>(R.id.cmcc_ouath_state_text)
        // Codes 1 to 3 each set a carrier label; null or any other code leaves the text from the
        // layout unchanged.
        val operatorType = RichAuth.getInstance().getOperatorType(context)
        if (operatorType != null) {
            when (operatorType) {
                "1" -> stateText.text = "中国移动认证"
                "2" -> stateText.text = "中国联通认证"
                "3" -> stateText.text = "中国电信认证"
            }
        }
        val losinType = root.findViewById<View>(R.id.cmcc_ouath_other_way)
        losinType.setOnClickListener {
            // The cast holds when this view comes from showOnekeyView, which always passes an
            // Activity.
            toPhoneLoginPage(context as Activity)
        }
        return view
    }

    private fun toPhoneLoginPage(activity: Activity) {
        // Debounce: a second tap or callback within two seconds is ignored, so only one phone
        // login screen is started.
        if (!mIsLogining) {
            mIsLogining = true
            // 两秒内防止重复打开手机号登录页
            Thread {
                // Sleeping on a separate thread keeps the UI thread free while the two-second
                // window runs.
                SystemClock.sleep(2000L)
                mIsLogining = false
            }.start()
            activity.startActivity(Intent(activity, MobileLoginOneActivity::class.java))
        }

    }

    /**
     * Builds the request body from the SDK token and carrier, a fixed device type and the same app
     * id given to init.
     */
    private fun authLogin(context: Context, token: String, carrier: String) {
        val data = HashMap<String, Any>()
        data["token"] = token
        data["carrier"] = carrier
        data["device_type"] = "android"
        data["rapid_appid"] = mTencentSdkAppid
        AuthRapidAuthIteractor().conn(context, data, object : NetAction<AuthMobileBean>() {
            override fun succ(data: AuthMobileBean?) {
                // isNew true reports "1"; false or a null body reports "0".
                YtDataSender.instance.loginSucc(if (data?.isNew == true) "1" else "0")

                UserManager.instance.updateToken(data?.accessToken + "")
                //更新用户信息
                UserManager.instance.updateUserInfo(data?.userInfo)
                // Posted only after the token and user info are handed to UserManager.
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_LOGIN_SUCC, ""))
                // Reports the user id to YtDataManager after the login event has been posted.
                YtDataManager.getInstance().login(data?.userInfo?.uid + "")

                // IM login starts only after the token and user info have been stored.
                TxImManager.instance.login(context)

                //关闭一键登录界面
                RichAuth.getInstance().closeOauthPage()
            }

            // On server failure the message is shown as a toast, and the authorization page stays
            // open because nothing here closes it.
            override fun fail(code: Int, message: String) {
                YtDataSender.instance.sendEvent("login_fail")
                T.showMessage(message)
            }
        })
    }
}
