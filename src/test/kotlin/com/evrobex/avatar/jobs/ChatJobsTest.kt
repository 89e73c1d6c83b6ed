package com.evrobex.avatar.jobs

import android.app.Dialog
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.shadows.ShadowDialog

/** Issue 14: the avatar chat, the AI picture page, the avatar home. */
class ChatJobsTest : JobTest() {

    /**
     * The chat screen lays itself out again on every layout pass (its list scrolls to the bottom, its keyboard spacer
     * resizes); frames come at a display's pace, not at once, so that loop does not hold the looper.
     */
    @Before
    fun paceFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private fun dialogWith(text: String): Dialog =
        ShadowDialog.getShownDialogs().last { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

    /** Starts the app, agrees to the privacy dialog, logs in, and shows the avatar tab (MainTabFragment) on the main screen. */
    private fun avatarTab(phone: String = "13800138000"): Pair<MainActivity, MainTabFragment> {
        val main = launchApp()
        click(ShadowDialog.getShownDialogs().first().findViewById<TextView>(R.id.tvRight))
        loginBySms(main, phone)
        val tab = MainTabFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle()
        return main to tab
    }

    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun chatWithAvatar() {
        val (main, tab) = avatarTab("13700137000")
        click(tab.mBindView.zzllChat)
        println("DIALOGS " + dialogTexts())
        click(dialogWith("免费体验").findViewById(R.id.tvLeft))
        val home = follow(main) as ChatHomeActivity
        println("HOME " + texts(home))
        println("COUNT " + YtDataBase.getInstance().KeyCacheDao().getUserByKey("chatExpCount", "0"))
        val rv = home.findViewById<RecyclerView>(R.id.rvContainer)
        println("RV " + rv?.adapter?.itemCount)
        val r = rows(rv)
        println("ROWS " + r.size + " " + r.take(2).map { texts(it) })
        click(r[1].findViewById(R.id.zzllCard))
        val chat = follow(home) as ChatAvatarActivity
        println("CHAT " + texts(chat))
        click(chat.findViewById(R.id.zztvSend))
        settle(4000)
        println("CHAT2 " + texts(chat) + " " + rows(chat.findViewById(R.id.rvContainer)).map { texts(it) })
        println("ROOMS " + YtDataBase.getInstance().RoomChatDao().getAllData().map { "${it.id} ${it.roomName} ${it.lastMsg} ${it.msgCount}" })
        chat.finish(); settle()
        click(home.findViewById(R.id.ivHistory))
        val hist = follow(home)
        settle()
        println("HIST " + texts(hist))
        click(home.findViewById(R.id.iv_chat_voice_type))
        val voice = follow(home)
        settle()
        println("VOICE " + texts(voice))
    }
}
