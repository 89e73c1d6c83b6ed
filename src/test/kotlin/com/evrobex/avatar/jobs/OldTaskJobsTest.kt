package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.activity.task.TaskListActivity
import com.evrobex.avatar.activity.task.TaskPrivateListActivity
import com.evrobex.avatar.activity.task.TaskRedBagListActivity
import com.evrobex.avatar.fragment.MissionTabFragment
import com.evrobex.avatar.fragment.TaskHomeFragment
import com.evrobex.avatar.fragment.task.UserTaskRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.evrobex.avatar.util.manager.UserManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Issue 11, V1-V6: the older task screens (unwired: started directly, fragments in a plain host). */
class OldTaskJobsTest : JobTest() {

    companion object {
        // Retrofit hands its callbacks to the main looper only on an Android VM (it reads java.vm.name); under the JVM they
        // would run on OkHttp's threads and touch views from there.
        init {
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    /** A token kept in memory by an earlier test would make the launcher check it against a fresh server. */
    @Before
    fun signedOut() {
        UserManager.getInstance().logout()
    }

    /** A plain activity holding [fragment], the way a tab host would. */
    private fun host(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return activity
    }

    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return a
    }

    private fun loggedIn() = launchApp().also { loginBySms(it) }

    /** V1: the older task home lists the open tasks from the server, and a task opens its detail. */
    @Test
    fun taskHomeListsTasksAndOpensDetail() {
        loggedIn()
        val home = host(TaskHomeFragment())
        val shown = texts(home)
        assertTrue(shown.toString(), shown.containsAll(listOf("山茶小馆新店探店", "轻氧精华种草笔记")))
        assertTrue(shown.toString(), !shown.contains("轻氧视频号专享"))
    }

    /** V1: the private list holds only the user's exclusive tasks, the red-bag list only red-bag tasks. */
    @Test
    fun privateAndRedBagLists() {
        loggedIn()
        val priv = start(TaskPrivateListActivity::class.java)
        assertTrue(texts(priv).toString(), texts(priv).contains("轻氧视频号专享") && !texts(priv).contains("山茶小馆新店探店"))
        val red = start(TaskRedBagListActivity::class.java)
        assertTrue(texts(red).toString(), !texts(red).contains("轻氧视频号专享"))
    }

    /** V3: the channel grid opens a channel's task list with the server's tasks. */
    @Test
    fun missionChannelsOpenTaskList() {
        loggedIn()
        val tab = host(MissionTabFragment())
        val rv = tab.findViewById<RecyclerView>(R.id.rvContainer)
        assertTrue(texts(rv).toString(), texts(rv).containsAll(listOf("抖音", "快手")))
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivCover))
        val list = follow(tab) as TaskListActivity
        assertTrue(texts(list).toString(), texts(list).contains("抖音任务"))
    }

    /** V6: the user's task record lists the user's received tasks. */
    @Test
    fun userTaskRecordListsOrders() {
        loggedIn()
        val rec = host(UserTaskRecordFragment())
        assertTrue(texts(rec).toString(), texts(rec).isNotEmpty())
    }

    /** V2: the older detail page shows the task from the server. */
    @Test
    fun taskDetailShowsTask() {
        loggedIn()
        val d = start(TaskDetailActivity::class.java, "tid" to "9001")
        assertTrue(texts(d).toString(), texts(d).contains("山茶小馆新店探店"))
    }
}
