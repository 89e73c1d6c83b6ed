package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import android.widget.TextView
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.evrobex.avatar.stubserver.PlatformState
import com.evrobex.avatar.stubserver.TaskFeedState
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import org.robolectric.shadows.ShadowDialog
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.activity.task.TaskListActivity
import com.evrobex.avatar.activity.task.TaskPrivateListActivity
import com.evrobex.avatar.activity.task.TaskRedBagListActivity
import com.evrobex.avatar.fragment.MissionTabFragment
import com.evrobex.avatar.fragment.TaskHomeFragment
import com.evrobex.avatar.fragment.task.UserTaskRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import com.evrobex.avatar.util.manager.UserManager
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The older task screens (unwired: started directly, fragments in a plain host). */
class OldTaskJobsTest : JobTest() {

    /**
     * SMS login as in JobTest.loginBySms, without following the screen opened after it: that one (the tag guide) opens only
     * while UserTagManager has not checked the tags yet in this process, so it is absent in later tests.
     */
    private fun signIn(main: Activity) {
        smsLogin(main)
        assertTrue(UserManager.getInstance().isLogin())
        // Drops the screens opened after login (the profile guides), so follow() takes the next screen the test opens.
        while (shadowOf(main).nextStartedActivity != null) continue
    }

    /** A token kept in memory by an earlier test would make the launcher check it against a fresh server. */
    private val hosts = mutableListOf<ActivityController<FragmentActivity>>()

