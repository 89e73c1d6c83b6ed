package com.evrobex.avatar.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.fragment.TaskOrderTabFragment
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Publishing, my task orders, order detail, submitting, back-fill, preview, red bags. */
class TaskOrderJobsTest : JobTest() {
    /** The app's singletons outlive a test; a user left logged in by the last test would make the splash refresh a token the new server does not know. */
    /** Lays [v] out at a phone's size, so that lists changed since the last frame show their rows. */
    private fun lay(v: View): View {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        return v
    }

    private fun list(a: Activity): View = lay(a.findViewById<View>(R.id.flContainer).let { f -> (f as ViewGroup).getChildAt(0) })

    /** Calls the local server as the logged-in user (for what other jobs do first: binding accounts, receiving tasks). */
    private fun api(path: String, body: String = "{}"): JsonObject {
        val req = Request.Builder().url(System.getProperty("avatar.server") + path)
            .header("Authorization", UserManager.getInstance().getToken())
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        OkHttpClient().newCall(req).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Receives task [adId] (the task-detail job); platform tasks with a fresh account bound through [bindPath]. */
    private fun receive(adId: String, bindPath: String? = null): String {
        val data = if (bindPath == null) api("/plat/v3/adplan/zlj/receive", """{"adId":$adId}""") else {
            api(bindPath, """{"code":"c$adId"}""")
            api("/plat/v3/adplan/receive", """{"adId":$adId,"platBindId":${bindId(bindPath)}}""")
        }
        assertEquals(data.toString(), 200, data.get("code").asInt)
        return data.getAsJsonObject("data").get("auId").asString
    }

    private fun bindId(bindPath: String): String {
        val platform = if (bindPath.contains("ks")) "ks" else "dy"
        val list = api("/plat/v2/platform/bind/list").getAsJsonObject("data").getAsJsonArray("list")
        return list.map { it.asJsonObject }.last { it.get("platform").asString == platform }.get("uPlatformId").asString
    }

    private fun order(auId: String) = api("/plat/v3/adplan/user/order", """{"auId":$auId}""").getAsJsonObject("data")

    /** Logs in from the launcher, then shows tab 2 (进度) and returns the main screen. */
    private fun loginMain(): MainActivity {
        val main = launchApp()
        loginBySms(main)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return main
    }

    private fun ordersTab(main: MainActivity): TaskOrderTabFragment {
        click(main.findViewById<ViewGroup>(R.id.rvTabbar).getChildAt(2))
        val fg = main.supportFragmentManager.fragments.first { it is TaskOrderTabFragment } as TaskOrderTabFragment
        lay(fg.view!!)
        return fg
    }

    private fun edit(root: View, id: Int): EditText {
        val v = root.findViewById<View>(id)
        if (v is EditText) return v
        fun find(x: View): EditText? = if (x is EditText) x else (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(v)!!
    }

    /** Picks a png from the device through the media picker that [screen] opened. */
    private fun pickImage(screen: Activity, name: String) {
        val file = File(screen.cacheDir, name).apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) }
        val asked = shadowOf(screen).nextStartedActivityForResult ?: error("no picker opened")
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    private fun openOrder(main: MainActivity, fg: TaskOrderTabFragment, title: String): TaskV2OrderDetailActivity {
        clickText(lay(fg.view!!), title)
        return follow(main) as TaskV2OrderDetailActivity
    }

    /** Tab 2 lists the user's orders from the server, with red counts per status; a status tab filters the list. */
    @Test
    fun ordersTabListsOrdersWithRedDots() {
        val main = loginMain()
        receive("9001", "/plat/v2/platform/dy/auth")
        receive("9004")
        val fg = ordersTab(main)
        val shown = texts(fg.view!!)
        assertTrue(shown.toString(), shown.containsAll(listOf("山茶小馆 | 山茶小馆新店探店", "去完成", "山茶小馆 | 山茶小馆站内打卡", "¥5.00", "回填信息")))
        // 待完成 1 (9001), 任务中 1 (9004 waiting for its back-fill)
        assertEquals(shown.toString(), 2, shown.count { it == "1" })
        clickText(lay(fg.view!!), "待完成")
        val pending = texts(lay(fg.view!!).findViewById<View>(R.id.rvContainer))
        assertTrue(pending.toString(), pending.contains("山茶小馆 | 山茶小馆新店探店") && !pending.contains("山茶小馆 | 山茶小馆站内打卡"))
        clickText(lay(fg.view!!), "待审核")
        assertTrue(texts(fg.view!!).toString(), texts(lay(fg.view!!).findViewById<View>(R.id.rvContainer)).contains("暂无记录"))
    }

    /** A row opens the order detail with the server's order: status, settlement, account and the next step. */
    @Test
    fun orderDetailShowsTheOrderAndItsNextStep() {
        val main = loginMain()
        receive("9001", "/plat/v2/platform/dy/auth")
        val fg = ordersTab(main)
        val detail = openOrder(main, fg, "山茶小馆 | 山茶小馆新店探店")
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("内容详情", "待完成", "一口价", "结算方式", "提交内容")))
        assertTrue(shown.toString(), shown.any { it.contains("前完成内容发布") && it.contains(java.time.Year.now().toString()) || it.contains("前完成内容发布") })
        click(detail.findViewById(R.id.flToTaskDetail))
        assertEquals("com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity", shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** Publishing a Kuaishou order hands it to the server's publish, which moves it to settlement. */
    @Test
    fun kuaishouPublishIsReportedToTheServer() {
        val main = loginMain()
        val auId = receive("9003", "/plat/v1/task/ks/auth")
        val detail = openOrder(main, ordersTab(main), "极光数码 | 极光耳机开箱视频")
        assertEquals("发布内容", detail.findViewById<TextView>(R.id.zztvOne).text.toString())
        click(detail.findViewById(R.id.zztvOne))
        assertEquals("4", order(auId).get("status").asString)
    }

    /** Publishing rule: Douyin publishing needs the Douyin app; without it nothing is asked of the server. */
    @Test
    fun douyinPublishNeedsTheDouyinApp() {
        val main = loginMain()
        val auId = receive("9001", "/plat/v2/platform/dy/auth")
        api("/plat/v3/adplan/usercreative/add", """{"auId":$auId,"content":"山茶小馆的汽锅鸡很好吃","images":["adplan/asset/100001/x.png"],"video":""}""")
        val detail = openOrder(main, ordersTab(main), "山茶小馆 | 山茶小馆新店探店")
        assertEquals("发布内容", detail.findViewById<TextView>(R.id.zztvOne).text.toString())
        click(detail.findViewById(R.id.zztvOne))
        assertEquals("请先按抖音app或抖音极速版再试", ShadowToast.getTextOfLatestToast())
        assertEquals("8", order(auId).get("status").asString)
    }

    /** Closing the order detail (back, then destroyed) takes it out of the share manager, so share answers no longer reach it. */
    @Test
    fun closedOrderDetailLeavesTheShareManager() {
        val main = loginMain()
        receive("9001", "/plat/v2/platform/dy/auth")
        clickText(lay(ordersTab(main).view!!), "山茶小馆 | 山茶小馆新店探店")
        val page = Robolectric.buildActivity(TaskV2OrderDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        settle()
        click(page.get().findViewById(R.id.titleBack))
        assertTrue(page.get().isFinishing)
        page.pause().stop().destroy()
        val held = TaskThirdShareManager.getInstance().field("mListenerContainer\$delegate") as Lazy<*>
        assertTrue(!(held.value as List<*>).contains(page.get()))
    }

    /** Two status tabs tapped in a row, before the first one's orders arrive: only the last tab's orders show. */
    @Test
    fun quickTabSwitchShowsOnlyTheLastTabsOrders() {
        val main = loginMain()
        receive("9001", "/plat/v2/platform/dy/auth")
        receive("9004")
        val fg = ordersTab(main)
        viewWithText(lay(fg.view!!), "待完成").performClick()
        viewWithText(fg.view!!, "任务中").performClick()
        settle()
        val shown = texts(lay(fg.view!!).findViewById<View>(R.id.rvContainer))
        assertTrue(shown.toString(), shown.contains("山茶小馆 | 山茶小馆站内打卡") && !shown.contains("山茶小馆 | 山茶小馆新店探店"))
    }
}
