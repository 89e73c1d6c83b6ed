package com.evrobex.avatar.jobs

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.ChatAvatarActivity
import com.evrobex.avatar.activity.chat.ChatHomeActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.fragment.MainTabFragment
import com.evrobex.avatar.sdk.room.YtDataBase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.chat.ChatMessageManager
import com.evrobex.avatar.util.manager.chat.ChatVoicePlayerManager
import com.evrobex.avatar.util.manager.chat.OnMusicPlayListener
import android.media.MediaPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.concurrent.CountDownLatch

/** The avatar chat, the AI picture page, the avatar home. */
class ChatJobsTest : JobTest() {

    /**
     * The chat screen lays itself out again on every layout pass (its list scrolls to the bottom, its keyboard spacer
     * resizes); frames come at a display's pace, not at once, so that loop does not hold the looper.
     */
    @Before
    fun paceFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The chat socket (a singleton) of an earlier test went to that test's server.
        ChatMessageManager.getInstance().onDestroy()
    }

    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Opens the chat home through the avatar tab's chat button (the free trial's dialog first, for a user without a role). */
    private fun openChatHome(main: MainActivity, tab: MainTabFragment, trial: Boolean): ChatHomeActivity {
        click(tab.mBindView.zzllChat)
        if (trial) click(dialogWith("免费体验").findViewById(R.id.tvLeft))
        return follow(main) as ChatHomeActivity
    }

    private fun chatCount() = YtDataBase.getInstance().KeyCacheDao().getUserByKey("chatExpCount", "0")

    /** The chat's message rows, laid out again. */
    private fun messages(chat: ChatAvatarActivity) = rows(chat.findViewById(R.id.rvContainer)).map { texts(it) }.filter { it.isNotEmpty() }

    /** A user without a role takes a free trial, picks a topic, the avatar answers over the socket; the chat is kept in history. */
    @Test
    fun chatWithAvatar() {
        val (main, tab) = avatarTab("13700137000", unityStarted = true)
        YtDataBase.getInstance().KeyCacheDao().saveUserKey("chatExpCount", "0")
        val home = openChatHome(main, tab, trial = true)
        assertEquals("1", chatCount())
        val topic = rows(home.findViewById(R.id.rvContainer))[1]
        assertEquals(listOf("🖼️ 科幻小说", "你是一名优秀的科幻小说作家，请根据以下要求帮我创作一部短篇科幻小说"), texts(topic))
        home.findViewById<View>(R.id.rvContainer).requestLayout() // rows() laid the list out at 1080x1920; the screen lays it out again
        click(topic.findViewById(R.id.zzllCard))
        val chat = follow(home) as ChatAvatarActivity
        click(chat.findViewById(R.id.zztvSend))
        settle(4000)
        val answer = "这是我们的第1轮对话。你说的是：「你是一名优秀的科幻小说作家，请根据以下要求帮我创作一部短篇科幻小说」，我已经记下啦，还想聊点什么？"
        assertEquals(listOf("你是一名优秀的科幻小说作家，请根据以下要求帮我创作一部短篇科幻小说", answer, "举报", "内容由AI生成"), messages(chat).drop(1).flatten())
        assertEquals("发送", chat.findViewById<TextView>(R.id.zztvSend).text.toString())
        chat.finish()
        settle()

        click(home.findViewById(R.id.ivHistory))
        val history = follow(home)
        assertEquals(listOf("对话历史", "取消", "3条对话", answer), texts(history).filterIndexed { i, _ -> i != 3 })
    }

    /** The trial ends after three chats (the upgrade dialog, no chat); a user with a role chats without the trial count. */
    @Test
    fun trialEndsAfterThreeAndRoleSkipsIt() {
        val (main, tab) = avatarTab("13700137000", unityStarted = true)
        YtDataBase.getInstance().KeyCacheDao().saveUserKey("chatExpCount", "3")
        click(tab.mBindView.zzllChat)
        dialogWith("该Ai助手服务仅“品牌服务商”可用请升级“品牌服务商”后体验")
        assertEquals(null, shadowOf(main).nextStartedActivity)
        UserManager.getInstance().logout()

        member("2", "3") // set up here: a 品牌服务商
        loginBySms(main, "13800138000")
        openChatHome(main, tab, trial = false)
        // The count is kept per user: this user's stays untouched.
        assertEquals("0", chatCount())
    }

    /**
     * A seeded user, without a role (the server sells nothing), is offered the trial; the socket refuses a blank
     * message (code 400): the waiting answer is dropped and the button sends again.
     */
    @Test
    fun blankMessageIsRefused() {
        val (main, tab) = avatarTab(unityStarted = true)
        val home = openChatHome(main, tab, trial = true)
        click(home.findViewById(R.id.tvInput))
        val chat = follow(home) as ChatAvatarActivity
        chat.findViewById<EditText>(R.id.etInput).setText("   ")
        val before = chat.mAdapter.itemCount
        click(chat.findViewById(R.id.zztvSend))
        settle(3000)
        // The blank question stays; no answer waits under it.
        assertEquals(before + 1, chat.mAdapter.itemCount)
        assertEquals("发送", chat.findViewById<TextView>(R.id.zztvSend).text.toString())
    }

    /** The chat's voice player with clips that open (1 s long) and one that cannot (an unreachable address). */
    private fun voicePlayer(): ChatVoicePlayerManager {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$CLIP/a.mp3"), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("$CLIP/b.mp3"), ShadowMediaPlayer.MediaInfo(1000, 0))
        ShadowMediaPlayer.addException(DataSource.toDataSource("$CLIP/gone.mp3"), java.io.IOException("unreachable"))
        return ChatVoicePlayerManager.getInstance().apply { destroy(); init(RuntimeEnvironment.getApplication()) }
    }

    private fun ChatVoicePlayerManager.add(clip: String, done: MutableList<String>) {
        addVoiceUrl(RuntimeEnvironment.getApplication(), "$CLIP/$clip", object : OnMusicPlayListener {
            override fun onCompleted() { done += clip }
        })
        settle(300) // the clip is prepared on a thread of its own
    }

    private fun ChatVoicePlayerManager.player() = field("mMediaPlayer") as MediaPlayer?

    /** A clip that cannot be opened ends as a failed one does: its listener hears of it and the next clip plays. */
    @Test
    fun voiceClipThatCannotOpenIsPassedOver() {
        val voice = voicePlayer()
        val done = mutableListOf<String>()
        voice.add("gone.mp3", done)
        assertEquals(listOf("gone.mp3"), done)
        voice.add("a.mp3", done)
        assertTrue(voice.player()?.isPlaying == true)
    }

    /** Pausing a clip (the chat's pause button) and then playing another one plays the new clip to its end. */
    @Test
    fun voiceClipAfterPausePlays() {
        val voice = voicePlayer()
        val done = mutableListOf<String>()
        voice.add("a.mp3", done)
        voice.stopPlay()
        voice.add("b.mp3", done)
        settle(1000)
        assertEquals(listOf("b.mp3"), done)
    }

    /** The chat closing (destroy) while a clip is still being prepared: that clip is not started afterwards. */
    @Test
    fun voiceClipPreparedAfterDestroyStaysSilent() {
        val voice = voicePlayer()
        val gate = CountDownLatch(1)
        val made = mutableListOf<MediaPlayer>()
        ShadowMediaPlayer.setCreateListener { mp, _ -> made += mp; gate.await() }
        try {
            voice.addVoiceUrl(RuntimeEnvironment.getApplication(), "$CLIP/a.mp3", object : OnMusicPlayListener {
                override fun onCompleted() {}
            })
            voice.destroy()
            gate.countDown()
            settle(300)
        } finally {
            ShadowMediaPlayer.setCreateListener(null)
        }
        assertFalse(made.single().isPlaying)
    }

    private companion object {
        const val CLIP = "http://127.0.0.1:9/voice"
    }
}

fun JobTest.dialogWith(text: String): Dialog =
    ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

/** Starts the app, agrees to the privacy dialog, logs in, and shows the avatar tab (MainTabFragment) on the main screen. */
fun JobTest.avatarTab(phone: String = "13800138000", unityStarted: Boolean = false): Pair<MainActivity, MainTabFragment> {
    val main = launchApp()
    click(ShadowDialog.getShownDialogs().first().findViewById<TextView>(R.id.tvRight))
    loginBySms(main, phone)
    val tab = MainTabFragment()
    main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    // Unity (a stand-in here) reports its start to the main screen and the tab, which then show the chat and role entries.
    if (unityStarted) {
        main.onCompleted("SuperInitFinish", "")
        tab.onCompleted("SuperInitFinish", "")
    }
    settle()
    // The tab's entry bar shows once its 10 s loading fallback has passed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    // Pages that a new user's login opened meanwhile (its guide, then the main screen again) are left aside.
    shadowOf(main).clearNextStartedActivities()
    return main to tab
}
