package com.evrobex.avatar.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.message.MessageChatActivity
import com.evrobex.avatar.fragment.MessageTabFragment
import com.evrobex.avatar.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.evrobex.avatar.app.AppManager
import com.tencent.qcloud.tuicore.TUICore
import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.app.NotificationManager
import android.content.Context
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

/** Notification centre, push and deep links. */
class MessageJobsTest : JobTest() {

    /**
     * The app's activity stack (AppManager, a singleton) outlives a test in Robolectric's reused sandbox; a push is
     * handled through the MainActivity found there, so the activities of earlier tests are forgotten first.
     */
    /** Clicks tab [pos] of MainActivity's tab bar. */
    private fun openTab(main: MainActivity, pos: Int) {
        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(pos).findViewById(R.id.flItemRoot))
    }

    /** The tab bar's texts: names and unread badge. */
    private fun tabbar(main: MainActivity) = texts(main.findViewById<RecyclerView>(R.id.rvTabbar))

    /** Starts the app, agrees to the privacy dialog of the first start (it starts the SDKs, IM among them), logs in. */
    private fun startLoggedIn(): MainActivity {
        val main = launchApp()
        click(ShadowDialog.getShownDialogs().first().findViewById<TextView>(R.id.tvRight))
        loginBySms(main)
        return main
    }

    /** Tab 3 lists the user's IM conversations with their unread counts; opening one shows its messages and clears them. */
    @Test
    fun notificationCentreListsAndReadsMessages() {
        val main = startLoggedIn()
        openTab(main, 3)
        val tab = main.mVp2Adapter.messageTabFragment as MessageTabFragment
        assertEquals(listOf("消息(1)", "新人任务已为你准备好，快去任务大厅看看吧", "活动通知", "1"), texts(tab.requireView()))
        assertEquals(listOf("首页", "商城", "进度", "消息", "1", "我的"), tabbar(main))

        click(tab.mBindView.rvContainer.getChildAt(0))
        val chat = follow(main) as MessageChatActivity
        // Sent today: the time alone.
        assertTrue(texts(chat).toString(), texts(chat).containsAll(listOf("活动通知", "新人专享任务")) && texts(chat).any { it.matches(Regex("\\d\\d:\\d\\d")) })
        assertEquals(0L, StubServer.imUnread("100001"))
        chat.finish()
        settle()
        assertEquals(listOf("首页", "商城", "进度", "消息", "我的"), tabbar(main))
    }

    /** Taps a push whose payload (the push's "ext") names [url] for [uid]. */
    private fun tapPush(url: String, uid: String) {
        TUICore.notifyEvent("TIMPushNotifyEvent", "TIMPushNotifyEvent", mapOf("ext" to """{"url":"$url","uid":"$uid"}"""))
        settle()
    }

    /** A tapped push opens the screen its link names, with the server's data. */
    @Test
    fun pushOpensTheScreenItNames() {
        val main = startLoggedIn()
        tapPush("ytapp://platformlist", "100001")
        val next = follow(main)
        assertTrue(next.javaClass.simpleName, next is UserPlatfromActivity)
    }

    /** A push without a link shows the message tab; a push for another user (not "0") is ignored. */
    @Test
    fun pushWithoutLinkShowsMessagesAndOtherUsersPushIsIgnored() {
        val main = startLoggedIn()
        tapPush("ytapp://platformlist", "100002")
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(0, main.mBindView.vp2Container.currentItem)
        tapPush("", "0")
        assertEquals(3, main.mBindView.vp2Container.currentItem)
    }

    /** The server sends an activity notice of the second template; the user opens its conversation and sees its title and description. */
    @Test
    fun activityMessageOfSecondTemplateShowsItsDescription() {
        serverState { store ->
            store.call("notify", (store.field("users") as Map<*, *>)["100001"], "106", "106", "运营活动", "周末活动", "周末活动开始了",
                JsonObject().apply { addProperty("title", "周末挑战"); addProperty("actDesc", "报名即得双倍奖励"); addProperty("templateId", "2") })
        }
        val main = startLoggedIn()
        openTab(main, 3)
        click((main.mVp2Adapter.messageTabFragment as MessageTabFragment).mBindView.rvContainer.getChildAt(0))
        val chat = follow(main) as MessageChatActivity
        assertTrue(texts(chat).toString(), texts(chat).containsAll(listOf("周末挑战", "报名即得双倍奖励")))
    }

    /** A logged-in user receives an ordinary IM message (no custom element); the app stays up and posts no notification. */
    @Test
    fun plainImMessageNeitherCrashesNorNotifies() {
        val main = startLoggedIn()
        // The IM stand-in gives every message a custom element, so the SDK's hand-over of a text message is done here.
        val plain = V2TIMMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, V2TIMCustomElem::class.java)
            .apply { isAccessible = true }
            .newInstance("900001", "101", "101", V2TIMManager.getInstance().serverTime, 900001L, false, null)
        (V2TIMManager.getMessageManager().field("msgListeners") as List<*>).forEach { (it as V2TIMAdvancedMsgListener).onRecvNewMessage(plain) }
        settle()
        val notes = main.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(notes).allNotifications.size)
    }
}
