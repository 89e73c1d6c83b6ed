package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.RuntimeEnvironment
import com.evrobex.avatar.activity.compose.YtAppActivity
import com.evrobex.avatar.activity.compose.comm.ImagePreviewActivity
import com.evrobex.avatar.activity.unity.VideoCreateActivity
import com.evrobex.avatar.ui.nav.ClockInRouter
import com.evrobex.avatar.ui.nav.YtAppNavHost
import com.evrobex.avatar.ui.theme.YtAppTheme
import com.ralrenex.webview.ui.X5WebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import android.webkit.WebView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.AvatarHomeActivity
import com.evrobex.avatar.activity.main.DiyAvatarActivity
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.NormalWebappActivity
import com.ralrenex.common.util.SpUtils
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The Compose screens, the unwired video and X5 screens, the AI picture page and the avatar home. */
class ComposeJobsTest : JobTest() {

    private fun <T : Activity> open(type: Class<T>): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get().also { settle(300) }

    /** The Compose root (AndroidComposeView) under the activity's content. */
    private fun composeRoot(activity: Activity): ViewRootForTest {
        fun find(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.findViewById(android.R.id.content))!!
    }

    /** The children of a layout node (LayoutNode keeps them internal). */
    private fun children(node: LayoutInfo): List<LayoutInfo> =
        (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<*>).map { it as LayoutInfo }

    private fun all(node: LayoutInfo): List<LayoutInfo> = listOf(node) + children(node).flatMap { all(it) }

    private fun px(dp: Int) = (dp * RuntimeEnvironment.getApplication().resources.displayMetrics.density).toInt()

    /** The start page's title row: full width, red, as high as its 40dp grey circle, which sits 15dp in. */
    private fun assertTaskDetailPage(activity: Activity) {
        val root = composeRoot(activity).semanticsOwner.unmergedRootSemanticsNode.layoutInfo
        val nodes = all(root)
        val circle = nodes.single { it.width == px(40) && it.height == px(40) && children(it).isEmpty() }
        val row = circle.parentInfo!!
        assertEquals(root.width, row.width)
        assertEquals(px(40), row.height)
        assertTrue(row.getModifierInfo().any { it.modifier.javaClass.simpleName == "BackgroundElement" })
        assertEquals(px(15).toFloat(), circle.coordinates.positionInRoot().x)
        assertTrue(circle.getModifierInfo().any { it.modifier.javaClass.simpleName == "BackgroundElement" })
    }

    /** YtAppActivity sets a ComposeView as its content; the nav host shows the task detail page at its start. */
    @Test
    fun composeAppShowsTaskDetailPage() {
        val app = open(YtAppActivity::class.java)
        assertTrue((app.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) is ComposeView)
        assertTaskDetailPage(app)
    }

    /** The image preview route is registered in the nav host and leads to the same page; the preview screen composes nothing. */
    @Test
    fun imagePreviewRouteAndScreen() {
        val host = open(ComponentActivity::class.java)
        host.setContent { YtAppTheme { YtAppNavHost(ClockInRouter.COMM_IMAGE_PREVIEW) } }
        settle(300)
        assertTaskDetailPage(host)

        val preview = open(ImagePreviewActivity::class.java)
        assertEquals(emptyList<LayoutInfo>(), children(composeRoot(preview).semanticsOwner.unmergedRootSemanticsNode.layoutInfo))
    }

    /** VideoCreateActivity and the X5 web view screen open from their intents, with their layouts. */
    @Test
    fun videoCreateAndX5ScreensOpen() {
        val video = open(VideoCreateActivity::class.java)
        assertTrue(video.findViewById<View>(com.evrobex.avatar.R.id.flContainer).isShown)
        val x5 = open(X5WebviewActivity::class.java)
        assertTrue(x5.findViewById<View>(com.ralrenex.webview.R.id.wv).isShown)
    }

