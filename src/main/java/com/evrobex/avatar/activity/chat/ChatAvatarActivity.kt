/*
 * Runs a chat screen with an AI: a Unity avatar view on top, a RecyclerView of WsMessagePo rows,
 * and text or press-and-hold voice input. Sending stores the human message and a placeholder AI
 * row (question_id "-999") in YtDataBase and the list, then hands the text to ChatMessageManager.
 * Streamed replies come back through onMessage and are merged into that placeholder until a chunk
 * has isEnd. mIsSending locks the send button into a stop button for the whole exchange. Voice
 * input goes through XxPxManager for permissions and AAIManager for recognition, collecting text
 * in mVoiceStr and mVoiceTmpStr.
 */
package com.evrobex.avatar.activity.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseUnityActivity
import com.evrobex.avatar.databinding.ActivityChatAvatarBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.chat.ChatAvatarIView
import com.evrobex.avatar.model.po.chat.RoomChatPo
import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.recyclerview.adapter.chat.ChatMessageAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.chat.HumanMessageHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.tencent.voice.AAIManager
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnMessageChangeListener
import com.evrobex.avatar.util.helper.OnVoiceRecognitionListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.chat.ChatMessageManager
import com.evrobex.avatar.util.manager.chat.ChatVoicePlayerManager
import com.evrobex.avatar.util.manager.chat.OnMusicPlayListener
import com.evrobex.avatar.util.tools.DtoCvtUtil

/**
 * gpt聊天页
 * */
class ChatAvatarActivity: BaseUnityActivity(), ChatAvatarIView, OnMessageChangeListener {

    /**
     * Assigned only in loadContentView; because it is lateinit, any view access before that call
     * throws.
     */
    lateinit var mBindView: ActivityChatAvatarBinding

    private var mInitTxt: String? = "" //初始化时的文字
    /**
     * Welcome message, created only when the page opens without a chat id; saveLocalRoom stores it
     * once the first send creates a room, and it stays null for a chat loaded from the database.
     */
    private var mInitMessage: WsMessagePo? = null
    /**
     * "1" means voice mode and "0" text mode; clickSwitchChatType flips it and passes it back to
     * the caller as the result code.
     */
    var mIsVoice: String? = "" //是否语音输入
    var mTitle: String? = "" //标题
    var mChatId: String? = "" //会话id
    var mTopicId: String? = "" //会话topic
    /**
     * The same list instance is handed to mAdapter, so every add, remove or in-place edit here
     * must be followed by a notify call on the adapter.
     */
    private val mMessageList: MutableList<WsMessagePo> by lazy { ArrayList<WsMessagePo>() }

    var mVoiceStatus = 0 //语音输入框 0-关闭；1-录音输入；2-编辑输入
    /**
     * Set on every send and cleared when a chunk with isEnd arrives or stopChat runs; while true,
     * the send button calls stopChat instead of sending.
     */
    var mIsSending = false //是否正在发送中
    /**
     * Only ACTION_MOVE writes this flag: true while the finger has moved up 30 px or less from
     * where it went down, false once it has moved further up.
     */
    var mIsSendAtOnce = false

    /**
     * Holds the stored human row of the latest send, so a later onVoiceSaved can attach its audio
     * URL; it is cleared after that update.
     */
    var mWaitPo: WsMessagePo? = null //等待数据更新的消息
    var mWsMessagePo: WsMessagePo? = null //当前语音播放中的对象Po
    var mVoiceStr :String = "" //录音识别出来的文字
    var mVoiceTmpStr :String = "" //录音识别中的临时缓存文字

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityChatAvatarBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Reads the launch extras, reports the starting input mode as the result code, and registers
     * for ChatMessageManager callbacks; onDestroy removes the listener again.
     */
    override fun pageStart() {
        mPageName = "chat_mesage"

        mInitTxt = intent.getStringExtra("initTxt")
        mIsVoice = intent.getStringExtra("initInput")
        mTitle = intent.getStringExtra("initTitle")
        mChatId = intent.getStringExtra("initChatId")
        mTopicId = intent.getStringExtra("mTopicId")
        // Setting the result now means the caller gets the input mode even if the user leaves
        // without switching it.
        setResult(NumberUtil.toIntSafeDefalutZero(mIsVoice))

        showMessageView()

        ChatMessageManager.getInstance().addListener(this)

        ChatVoicePlayerManager.getInstance().init(mContext)
    }

