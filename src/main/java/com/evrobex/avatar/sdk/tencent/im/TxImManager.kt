/*
 * Connects the app to the Tencent IM SDK and its push service, and passes IM events on to the rest
 * of the app. init registers the SDK connection listener, initialises the SDK, registers the
 * push-click handler and attaches a new-message listener, so it must run before anything else
 * here. login reads the uid and token from UserManager and records the server time in mLoginTime
 * on success, and sendNotification uses that time as a cutoff. The SDK callbacks set mIsLogin, and
 * each registered OnMessageChangeListener receives login success, new messages and unread counts.
 */
package com.evrobex.avatar.sdk.tencent.im

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.talrator.logger.logger.Logger
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.interfaces.TIMPushCallback
import com.tencent.qcloud.tuicore.TUICore
import com.evrobex.avatar.BuildConfig
import com.evrobex.avatar.activity.guide.SplashActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.user.UserBaseIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.vo.message.NotificationSchemeVo
import com.evrobex.avatar.sdk.tencent.im.listener.OnMessageChangeListener
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.NotificationUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus

class TxImManager private constructor() {
    companion object {
        /**
         * Built once on first access, under a lock, so every caller shares the same manager.
         */
        val instance: TxImManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TxImManager()
        }
        /**
         * The instance property already creates a JVM getter named getInstance on the companion,
         * so this function gets another JVM name to avoid a signature clash.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    private lateinit var mAppContext: Context
    /**
     * The app id from BuildConfig, converted to the Int that initSDK takes.
     */
    private val mAppId = NumberUtil.toIntSafeDefalutZero(BuildConfig.TXIM_APPID)
    private var mLogger = Logger("yt-avatar-tximmanager")

    /**
     * Only onConnectSuccess sets this to true, and the failure, kick and expiry callbacks clear
     * it. checkLogin does not trust it alone.
     */
    private var mIsLogin = false

    /**
     * Cutoff for notifications, set at login success or by updateLoginTime. While it is still 0,
     * every received message passes the timestamp check.
     */
    private var mLoginTime = 0L

    /**
     * Listeners that receive IM events. addOnMessageChangeListener keeps out duplicates, so each
     * listener is called once per event.
     */
    private val mNewMessageListenerContainer: MutableList<OnMessageChangeListener> by lazy {
        arrayListOf()
    }

