/*
 * Streams chat replies from a WebSocket server and hands their numbered parts to listeners one at
 * a time, in order. `init` loads the saved voice and mute flag, fetches a socket token over HTTP,
 * connects, and starts a main-thread loop that runs once a second. Socket callbacks post parsed
 * replies onto that main-looper handler. There they are buffered only if their question id is
 * still tracked. Each loop tick then releases the next expected part, pings the server every
 * thirtieth tick, and reconnects with the stored token when the socket is gone. `sendMessage` and
 * `stopMessage` reset the tracked ids, so parts from earlier questions are dropped.
 */
package com.evrobex.avatar.util.manager.chat

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talrator.logger.logger.Logger
import com.tencent.smtt.utils.Md5Utils
import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.http.helper.LocalServerInterceptor
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.user.UserDgModelInfoIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.DgModeInfoBean
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.OnMessageChangeListener
import com.evrobex.avatar.util.manager.UserManager
import java.util.Calendar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Process-wide singleton, created lazily on the first `getInstance` call; the private constructor
 * stops other instances.
 */
class ChatMessageManager private constructor() {
    companion object {
        @get:JvmName("instanceValue")
        private val instance: ChatMessageManager by lazy { ChatMessageManager() }
        fun getInstance() = instance
    }

    /**
     * Set as soon as a connection is requested, before it opens, so `heartConn` does not start a
     * second connection while one is pending.
     */
    private var mWebSocket: WebSocket? = null
    /**
     * True only between `onOpen` and a close, failure or `onDestroy`.
     */
    private var mIsConn = false
    private var mHeartCount = 0//心跳计数
    private var mHandler: Handler? = null
    /**
     * Maps each live question id to the `words_no` of the next part to deliver; a part whose id is
     * absent is discarded.
     */
    private val mMessageIdMap: MutableMap<String, Int> by lazy { mutableMapOf() }//发送的消息id和段落序号
    private val mMessageQueue: MutableList<WsMessagePo> by lazy { mutableListOf() }//消息缓冲队列

    private val mListenerContainer: MutableList<OnMessageChangeListener> by lazy { mutableListOf() }//监听队列


    private var mSelectedVoice = ""//选中的音色
    private var mWsToken: String? = ""//重连和鉴权使用的token
    private var mModeType = ""//模式类别
    private var mIsMuted = ""//静音标识
    private var mLogger: Logger = YTLogger

    /**
     * Returns early only once a connection has opened; otherwise it reloads the per-user settings,
     * which default to "301037" for voice and "1" for muted, and starts both the token fetch and
     * the delivery loop.
     */
    fun init(context: Context) {
        if (mIsConn)
            return
        mSelectedVoice = SpUtils.getParam(
            SpUtils.FILE_NAME_APP,
            context,
            "chatRobotVoice_${UserManager.instance.uid}",
            "301037"
        ) as String
        mIsMuted = SpUtils.getParam(
            SpUtils.FILE_NAME_APP,
            context,
            "chatRobotMuted_${UserManager.instance.uid}",
            "1"
        ) as String
        //获取wsToken并建立连接
        initReal(context)
        //开启消息消费
        handNext()
    }

    /**
     * The request parameters are fixed values. A failed request is ignored, and no reconnection
     * happens until some later success stores a non-empty token.
     */
    private fun initReal(context: Context) {
        val params = hashMapOf<String, Any>()
        params["tid"] = 2000006
        params["channel"] = "zlj"
        params["newVersion"] = 191
        //初始化wstoken
        UserDgModelInfoIteractor().conn(
            context,
            params,
            object : NetAction<DgModeInfoBean>() {
                override fun succ(data: DgModeInfoBean?) {
                    if (data == null)
                        return
                    // Stored for `heartConn`, which reuses it to reconnect after the socket drops.
                    mWsToken = data.data.wsToken
                    //xFlag为1时使用bdwx模式
                    if (data.data.xFlag == "1")
                        mModeType = "bdwx"
                    initConnWs("${data.data.wsToken}")
                }

                override fun fail(code: Int, message: String) {
                }
            }
        )
    }

    //初始化socket
    private fun initConnWs(wsToken: String) {
        YTLogger.d("initConnWs---")
        val request = Request.Builder()
            .url("wss://ws.chat-service.example/ws?token=$wsToken")
            .build()
        val socketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                //socket建立时回调
                YTLogger.d("onOpen---")
                mIsConn = true
            }