    /** Closes the hosts, so their fragments stop listening for the app's events. */
    @After
    fun closeHosts() {
        hosts.forEach { it.pause().stop().destroy() }
        // Also the screens started directly, so they stop listening for the app's login and share answers.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** A plain activity holding [fragment], the way a tab host would. */
    private fun host(fragment: Fragment): FragmentActivity {
        val ctl = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        hosts += ctl
        val activity = ctl.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val ctl = Robolectric.buildActivity(cls, intent).setup()
        started += ctl
        settle()
        return ctl.get()
    }

    private fun loggedIn() = launchApp().also { signIn(it) }

    /**
     * The older task home lists the open tasks from the server (not the exclusive ones) with their amount and the config's
     * type and industry names, a task opens its detail, and an industry pick lists that industry's tasks.
     */
    @Test
    fun taskHomeListsTasksAndOpensDetail() {
        loggedIn()
        val home = host(TaskHomeFragment())
        val rv = home.findViewById<RecyclerView>(R.id.rvContainer)
        relayout(home)
        rv.scrollBy(0, 400)
        relayout(home)
        val shown = texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("山茶小馆新店探店", "¥30.00", "图文", "餐饮美食")) && !shown.contains("轻氧视频号专享"))
        click(rv.findViewHolderForAdapterPosition(1)!!.itemView)
        val detail = follow(home) as TaskDetailActivity
        assertEquals("9001", detail.intent.getStringExtra("tid"))
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("山茶小馆新店探店", "¥30.00")))
        clickText(home.window.decorView, "行业类型")
        clickText(home.window.decorView, "美妆个护")
        relayout(home)
        assertTrue(texts(rv).toString(), texts(rv).contains("轻氧精华种草笔记") && !texts(rv).contains("山茶小馆新店探店"))
    }

    /** The private list holds only the user's exclusive tasks, the red-bag list only red-bag tasks. */
    @Test
    fun privateAndRedBagLists() {
        loggedIn()
        val priv = start(TaskPrivateListActivity::class.java)
        relayout(priv)
        assertTrue(texts(priv).toString(), texts(priv).contains("轻氧视频号专享") && !texts(priv).contains("山茶小馆新店探店"))
        val red = start(TaskRedBagListActivity::class.java)
        relayout(red)
        assertTrue(texts(red).toString(), !texts(red).contains("轻氧视频号专享"))
    }

    /** The channel grid opens a channel's task list with that channel's tasks from the server; a task opens its detail. */
    @Test
    fun missionChannelsOpenTaskList() {
        loggedIn()
        val tab = host(MissionTabFragment())
        relayout(tab)
        val rv = tab.findViewById<RecyclerView>(R.id.rvContainer)
        assertEquals(6, rv.adapter!!.itemCount)
        click(rv.getChildAt(0).findViewById(R.id.ivCover))
        val list = follow(tab) as TaskListActivity
        relayout(list)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("抖音任务", "山茶小馆新店探店", "¥ 30.00")) && !texts(list).contains("极光耳机开箱视频"))
        clickText(list.window.decorView, "山茶小馆新店探店")
        val detail = follow(list) as TaskDetailActivity
        assertTrue(texts(detail).toString(), texts(detail).contains("山茶小馆新店探店"))
    }

    /** The user's task record lists the received task with its income, status and date; the status tabs filter it. */
    @Test
    fun userTaskRecordListsOrders() {
        receiveWithNewAccount()
        val rec = host(UserTaskRecordFragment())
        relayout(rec)
        val rows = texts(rec.findViewById<RecyclerView>(R.id.rvListContainer))
        assertTrue(rows.toString(), rows.containsAll(listOf("山茶小馆新店探店", "预估收益：¥30.00", "任务待完成")) && rows.any { it.startsWith(today) })
        clickText(rec.findViewById(R.id.rvTitleContainer), "已完成")
        relayout(rec)
        assertTrue(texts(rec).toString(), !texts(rec).contains("山茶小馆新店探店"))
        clickText(rec.findViewById(R.id.rvTitleContainer), "待发布")
        relayout(rec)
        assertTrue(texts(rec).toString(), texts(rec).contains("任务待完成"))
    }

    /** The older detail page shows the task from the server. */
    @Test
    fun taskDetailShowsTask() {
        loggedIn()
        val d = start(TaskDetailActivity::class.java, "tid" to "9001")
        assertTrue(texts(d).toString(), texts(d).containsAll(listOf("山茶小馆新店探店", "¥30.00")))
    }

    /** A task with no places to give opens its detail with the task shown and an empty progress bar. */
    @Test
    fun taskDetailWithNoPlacesShowsEmptyProgress() {
        serverState { store -> (store.call("adplan", "9001") as JsonObject).addProperty("totalNum", "0") }
        loggedIn()
        val d = start(TaskDetailActivity::class.java, "tid" to "9001")
        assertTrue(texts(d).toString(), texts(d).contains("山茶小馆新店探店"))
        assertEquals(0, d.findViewById<View>(R.id.zzflProgress).layoutParams.width)
    }

    private fun lastToast(): String = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    /** Opens the targeted Douyin task, binds a Douyin account from the account picker and receives the task with it. */
    private fun receiveWithNewAccount(): TaskDetailActivity {
        loggedIn()
        val d = start(TaskDetailActivity::class.java, "tid" to "9001")
        val btn = d.findViewById<TextView>(R.id.zztvTaskBtn)
        assertEquals("领取任务", btn.text.toString())
        click(btn)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("选择抖音账号"))
        var dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.zztvSubmit))
        assertEquals("请先绑定一个抖音账号账号", lastToast())
        click(dialog.findViewById(R.id.tvToAdd))
        TaskThirdLoginManager.getInstance().notifySuccess(0, "抖音登录验证成功", "dy-code-v2", "dy")
        settle()
        assertEquals("抖音账号绑定成功", lastToast())
        click(btn)
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.zztvSubmit))
        assertEquals("请先选择一个抖音账号账号", lastToast())
        val rows = dialog.findViewById<RecyclerView>(R.id.rvContainer)
        click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivCheckedFlag))
        click(dialog.findViewById(R.id.zztvSubmit))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("领取成功！请在24小时内完成任务，超时系统将自动取消资格"))
        return d
    }

    /** The task is received with the chosen account; the server holds the order and the page offers to do it. */
    @Test
    fun taskDetailReceivesTask() {
        val d = receiveWithNewAccount()
        assertEquals(listOf("9001"), TaskFeedState.taskOrderAdIds("100001"))
        assertEquals("去做任务", d.findViewById<TextView>(R.id.zztvTaskBtn).text.toString())
        assertTrue(texts(d).contains(PlatformState.platforms("100001").single().get("nickname").asString))
    }

    /** Publishing needs the Douyin app; with it the video is fetched and handed to Douyin, whose answer marks it published. */
    @Test
    fun taskDetailPublishesToDouyin() {
        val d = receiveWithNewAccount()
        val btn = d.findViewById<TextView>(R.id.zztvTaskBtn)
        settle(1000)
        click(btn)
        assertEquals("请先按抖音app或抖音极速版再试", lastToast())
        shadowOf(d.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.ss.android.ugc.aweme"
            applicationInfo = ApplicationInfo().apply { packageName = "com.ss.android.ugc.aweme" }
        })
        shadowOf(d.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        settle(600) // the button takes one tap per 2 s
        click(btn)
        settle()
        // The Douyin SDK stand-in has no Douyin to hand the video to; Douyin's answer comes back through the share manager.
        assertEquals("请安装抖音app", lastToast())
        val dir = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "evrobex")
        assertTrue(dir.listFiles().orEmpty().any { it.name.endsWith(".mp4") && it.length() > 0 })
        TaskThirdShareManager.getInstance().notifySuccess(0, "", "dy")
        settle()
        assertEquals("视频已发布", btn.text.toString())
    }

    /** A visitor sees the claim button whatever the task, and tapping it opens the login. */
    @Test
    fun taskDetailSendsVisitorToLogin() {
        launchApp()
        val d = start(TaskDetailActivity::class.java, "tid" to "9003")
        val btn = d.findViewById<TextView>(R.id.zztvTaskBtn)
        assertEquals("领取任务", btn.text.toString())
        assertTrue(texts(d).toString(), texts(d).contains("快手任务"))
        click(btn)
        assertTrue(follow(d).javaClass.simpleName.contains("Login"))
    }

    /** A task home whose view is rebuilt sizes the new view's status bar placeholder and keeps its four types; once closed it no longer follows city changes. */
    @Test
    fun taskHomeCityListenerAndStatusBarFollowItsView() {
        loggedIn()
        val fragment = TaskHomeFragment()
        val home = host(fragment)
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        home.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        settle()
        val placeholder = com.evrobex.avatar.fragment.base.BaseFragment::class.java.getDeclaredField("ivStatusbar").apply { isAccessible = true }.get(fragment)
        assertTrue(placeholder === fragment.requireView().findViewById(R.id.ivStatusbar))
        assertEquals(4, fragment.mFakeAdapter.itemCount)
        val area = fragment.mBindView.tvPositionArea.text.toString()
        home.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        try {
            com.evrobex.avatar.util.manager.task.TaskPositionManager.getInstance().updateCityPosition("1301")
            settle()
            assertEquals(area, fragment.mBindView.tvPositionArea.text.toString())
        } finally {
            com.evrobex.avatar.util.manager.task.TaskPositionManager.getInstance().updateCityPosition("")
        }
    }
}