    override fun initView() {
        YTLogger.d("mIsVoice---$mIsVoice")

        // In text mode the keyboard opens after a 100 ms delay instead of straight away.
        if (mIsVoice == "0") {
            obtainDefHandler().postDelayed({
                KeyBoardUtil.openKeybord(mBindView.etInput, mContext)
            }, 100)
        }
        
        updateInputBtn()

        mBindView.includeTitleNormal.titleBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                obtainDefHandler().postDelayed({
                    finish()
                }, 1000)
            }
        })

        // Must run before the initial text is applied, since it fills mMessageList and may set the
        // title from the stored room.
        addInitMessage()

        // getStringExtra returns null when the extra is absent; setSelection puts the cursor after
        // the last character.
        if (mInitTxt != null) {
            mBindView.etInput.setText(mInitTxt)
            mBindView.etInput.setSelection(mInitTxt!!.length)
            updateInputBtn()
        }

        showPageView()

        mBindView.etInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateInputBtn()
            }

        })
        mBindView.ivClearData.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clearMessage()
            }
        })
        // The same button sends or, while a reply is streaming, stops it and then requests audio
        // focus.
        mBindView.zztvSend.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (mIsSending) {
                    stopChat()
                    muteOtherAppsAudio(mContext)
                } else {
                    clickSendMessage()
                }
            }
        })
        mBindView.ivChatType.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSwitchChatType()
            }
        })

        // Global layout callbacks fire on every layout pass, including keyboard show and hide, so
        // keyboard-dependent views and the button state are refreshed each time.
        mBindView.etInput.viewTreeObserver.addOnGlobalLayoutListener {
            updateKeyBoardView()
            updateInputBtn()
        }

        mBindView.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Kept so clickScrollBottom only jumps to the end while the list is idle (0 is
                // RecyclerView.SCROLL_STATE_IDLE) and never fights a user scroll.
                mScrollState = newState
            }
        })


        // Any layout change, such as a keyboard resize or a new row, pulls the list to its last
        // item.
        mBindView.rvContainer.addOnLayoutChangeListener { _: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            clickScrollBottom()
        }


        mBindView.includeVoiceInput.flRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCloseVoiceView()
            }
        })

        mBindView.includeVoiceInput.tvClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCloseVoiceView()
            }
        })
        mBindView.includeVoiceInput.tvSend.setOnClickListener(object : IntervalOnClickListener(2000L) {
            override fun intervalOnClick(v: View?) {
                clickSendVoiceMessage()
            }
        })
        mBindView.includeVoiceInput.etVoiceInput.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                YTLogger.d("afterTextChanged---$mVoiceStr")
                // During a press, the recognition callbacks write mVoiceStr plus the temporary
                // text into this field. Copying that back would fold partial text into the final
                // buffer: with "hi" final and "the" temporary, the field shows "hithe", and a
                // later partial would then show "hithethe". So only user edits made after release
                // are copied.
                if (mIsLongPress == false) {
                    mVoiceStr = "" + s.toString()
                    if (mVoiceStr.length == 0) {
                        mBindView.includeVoiceInput.flNoTxt.visibility = View.VISIBLE
                        mBindView.includeVoiceInput.flHasTxt.visibility = View.GONE
                    }else {
                        mBindView.includeVoiceInput.flNoTxt.visibility = View.GONE
                        mBindView.includeVoiceInput.flHasTxt.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Each touch listener returns true so the whole gesture, including ACTION_UP, reaches the
        // same handler.
        mBindView.tvToVoice.setOnTouchListener { view, event ->
            touchEvent(event)
            true
        }
        mBindView.includeVoiceInput.zzflNoTxtMic.setOnTouchListener { view, event ->
            plusTouchEvent(event)
            true
        }
        mBindView.includeVoiceInput.zzflHasTxtMic.setOnTouchListener { view, event ->
            plusTouchEvent(event)
            true
        }
    }

    override fun requestData() {
        showUnity()
    }

    /**显示UnityUI*/
    private fun showUnity() {
        // The container stays INVISIBLE while the Unity player is attached and becomes VISIBLE 500
        // ms later; if obtainOriginalPlayer returns null, nothing is added and it stays hidden.
        mBindView.flContainer.visibility = View.INVISIBLE
        mUnityPlayer = AvatarUnityManager.getInstance().obtainOriginalPlayer(mContext)
        if (mUnityPlayer != null) {
            mBindView.flContainer.addView(mUnityPlayer)

            UnityOpUtil.goChatGpt(object : OnUnityCallBack {
                override fun onCompleted(eventName: String, code: Int, message: String) {

                }
            })

            obtainDefHandler().postDelayed({
                mBindView.flContainer.visibility = View.VISIBLE
            }, 500)
        }
    }

    /**
     * Asks for recording and storage permissions and acts only when every one is granted.
     * mIsLongPress is checked again in the callback because the finger may have been lifted while
     * the permission request was showing; in that case the panel is set to closed instead of
     * starting a recording.
     */
    private fun startSpeak() {
        YTLogger.d("startSpeak---")
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ), object : OnFastPermissionListener() {
            override fun onGranted(
                grantedList: MutableList<String>,
                deniedList: MutableList<String>,
                isAllGranted: Boolean
            ) {
                if (isAllGranted == true) {
                    if (mIsLongPress == true) {
                        mVoiceStatus = 1
                        startRecord()
                    }else {
                        mVoiceStatus = 0
                    }
                    showVoiceView()
                }
            }
        })
    }


    /**
     * Y position of the last ACTION_DOWN; ACTION_MOVE measures the upward swipe against it.
     */
    private var mLastY = 0f
    private fun touchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsLongPress = true
                mLastY = event.y
                // A press counts as a hold only if the finger is still down 500 ms after
                // ACTION_DOWN; otherwise a short message is shown through T.
                mBindView.tvToVoice.postDelayed({
                    if (mIsLongPress == true) {
                        YTLogger.d("长按中。。。")
                        startSpeak()
                    }else {
                        T.showMessage("长按时间太短")
                    }
                }, 500)
            }
            MotionEvent.ACTION_MOVE -> {
                if (mIsLongPress == true) {
                    // Example: down at y = 800 and moved to 760 gives 40, more than 30, so the
                    // text is kept for editing; moving to 790 gives 10, so release sends at once.
                    var mChangeY = mLastY - event.y
                    var mMinChangeY = 30f
                    if (mChangeY > mMinChangeY) {
                        mIsSendAtOnce = false
                    }else {
                        mIsSendAtOnce = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                mIsLongPress = false

                // Status 0 means recording never started, such as a short tap or a refused
                // permission, so there is nothing to finish.
                if (mVoiceStatus != 0) {
                    // Final and temporary text together decide whether anything was recognized;
                    // for example, "" plus "hello" has length 5.
                    val total = "${mVoiceTmpStr}${mVoiceStr}"
                    if (total.length > 0) {
                        if (mIsSendAtOnce == true) {
                            YTLogger.d("clickSendVoiceMessage")
                            // clickSendVoiceMessage stops the recognizer itself after its 1.5 s
                            // delay, so no stop call is made here.
                            clickSendVoiceMessage()

                            mVoiceStatus = 0
                            showVoiceView()
                        }else {
                            AAIManager.getInstance().clearVoice()
                            // On this branch the leftover temporary text is flushed into mVoiceStr
                            // 1.5 s later and shown in the edit panel.
                            stopPlusRecord()

                            mVoiceStatus = 2
                            YTLogger.d("showVoiceView")
                            showVoiceView()
                        }

                    }else {
                        AAIManager.getInstance().clearVoice()
                        stopRecord()

                        mVoiceStatus = 2
                        showVoiceView()
                    }
                }

                YTLogger.d("touchEvent---长按取消。。。")
            }
        }
    }
    /**
     * Handles the mic buttons inside the voice panel. Pressing starts recognition at once, with no
     * 500 ms hold check, and new results are appended to the existing mVoiceStr. Release always
     * returns to the edit state (2) and never sends.
     */
    private fun plusTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mIsLongPress = true

                startSpeak()
            }
            MotionEvent.ACTION_UP -> {
                mIsLongPress = false

                AAIManager.getInstance().clearVoice()
                stopPlusRecord()

                mVoiceStatus = 2
                showVoiceView()

                YTLogger.d("plusTouchEvent---长按取消。。。")
            }
        }
    }

    /**
     * Flips between voice ("1") and text ("0"), updates the result code to match, and shows or
     * hides the keyboard to suit the new mode.
     */
    private fun clickSwitchChatType() {
        mIsVoice = if (mIsVoice == "1") "0" else "1"

        YTLogger.d("setResult---" + NumberUtil.toIntSafeDefalutZero(mIsVoice))
        setResult(NumberUtil.toIntSafeDefalutZero(mIsVoice))

        if (mIsVoice == "1") {
            KeyBoardUtil.closeKeybord(this)
        }else {
            KeyBoardUtil.openKeybord(mBindView.etInput, this)
        }

        updateInputBtn()
    }

     fun clickMuted() {
        // Toggles the stored mute flag between "1" and "0".
        var muteStatus = if (ChatMessageManager.getInstance()!!.getMuteStatus() == "1") "0" else "1"

        YTLogger.d("clickMuted---$muteStatus")

        ChatMessageManager.getInstance()!!.changeMuted(mContext, muteStatus)

        ChatVoicePlayerManager.getInstance().stopPlay()

        // Only the rows on screen are refreshed, with the "updateMuted" payload so holders can
        // rebind just the mute state; visible positions 3 to 7 give five notifications.
        var layoutManager = mBindView.rvContainer.layoutManager as LinearLayoutManager
        var startIndex = layoutManager.findFirstVisibleItemPosition()
        var endIndex = layoutManager.findLastVisibleItemPosition()
        if (startIndex > endIndex) return

        var index = startIndex
        while(index <= endIndex) {
            mBindView.rvContainer.adapter?.notifyItemChanged(index, "updateMuted")
            index ++
        }
    }

    private var mScrollState = 0
    fun clickScrollBottom() {
        // Wrapped in runOnUiThread because it is also reached from adapter callbacks and after
        // message sends; any exception while scrolling is ignored.
        runOnUiThread {
            try {
                if (mScrollState == 0) {
                    var itemCount = mAdapter.getItemCount()
                    var index = itemCount -1
                    mBindView.rvContainer.scrollToPosition(index)
                }
            }catch (e: Exception) {

            }
        }
    }

    private fun clickPause(pos: Int) {
        // Clears the playing flag and the reference to the row being played, then stops the
        // player; the row itself is not refreshed here.
        if (mWsMessagePo != null) {
            mWsMessagePo!!.isPlaying = "0"

            mWsMessagePo = null
        }

        ChatVoicePlayerManager.getInstance().stopPlay()
    }
    /**
     * The playing flag stays "1" until the player reports completion, or clickPause or a play of
     * another message resets it.
     */
    private fun clickPlay(pos: Int) {
        var po = mMessageList[pos]
        // Switching to a different message first resets the old row's flag, redraws it and
        // destroys the player before the new URL is queued.
        if (mWsMessagePo != null && mWsMessagePo != po) {
            mWsMessagePo!!.isPlaying = "0"
            mAdapter.notifyItemChanged(mMessageList.indexOf(mWsMessagePo!!))
            ChatVoicePlayerManager.getInstance().destroy()
        }
        mWsMessagePo = po
        mWsMessagePo?.isPlaying = "1"

        ChatVoicePlayerManager.getInstance().addVoiceUrl(mContext, mWsMessagePo?.audioUrl, object : OnMusicPlayListener {
            override fun onCompleted() {
                // The completion callback is moved onto the UI thread before the list row is
                // touched.
                runOnUiThread {
                    po.isPlaying = "0"

                    mAdapter.notifyItemChanged(pos)

                    // The reference is cleared only if this message is still the one playing; a
                    // newer play may already have replaced it.
                    if (mWsMessagePo == po) {
                        mWsMessagePo = null
                    }
                }
            }
        })
    }

    fun clickReport() {
        startActivity(Intent(mContext, ChatReportActivity::class.java))
    }

    /**
     * Created on first access over mMessageList; row clicks are sent back here as event-name
     * strings and dispatched to the matching handler.
     */
    val mAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(mContext, mMessageList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                if (eventName == "mutedStatus") {
                    clickMuted()
                } else if (eventName == "eventScrollBottom") {
                    clickScrollBottom()
                } else if (eventName == "eventReport") {
                    clickReport()
                } else if (eventName == HumanMessageHolder.EVENT_PAUSE) {
                    clickPause(pos)
                } else if (eventName == HumanMessageHolder.EVENT_PLAY) {
                    clickPlay(pos)
                }
            }

        })
    }

    /**
     * True from ACTION_DOWN to ACTION_UP; it gates the permission result, temporary recognition
     * text and the voice field's text watcher.
     */
    private var mIsLongPress = false //是否长按状态
    /**
     * Clears both recognition buffers and the field; the empty setText also runs the watcher,
     * which shows the no-text panel.
     */
    private fun clickCloseVoiceView() {
        mVoiceStatus = 0
        mVoiceTmpStr = ""
        mVoiceStr = ""
        mBindView.includeVoiceInput.etVoiceInput.setText("")
        showVoiceView()
        KeyBoardUtil.closeKeybord(this)
    }
    /**
     * Work is delayed by 1.5 s. If no final text has arrived by then, the temporary text is sent
     * instead: "" final and "hello" temporary sends "hello". The human row and placeholder are
     * then added, the text is sent, the panel is closed and recognition is stopped.
     */
    fun clickSendVoiceMessage() {
        YTLogger.d("sendVoiceMessage---")

        obtainDefHandler().postDelayed({
            if (mVoiceStr == "") {
                mVoiceStr = mVoiceTmpStr
            }

            addSendData(mVoiceStr)
            ChatMessageManager.getInstance()!!.sendMessage("" + mTopicId, mVoiceStr)

            KeyBoardUtil.closeKeybord(this)

            clearMessage()

            mIsSending = true
            mVoiceStatus = 0
            updateInputBtn()
            showVoiceView()
            stopRecord()
        }, 1500)
    }

    /**
     * addSendData runs before sendMessage, so the human row and the "-999" placeholder are already
     * last in the list when the first reply chunk arrives.
     */
    private fun clickSendMessage() {
        var msg = mBindView.etInput.text.toString()

        addSendData(msg)

        ChatMessageManager.getInstance()!!.sendMessage("" + mTopicId, msg)

        KeyBoardUtil.closeKeybord(this)

        clearMessage()

        mIsSending = true
        updateInputBtn()
    }

    private fun startRecord() {
        // Recognition callbacks may run off the main thread, so each view update is posted with
        // runOnUiThread.
        AAIManager.getInstance().startAudioRecognize(mContext, object : OnVoiceRecognitionListener {
            // Partial text replaces the previous partial rather than adding to it, and is ignored
            // once the finger is lifted.
            override fun onTempMessage(txt: String?) {
                if (mIsLongPress == true) {
                    mVoiceTmpStr = "" + txt
                    runOnUiThread {
                        mBindView.includeVoiceInput.etVoiceInput.setText(mVoiceStr + mVoiceTmpStr)
                    }
                }
            }

            // A final segment is appended to mVoiceStr and the partial buffer is emptied, since
            // the segment now holds that text.
            override fun onResultMessage(txt: String?) {
                mVoiceStr += txt
                mVoiceTmpStr = ""
                runOnUiThread {
                    mBindView.includeVoiceInput.etVoiceInput.setText(mVoiceStr)
                    showVoiceView()
                }
            }

            // Attaches the saved recording to the pending human row, writes it to the database and
            // redraws that row; clearing mWaitPo keeps a later save from overwriting the same row.
            override fun onVoiceSaved(audioUrl: String?) {
                YTLogger.d("onVoiceSaved---$audioUrl")
                runOnUiThread {
                    if (mWaitPo != null) {
                        mWaitPo?.audioUrl = audioUrl
                        YtDataBase.getInstance().WsMessageDao().update(mWaitPo!!)

                        var pos = mMessageList.indexOf(mWaitPo)
                        YTLogger.d("onVoiceSaved---pos：${pos}---${GsonUtil.toJson(mWaitPo!!)}")
                        mAdapter.notifyItemChanged(pos)
                        mWaitPo = null
                    }
                }
            }

        })
    }
    /**
     * Stops recognition immediately, without flushing mVoiceTmpStr.
     */
    private fun stopRecord() {
        AAIManager.getInstance().stopAudioRecognize(mContext)
    }
    private fun stopPlusRecord() {
        Handler(mainLooper).postDelayed({
            AAIManager.getInstance().stopAudioRecognize(mContext)

            if (mVoiceTmpStr != "") {
                mVoiceStr = mVoiceStr + mVoiceTmpStr
                mVoiceTmpStr = ""
            }

            runOnUiThread {
                mBindView.includeVoiceInput.etVoiceInput.setText(mVoiceStr)
                showVoiceView()
            }
        }, 1500)

    }

    private fun addInitMessage() {
        // With no chat id, the list holds only the welcome row. Otherwise the room row supplies
        // the title, which is null if no room matches, and the list is replaced by that room's
        // stored messages.
        if (mChatId == null || mChatId == "") {
            mInitMessage = ChatMessageManager.getInstance().createWelcome()
            mMessageList.add(mInitMessage!!)
        }else {
            var chatPo = YtDataBase.getInstance().RoomChatDao().getDataById(NumberUtil.toIntSafeDefalutZero(mChatId))
            mTitle = chatPo?.roomName
            mBindView.includeTitleNormal.titleName.setText(mTitle)

            var tmpList =YtDataBase.getInstance().WsMessageDao().getDataByRoomId("$mChatId")
            YTLogger.d("tmpList---${GsonUtil.toJson(tmpList)}")
            mMessageList.clear()
            mMessageList.addAll(tmpList)
        }

        showMessageView()
    }

    private fun addAiData(data: WsMessagePo) {
        // Flags the chunk as AI before it is merged; unless the mute flag is "1", its base64 audio
        // is played through Unity.
        data.isAi = "1"

        if (ChatMessageManager.getInstance().getMuteStatus() !="1") {
            UnityOpUtil.runMp3ByBase64("${data.audio}",
                object : OnUnityCallBack {
                    override fun onCompleted(
                        eventName: String,
                        code: Int,
                        message: String
                    ) {

                    }
                })
        }

        // The first chunk (words_no 1) is merged into the last list row, which after a send is the
        // "-999" placeholder, by DtoCvtUtil.copyWsPo.
        if (data.words_no == 1) {
            var po = mMessageList.last()
            DtoCvtUtil.copyWsPo(po, data)

            runOnUiThread {
                try {
                    var pos = mMessageList.indexOf(po)
                    mAdapter.notifyItemChanged(pos, "updateTxt")
                }catch (e: Exception) {

                }
            }
        }else {
            // Later chunks append their words to the last row if it is AI: "Hel" plus "lo" gives
            // "Hello". The chunk with isEnd marks the row ended, unlocks sending and stores the
            // row.
            var po = mMessageList.last()
            if (po.isAi == "1") {
                po.words = po.words + data.words
                if (data.isEnd == true) {
                    po.isEnd = true
                    mIsSending = false
                    saveAiItem(po)

                    //解除发送锁定
                    updateInputBtn()
                }
            }

            runOnUiThread {
                try {
                    // Position size - 1 targets the row that was just extended; the "updateTxt"
                    // payload lets the holder rebind only its text.
                    mAdapter.notifyItemChanged(mMessageList.size - 1, "updateTxt")
                }catch (e: Exception) {

                }
            }
        }
    }

    private fun addSendData(msg: String) {
        // The first send of a new chat creates the room first, so mChatId already holds the room
        // id when the message is tagged.
        if (mChatId == null || mChatId == "") {
            saveLocalRoom()
        }

        YTLogger.d("addSendData---mChatId---$mChatId")
        var po = DtoGenUtil.toDto(WsMessagePo::class.java)
        po.isAi = "0"
        po.chatId = "$mChatId"
        po.question_id = ChatMessageManager.getInstance().createdMessageId()
        po.words = msg
        saveHumItem(po)
        // The stored row is read back by question_id and that copy is what the list holds, so
        // later updates such as onVoiceSaved act on a row carrying its database id.
        mWaitPo = YtDataBase.getInstance().WsMessageDao().getDataByQuestId("${po.question_id}")
        if (mWaitPo != null) {
            mMessageList.add(mWaitPo!!)
        }

        // Placeholder AI row that the first reply chunk fills; stopChat removes it if no chunk has
        // arrived.
        var po2 = DtoGenUtil.toDto(WsMessagePo::class.java)
        po2.isAi = "1"
        po2.chatId = "$mChatId"
        po2.question_id = "-999"

        mMessageList.add(po2)
        showMessageView()

        clickScrollBottom()
    }

    /**
     * Stamps user and room and drops the base64 audio before storing. It inserts only while id is
     * 0, then copies the database id back by question_id, so a later save of the same row does not
     * insert it again.
     */
    private fun saveAiItem(item: WsMessagePo?) {
        if (item == null) return

        item.uid = UserManager.getInstance().getUid()
        item.chatId = "$mChatId"
        item.audio = ""

        //统一存储一份
        if (item.id == 0) {
            YtDataBase.getInstance().WsMessageDao().insert(item)
        }
        
        var po = YtDataBase.getInstance().WsMessageDao().getDataByQuestId("${item.question_id}")
        if (po != null) {
            item.id = po.id
        }

        if (mChatId != null && mChatId != "") {
            updateRoomInfo("${item.words}", "${mChatId}")
        }
    }

    /**
     * Same storage rule as saveAiItem, without reading the id back; addSendData does that lookup
     * itself.
     */
    private fun saveHumItem(item: WsMessagePo?) {
        if (item == null) return

        item.uid = UserManager.getInstance().getUid()

        //统一存储一份
        if (item.id == 0) {
            YtDataBase.getInstance().WsMessageDao().insert(item)
        }

        if (mChatId != null && mChatId != "") {
            updateRoomInfo("${item.words}", "${mChatId}")
        }
    }

    /**
     * Builds the room row from the current list, which at this point still ends with the welcome
     * message, so that message becomes the first lastMsg. The topic falls back to "1" when none
     * was passed in. The new room id is taken from getLastIndex, and the welcome message is then
     * stored under it.
     */
    private fun saveLocalRoom() {
        var po = DtoGenUtil.toDto(RoomChatPo::class.java)
        po.roomName = mTitle
        po.msgCount = mMessageList.size
        if (mTopicId != null && mTopicId != "") {
            po.topicId = mTopicId
        }else {
            po.topicId = "1"
        }
        po.updated = TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1001)
        val lastMsg = mMessageList.last().words
        po.lastMsg = "${lastMsg}"
        po.uid = UserManager.getInstance().getUid()
        YtDataBase.getInstance().RoomChatDao().insert(po)
        mChatId = YtDataBase.getInstance().RoomChatDao().getLastIndex().toString()
        YTLogger.d("mChatId---${mChatId}")

        saveAiItem(mInitMessage)
    }

    /**
     * Stores the latest text and the current list size as the room's message count.
     */
    private fun updateRoomInfo(msg: String, roomId: String) {
        YTLogger.d("updateRoomInfo---lastMsg${msg}")
        YtDataBase.getInstance().RoomChatDao().updateRoomInfo(roomId, msg, mMessageList.size)
    }

    /**
     * Stops the stream and any voice playback and unlocks input. If the last row is still the
     * "-999" placeholder, no reply came and the row is removed; its position is read before
     * removal for the notify call. If part of a reply arrived, that row is marked ended and stored
     * as it is.
     */
    private fun stopChat() {
        ChatMessageManager.getInstance().stopMessage()
        ChatVoicePlayerManager.getInstance().stopPlay()
        mIsSending = false
        //解除发送锁定
        updateInputBtn()
        //解除等待结果临时消息
        var po2 = mMessageList.last()
        var pos = mMessageList.indexOf(po2)
        if (po2.question_id == "-999") {
            mMessageList.remove(po2)

            runOnUiThread {
                try {
                    mAdapter.notifyItemRemoved(pos)
                }catch (e: Exception) {

                }
            }
        }else {
            if (po2.isAi == "1") {
                po2.isEnd = true
                saveAiItem(po2)

                runOnUiThread {
                    try {
                        mAdapter.notifyItemChanged(mMessageList.size - 1, "updateTxt")
                    }catch (e: Exception) {

                    }
                }
            }
        }
    }

    /**
     * Unregisters from ChatMessageManager so no chunks reach a destroyed page, stops any streaming
     * and ends Unity audio playback.
     */
    override fun onDestroy() {
        super.onDestroy()
        YTLogger.d("onDestroy---")
        ChatMessageManager.getInstance().removeListener(this)
        ChatMessageManager.getInstance().stopMessage()
        UnityOpUtil.stopMp3Play(null)
    }

    /**
     * Runs only when finish is called, including the back button's delayed call, tearing down
     * voice playback and the keyboard.
     */
    override fun finish() {
        super.finish()
        YTLogger.d("finish---")
        ChatVoicePlayerManager.getInstance().destroy()
        KeyBoardUtil.closeKeybord(this)
    }

    /**
     * Called by ChatMessageManager for each streamed reply chunk.
     */
    override fun onMessage(data: WsMessagePo) {
        YTLogger.d("收到消息---${data.question_id}---${data.words_no}---${data.words}")
        addAiData(data)
    }

    /**
     * A failed stream is handled like a user stop: the placeholder is removed or the partial reply
     * is saved.
     */
    override fun onMessageFail() {
        stopChat()
    }

    /**
     * Requests lasting music-stream focus with no change listener; the result is only logged.
     */
    fun muteOtherAppsAudio(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager.requestAudioFocus(
            null,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )

        YTLogger.d("AUDIOFOCUS_REQUEST_GRANTED---${result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED}")
    }

}