            // Runs on an OkHttp thread, so all shared state is changed inside posted runnables on
            // the main looper, where `handNext` also reads it.
            override fun onMessage(webSocket: WebSocket, text: String) {
                YTLogger.d("text---$text")
                var aiMessage: WsMessagePo? = null
                // A parse failure leaves `aiMessage` null, so its code check fails and the text is
                // treated like a server error.
                try {
                    aiMessage = GsonUtil.fromJson(text, WsMessagePo::class.java)
                } catch (e: Exception) {

                }
                YTLogger.d(
                    "onMessage---${aiMessage?.words_no}---${aiMessage?.words}---${aiMessage?.question_id}---${aiMessage?.isEnd}"
                )
                // Buffering happens at run time of the posted block, so a part that arrives after
                // `sendMessage` or `stopMessage` has cleared its id is dropped.
                if (aiMessage?.code == 0) {
                    val key = aiMessage.question_id
                    val po: WsMessagePo = aiMessage
                    obtainHandler().post {
                        if (po.question_id != null && mMessageIdMap.keys.contains(key)) {
                            mMessageQueue.add(po)
                            YTLogger.d("添加---map$mMessageIdMap---queue${mMessageQueue.size}")
                        }
                    }
                } else{//服务端返回业务异常，通知客户端
                    val po = aiMessage
                    obtainHandler().post {
                        if (po?.question_id != null && mMessageIdMap.keys.contains(po.question_id)) {
                            mMessageIdMap.remove(po.question_id)
                        }
                        mListenerContainer.forEach {
                            it.onMessageFail()
                        }
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // The identity check keeps a late callback from an old socket from clearing a
                // newer connection, yet listeners are told of a failure either way.
                if (mWebSocket === webSocket) {
                    mIsConn = false
                    mWebSocket = null
                }
                YTLogger.d("onClosing---$code---$reason")
                obtainHandler().post { mListenerContainer.forEach {
                    it.onMessageFail()
                } }
            }

            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?
            ) {
                if (mWebSocket === webSocket) {
                    mIsConn = false
                    mWebSocket = null
                }
                YTLogger.d("chatmessage---onFailure---${t.message}---${response?.message()}")
                obtainHandler().post { mListenerContainer.forEach {
                    it.onMessageFail()
                } }
            }
        }
        val client =
            OkHttpClient.Builder().addInterceptor(LocalServerInterceptor).build()
        mWebSocket = client.newWebSocket(request, socketListener)
    }

    //切换数字人声音
    fun changeAvatarVoice(context: Context, vid: String) {
        YTLogger.d("changeAvatarVoice---$vid")
        SpUtils.setParam(
            SpUtils.FILE_NAME_APP,
            context,
            "chatRobotVoice_${UserManager.instance.uid}",
            vid
        )
        mSelectedVoice = vid
    }

    //修改数字人静音状态
    fun changeMuted(context: Context, flag: String) {
        SpUtils.setParam(
            SpUtils.FILE_NAME_APP,
            context,
            "chatRobotMuted_${UserManager.instance.uid}",
            flag
        )
        mIsMuted = flag
    }

    fun getMuteStatus(): String {
        return mIsMuted
    }

    //添加监听
    fun addListener(listener: OnMessageChangeListener) {
        if (!mListenerContainer.contains(listener))
            mListenerContainer.add(listener)
    }

    //移除监听
    fun removeListener(listener: OnMessageChangeListener) {
        if (mListenerContainer.contains(listener))
            mListenerContainer.remove(listener)
    }

    //消息队列的触发句柄
    fun obtainHandler(): Handler {
        // Built on the main looper, so `handleMessage` and every posted block run on the main
        // thread.
        if (mHandler == null)
            mHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    if (msg.what == MSG_NEXT) {
                        handNext()
                    }
                }
            }
        return mHandler!!
    }

    private var MSG_NEXT = 10001

    /**
     * Delivers at most one part per tick, then schedules itself again after 1000 ms. For example,
     * with map {q:1} and a queue holding part 2 then part 1, the first tick delivers part 1 and
     * sets q to 2, and the next tick delivers part 2.
     */
    private fun handNext() {
        val po = getCheckedItem()
        if (po != null) {
            // The last part ends tracking, so any later parts for that id are ignored in
            // `onMessage`.
            if (po.isEnd == true)//最后一条数据
                mMessageIdMap.remove(po.question_id)
            else
                mMessageIdMap["${po.question_id}"] = po.words_no + 1
            mMessageQueue.remove(po)
            mListenerContainer.forEach {
                it.onMessage(po)
            }
        }
        //心跳和断线重连
        heartConn()
        //启动下一个消息处理（队列中没数据时重复触发实际效果也是空）
        obtainHandler().sendEmptyMessageDelayed(MSG_NEXT, 1000)
    }

    /**
     * A ping goes out about every 30 s, since ticks are 1 s apart. The counter still grows while
     * there is no socket, and is reset only when a ping is sent.
     */
    private fun heartConn() {
        mHeartCount++
        if (mHeartCount % 30 == 0 && mWebSocket != null) {
            mHeartCount = 0
            sendPing()
        }
        //断开重连
        if (!mIsConn && mWebSocket == null && !mWsToken.isNullOrEmpty()) {
            YTLogger.d("断开重连")
            initConnWs("$mWsToken")
        }
    }

    /**
     * Scans ids in map order and returns the first queued part whose number equals that id's
     * expected number; gaps in numbering stall delivery for that id.
     */
    private fun getCheckedItem(): WsMessagePo? {
        val keys = mMessageIdMap.keys
        for (key in keys) {
            for (index in mMessageQueue.indices) {
                val wsMessagePo = mMessageQueue[index]
                if (key == wsMessagePo.question_id && mMessageIdMap[key] == wsMessagePo.words_no) {
                    return wsMessagePo
                }
            }
        }
        return null
    }

    //发送心跳
    private fun sendPing() {
        val params = hashMapOf<String, Any>()
        params["PING"] = ""
        mWebSocket?.send(GsonUtil.toJson(params))
    }

    //发送消息(消息最大长度为125个字符)
    fun sendMessage(rid: String, message: String) {
        mMessageIdMap.clear()
        mMessageQueue.clear()
        val params = hashMapOf<String, Any>()
        params["action"] = "chat"
        params["data"] = if (message.length > 125) message.subSequence(0, 125) else message
        val messageId = createdMessageId()
        mMessageIdMap[messageId] = 1
        params["question_id"] = messageId
        //这里增加模式
        if (mModeType != "")
            params["mode"] = mModeType
        // The result of `NumberUtil.toIntSafeDefalutZero` is sent as `tempId`, and `soundType`
        // carries the voice loaded in `init` or set by `changeAvatarVoice`.
        params["tempId"] = NumberUtil.toIntSafeDefalutZero(rid)//临时形象id
        params["soundType"] = mSelectedVoice//临时音色
        YTLogger.d("发送---(${GsonUtil.toJson(params).length})${GsonUtil.toJson(params)}")
        if (mWebSocket != null) {
            // `send` returns false when OkHttp will not queue the frame; the result is only
            // logged.
            val state = mWebSocket?.send(GsonUtil.toJson(params))
            YTLogger.d("发送状态：$state")
        } else
            YTLogger.e("mWebSocket 未初始化---")
    }

    //停止本次回复
    fun stopMessage() {
        mMessageIdMap.clear()
        mMessageQueue.clear()
    }

    //创建消息的唯一id
    fun createdMessageId(): String {
        // The id is derived from the current time string with a fixed suffix, so calls that see
        // the same time string produce equal ids.
        return Md5Utils.getMD5(TimeUtils.getCurrentTimeInString() + "AVATAR_CHAT")
    }

    //断开连接并清理监听
    fun onDestroy() {
        mIsConn = false
        mWebSocket?.cancel()
        mWebSocket = null
        mListenerContainer.clear()
        obtainHandler().removeCallbacksAndMessages(null)
    }

    //创建欢迎词
    fun createWelcome(): WsMessagePo {
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        YTLogger.d("hour:$hour")
        val po = DtoGenUtil.toDto(WsMessagePo::class.java)
        po.question_id = "9999"
        po.code = 0
        po.words_no = 1
        po.audio = ""
        po.isFlower = "0"
        po.isEgg = "0"
        po.isAi = "1"
        po.isEnd = true
        if (6 <= hour && hour < 9) { // 早上
            po.words = "早上好！“清晨一缕阳光，带来新的希望。”希望今天能给你带来美好的开始。"
        } else if (9 <= hour && hour < 12) { // 上午
            po.words = "上午好！“朝阳初升，带来新的希望。”希望你可以焕发活力，迎接新的挑战。"
        } else if (12 <= hour && hour < 18) { // 下午
            po.words = "下午好！“青春是一本太仓促的书。”希望你可以保持专注和积极，不忘初心，为自己的梦想努力奋斗。"
        } else if (18 <= hour && hour < 24) { // 晚上
            po.words = "晚上好！“星光闪烁，夜色宁静。”希望你能够放松心情，享受宁静的夜晚，准备迎接美好的梦境。"
        } else { // 凌晨
            po.words = "深夜好！“夜深人静，心静如水。”希望你能够拥有宁静的时刻，好好休息，明天将会是全新的一天。"
        }
        return po
    }
}