    /**
     * Stores the context for the push-click handler, which starts SplashActivity with it, and sets
     * up the notification channel.
     */
    fun init(context: Context) {
        mAppContext = context //初始化 context
        mLogger.d("mAppId---$mAppId")
        NotificationUtil.initChannel(context)

        val config = V2TIMSDKConfig()
        config.setLogLevel(0)
        config.setLogListener(object : V2TIMLogListener() {
        })
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnectSuccess() {
                super.onConnectSuccess()
                mIsLogin = true
                mLogger.d("TxImMamnager---onConnectSuccess---")
                // After a successful connection, every registered listener is told through
                // onLoginSucc.
                mNewMessageListenerContainer.forEach {
                    it.onLoginSucc()
                }
            }

            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                mIsLogin = false
                mLogger.d("TxImMamnager---onConnectFailed---${code}---${error}")
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                mIsLogin = false
                mLogger.d("TxImMamnager---onKickedOffline---")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                mIsLogin = false
                mLogger.d("TxImMamnager---onUserSigExpired---")
                // Fetches user info again and then calls login, which reads the uid and token from
                // UserManager after they have been refreshed.
                loginPlus(context)
            }
        })
        V2TIMManager.getInstance().initSDK(context, mAppId, config)

        registerEvent()

        V2TIMManager.getMessageManager()
            .addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
                override fun onRecvNewMessage(msg: V2TIMMessage?) {
                    super.onRecvNewMessage(msg)
                    mLogger.d("AdvancedMsgListener---onRecvNewMessage---")
                    msg?.let {
                        mLogger.d("onRecvNewMessage---${GsonUtil.toJson(it)}")
                        // Each message posts its own task to the main thread, delayed 1000 ms. The
                        // task refreshes the unread count, then notifies listeners, then may show
                        // a notification.
                        Handler(Looper.getMainLooper()).postDelayed({
                             TxImConversationManager.instance.updateUnreadMessageCount()
                             recvNewMessage(msg)
                            sendNotification(context, msg)
                        }, 1000)
                    }
                }
            })
    }

    /**
     * All three checks must pass: the local flag, the SDK status being logged in, and the SDK's
     * login user matching the current uid. After an account switch, the uid differs, so this
     * returns false and login goes ahead.
     */
    fun checkLogin(): Boolean {
        val uid = UserManager.getInstance().getUid()
        return mIsLogin && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && V2TIMManager.getInstance()
            .getLoginUser() == uid
    }

    private fun recvNewMessage(msg: V2TIMMessage) {
        mNewMessageListenerContainer.forEach {
            it.onMessageRecv(msg)
        }
    }

    private fun sendNotification(
        context: Context,
        msg: V2TIMMessage?
    ) {
        if (msg == null) return
        // A message is dropped if its timestamp is earlier than the last login's server time.
        // Messages the SDK hands over from before this session therefore show no notification.
        if (msg.timestamp < mLoginTime) {
            mLogger.d("离线消息不展示")
            return
        }
        // Only a custom element's data is parsed. A message without a custom element gives a null
        // bean, and no notification is sent.
        val bean = msg.customElem?.data?.let { MessageHelper.parseSysMessage(String(it)) }
        bean?.let {
            NotificationUtil.sendNotificationNew(context, it)
        }
        bean?.ytMsgDesc
    }

    /**
     * Refreshes user info from the server before logging in. On failure, nothing happens and no
     * login is attempted.
     */
    fun loginPlus(context: Context) {
        val params = hashMapOf<String, Any>()
        UserBaseIteractor().conn(context, params, object : NetAction<UserBaseBean>() {
            override fun succ(data: UserBaseBean?) {
                UserManager.getInstance().updateUserInfo(data?.userInfo)
                login(context)
            }

            override fun fail(code: Int, message: String) {
            }
        })
    }

    fun login(context: Context) {
        val uid = UserManager.getInstance().getUid()
        val userSig = UserManager.getInstance().getImToken()
        // Returns early if this user is already logged in, so repeated calls do not log in twice.
        if (checkLogin()) {
            return
        }
        mLogger.d("V2TIMManager.getInstance().serverTime---${V2TIMManager.getInstance().serverTime}")
        mLogger.d("uid---${uid}")
        V2TIMManager.getInstance().login(uid, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // The cutoff is set before push registration and the unread refresh, so later
                // messages are compared against this login.
                mLoginTime = V2TIMManager.getInstance().serverTime
                mLogger.d("V2TIMManager---login----succ---${uid}")
                initPush(context)
                TxImConversationManager.instance.updateUnreadMessageCount()
            }

            override fun onError(code: Int, desc: String?) {
                mLogger.d("V2TIMManager---login----fail---${desc}")
            }
        })
    }

    /**
     * Both results are ignored. mIsLogin is not cleared here; it changes only through the SDK
     * listener callbacks.
     */
    fun logout() {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Moves the notification cutoff to the current server time, so messages with earlier
     * timestamps stop producing notifications.
     */
    fun updateLoginTime() {
        mLoginTime = V2TIMManager.getInstance().serverTime
    }

    /**
     * Runs after each successful login. The result is only logged.
     */
    fun initPush(context: Context) {
        val callback = object : TIMPushCallback<String>() {
            override fun onSuccess(data: String?) {
                super.onSuccess(data)
                mLogger.d("TIMPushManager---initPush---succ---${data}")
                val brandId = TIMPushManager.getInstance().getPushBrandId()
                mLogger.d("TIMPushManager---brandId---${brandId}")
            }

            override fun onError(errCode: Int, errMsg: String?, data: String?) {
                super.onError(errCode, errMsg, data)
                mLogger.d("TIMPushManager---fail---${data}---${errMsg}")
            }
        }

        TIMPushManager.getInstance().registerPush(context, callback)
    }

    /**
     * Adds a listener once. Adding the same one again does nothing.
     */
    fun addOnMessageChangeListener(listener: OnMessageChangeListener) {
        if (mNewMessageListenerContainer.contains(listener).not()) {
            mNewMessageListenerContainer.add(listener)
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    fun removeOnNewMessageReceiveListener(listener: OnMessageChangeListener) {
        if (mNewMessageListenerContainer.contains(listener)) {
            mNewMessageListenerContainer.remove(listener)
        }
    }

    private fun checkPushStatus(brandId: Int) {
        TIMPushManager.getInstance()
            .checkPushStatus(brandId, object : TIMPushCallback<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    mLogger.d("TIMPushManager---checkPushStatus---succ---${data}")
                }

                override fun onError(errCode: Int, errMsg: String?, data: String?) {
                    super.onError(errCode, errMsg, data)
                    mLogger.d("TIMPushManager---checkPushStatus---fail---${data}---${errMsg}")
                }
            })
    }

    /**
     * 总的未读数
     */
    fun notifyUpdateUnreadCount(count: Long) {
        // Passes the total unread count straight to each registered listener.
        mNewMessageListenerContainer.forEach {
            it.onUnreadCount(count)
        }
    }

    /**
     * Called from init. Handles the SDK event raised for a push notification and routes it based
     * on the notification's ext payload.
     */
    fun registerEvent() {
        mLogger.d("registerEvent---")
        //声明当需要使用 TIMPushNotifyEvent 回调时，需手动将该回调的 key 值都添加到接收列表中，例如{"TIMPushNotifyEvent","TIMPushNotifyEvent"}
        TUICore.registerEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent",
            { key, subKey, param ->
                //key = TIMPushNotifyEvent subKey= TIMPushNotifyEvent
                mLogger.d("onNotifyEvent key = $key" + "subKey = $subKey")
                mLogger.d("param$param")

                if ("TIMPushNotifyEvent" == key &&
                    "TIMPushNotifyEvent" == subKey && param != null) {
                    // The "" + ext concatenation turns a missing ext into the text "null" instead
                    // of a null argument. vo can still be null, so the checks below use safe
                    // calls.
                    val ext = param["ext"]?.toString()
                    val vo = GsonUtil.fromJson(
                        "" + ext,
                        NotificationSchemeVo::class.java
                    )

                    // Branches on whether the main screen is open. If it is, the push is handled
                    // in place; if not, it is kept for later while the app starts.
                    if (AppManager.getInstance().isOpenMain()) {
                        // The push is acted on when its uid matches the current user's, or when
                        // its uid is "0", which matches any user.
                        if (UserManager.getInstance()
                                .getUid() == vo?.uid || vo?.uid == "0"
                        ) {
                            // A non-empty url is opened through the scheme manager, using
                            // MainActivity as the context. Otherwise, the other activities are
                            // closed and an event asks the main screen to switch to messages.
                            if (vo?.url?.isNullOrEmpty()
                                    ?.not() == true
                            ) {
                                YtAppSchemeManager.getInstance()
                                    .skipScheme(
                                        AppManager.getInstance()
                                            .getActivity(MainActivity::class.java) as Context,
                                        vo.url ?: ""
                                    )
                            } else {
                                AppManager.getInstance()
                                    .closeOtherWithoutMainActivity()
                                EventBus.getDefault()
                                    .post(
                                        MessageEvent(
                                            MessageEvent.EVENT_SWITCH_MESSAGE,
                                            ""
                                        )
                                    )
                            }
                        }
                    } else {
                        // The vo is queued with OfflinePushManager before SplashActivity starts.
                        // FLAG_ACTIVITY_NEW_TASK is needed because the start uses the application
                        // context, not an activity.
                        OfflinePushManager.getInstance().addWaitVo(vo)
                        val intent = Intent(
                            mAppContext,
                            SplashActivity::class.java
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        mAppContext.startActivity(intent)
                    }
                }
            })
    }
}
