package com.evrobex.avatar.jobs

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.fragment.task.TaskV2HomeFragment
import com.evrobex.avatar.stubserver.TaskFeedState
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The task home tab, search, exclusive tasks, city, task detail and receiving. */
@Config(qualifiers = "w360dp-h6000dp")
class TaskFeedJobsTest : JobTest() {

    private inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    private fun feed(main: MainActivity): View = main.tab<TaskV2HomeFragment>().requireView()

    /** The task names (brand | name) the home feed lists. */
    private fun feedNames(main: MainActivity): List<String> =
        texts(feed(main).findViewById<RecyclerView>(R.id.rvContainer)).filter { it.contains(" | ") && !it.endsWith(" | ") }

    /** Clicks the feed row of the task whose name contains [name] and follows to the screen it opens. */
    private fun openTask(main: MainActivity, name: String): Activity {
        val rv = feed(main).findViewById<RecyclerView>(R.id.rvContainer)
        val row = (1 until rv.childCount).map { rv.getChildAt(it) }.first { v -> texts(v).any { it.contains(name) } }
        click(row)
        return follow(main)
    }

    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is android.widget.TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The clickable view is the text itself, an ancestor, or (in flat row layouts) a sibling of either.
        fun clickable(v: View): View? {
            if (v.hasOnClickListeners()) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: error("no '$text' in ${texts(root)}")
        while (clickable(v) == null && v.parent is View) v = v.parent as View
        click(clickable(v)!!)
    }

    /** The home tab shows the server's banner, type rows, hot list and feed; a hot filter reloads the feed. */
    @Test
    fun feedShowsServerTasksAndFilters() {
        val main = launchApp()
        val shown = texts(feed(main))
        assertTrue(shown.toString(), shown.containsAll(listOf("综合", "平台", "结算方式", "行业", "红包任务", "抖音", "餐饮美食", "¥30.00")))
        assertEquals(listOf("山茶小馆 | 山茶小馆新店探店", "轻氧护肤 | 轻氧精华种草笔记", "极光数码 | 极光耳机开箱视频", "山茶小馆 | 山茶小馆站内打卡"), feedNames(main))
        assertFalse(feedNames(main).any { it.contains("专享") })

        clickText(feed(main), "红包任务")
        assertEquals(listOf("轻氧护肤 | 轻氧精华种草笔记"), feedNames(main))
        clickText(feed(main), "红包任务")
        assertEquals(4, feedNames(main).size)
    }

    /** A type row opens its options; the picked option filters the feed, "全部" clears it. */
    @Test
    fun typeOptionFiltersTheFeed() {
        val main = launchApp()
        clickText(feed(main), "平台")
        val options = feed(main).findViewById<View>(R.id.includeTypeV2Task)
        assertTrue(texts(options).toString(), texts(options).containsAll(listOf("全部", "抖音", "快手", "站内")))
        clickText(options, "站内")
        assertEquals(listOf("山茶小馆 | 山茶小馆站内打卡"), feedNames(main))
        clickText(feed(main), "站内")
        clickText(feed(main).findViewById(R.id.includeTypeV2Task), "全部")
        assertEquals(4, feedNames(main).size)
    }

    /** The detail shows the server's task and its long tag; a logged-in user follows the brand and receives a 站内 task. */
    @Test
    fun detailFollowsBrandAndReceivesTask() {
        val tag = "到店拍摄短视频并发布即可领取奖励"
        serverState { store -> (store.call("adplan", "9004") as JsonObject).getAsJsonArray("tags")[0].asJsonObject.addProperty("name", tag) }
        val main = launchApp()
        loginBySms(main)
        val detail = openTask(main, "山茶小馆站内打卡")
        val shown = texts(detail)
        assertTrue(shown.toString(), shown.containsAll(listOf("     山茶小馆 | 山茶小馆站内打卡", "2025/06/01-2030/12/31", "立即报名", tag)))
        assertEquals("一口价", (detail as TaskV2DetailActivity).mBindView.includeTaskDetailLeft.includeItemAccount.tvContent.text.toString())

        clickText(detail.window.decorView, "品牌空间")
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("山茶小馆", "关注品牌")))

        click(detail.findViewById(R.id.zztvFollow))
        assertTrue(TaskFeedState.followsBrand("100001", "501"))
        assertTrue(texts(detail).contains("已关注"))

        click(detail.findViewById(R.id.zztvRegister))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("领取成功！请尽快完成任务"))
        assertEquals(listOf("9004"), TaskFeedState.taskOrderAdIds("100001"))
    }
}