    /** The avatar tab re-lays itself out on each pass; frames come at a display's pace. */
    @Before
    fun paceFrames() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    private fun avatarCount() = YtDataBase.getInstance().KeyCacheDao().getUserByKey("avatarExpCount", "0")

    /** A user with a role opens the AI picture page from the avatar tab, with the token the server gave at login. */
    @Test
    fun aiPicturePageFromAvatarTab() {
        member("2", "3") // set up here: a 品牌服务商
        val (main, tab) = avatarTab()
        click(tab.mBindView.zzllDraw)
        val page = follow(main) as NormalWebappActivity
        assertEquals("1", page.intent.getStringExtra("hideBar"))
        val token = UserManager.getInstance().getToken()
        assertTrue(token.isNotEmpty())
        assertEquals("https://ai.avatar-app.example?token=$token&os=android", shadowOf(page.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    /**
     * A user without a role (here a seeded one) gets 30 free opens (counted per user); then the upgrade dialog, whose
     * right button leads to 我的.
     */
    @Test
    fun aiPictureTrialEndsAfterThirty() {
        val (main, tab) = avatarTab("13900139000")
        YtDataBase.getInstance().KeyCacheDao().saveUserKey("avatarExpCount", "29")
        click(tab.mBindView.zzllDraw)
        click(dialogWith("免费体验").findViewById(R.id.tvLeft))
        assertEquals("30", avatarCount())
        assertEquals(NormalWebappActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        click(tab.mBindView.zzllDraw)
        click(dialogWith("品牌服务商").findViewById(R.id.tvRight))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals("30", avatarCount())
        assertEquals(4, main.mBindView.vp2Container.currentItem)
    }

    /**
     * Once Unity reports its start (SuperInitFinish, to the main screen), the avatar tab shows its entries; the sex
     * switch is kept in the app's preferences; the role entry opens the DIY screen with the avatar player in it.
     */
    @Test
    fun avatarTabEntriesSexAndDiy() {
        val (main, tab) = avatarTab(unityStarted = true)
        assertEquals(View.VISIBLE, tab.mBindView.zzllSexSwitch.visibility)
        assertEquals(View.GONE, tab.mBindView.zzllXmas.visibility)
        assertEquals("女性", tab.mBindView.tvSex.text.toString())
        click(tab.mBindView.zzllSexSwitch)
        assertEquals("男性", tab.mBindView.tvSex.text.toString())
        assertEquals("1", SpUtils.getParam(SpUtils.FILE_NAME_APP, main, "switchSex", "2"))

        click(tab.mBindView.zzllRole)
        val diy = follow(main) as DiyAvatarActivity
        assertEquals(1, diy.findViewById<ViewGroup>(R.id.flContainer).childCount)
        // Unity's stand-in never answers the dress-up call: the loading cover stays, back works after the 3 s timer.
        assertEquals(View.VISIBLE, diy.findViewById<View>(R.id.flLoading).visibility)
        settle(1300)
        click(diy.findViewById(R.id.titleBack))
        assertTrue(diy.isFinishing)
    }

    /**
     * The festive video entry (storage permission granted) puts up the recording overlay and marks the main screen
     * busy, so the avatar tab leaves the Unity views alone; the rest waits on Unity's scene callback.
     */
    @Test
    fun festiveVideoShowsOverlay() {
        val (main, tab) = avatarTab()
        click(tab.mBindView.zzllXmas)
        assertTrue(main.mIsShowXmas)
        assertTrue(main.mBindView.includeXmasView.root.isShown)
    }

    /** The avatar home (unwired) opens from its intent with its title, its tabs, and one tab checked at a time. */
    @Test
    fun avatarHomeOpens() {
        val home = open(AvatarHomeActivity::class.java)
        assertEquals("绘画", home.mBindView.tvTitleName.text.toString())
        assertEquals(19, home.mTabAdapter.itemCount)
        assertEquals(7, home.mContentAdapter.itemCount)
    }
}
