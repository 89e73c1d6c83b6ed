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

/** Issue 14: the Compose screens, the unwired video and X5 screens, the AI picture page and the avatar home. */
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

    /** Y1: YtAppActivity sets a ComposeView as its content; the nav host shows the task detail page at its start. */
    @Test
    fun composeAppShowsTaskDetailPage() {
        val app = open(YtAppActivity::class.java)
        assertTrue((app.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) is ComposeView)
        assertTaskDetailPage(app)
    }

    /** Y1: the image preview route is registered in the nav host and leads to the same page; the preview screen composes nothing. */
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
}
