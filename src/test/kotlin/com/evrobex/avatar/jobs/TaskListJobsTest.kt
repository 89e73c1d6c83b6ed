package com.evrobex.avatar.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.task.TaskPositionActivity
import com.evrobex.avatar.activity.task.TaskPositionCityActivity
import com.evrobex.avatar.activity.task.v2.TaskV2PrivateActivity
import com.evrobex.avatar.activity.task.v2.TaskV2SearchActivity
import com.evrobex.avatar.activity.task.v2.TaskV2SearchStep2Activity
import com.evrobex.avatar.fragment.TaskV2TabFragment
import com.evrobex.avatar.fragment.task.TaskRankFragment
import com.evrobex.avatar.fragment.task.TaskV2HomeFragment
import com.evrobex.avatar.fragment.task.TaskV2NewFragment
import com.evrobex.avatar.sdk.room.YtDataBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Latest tasks, rankings, task search, exclusive tasks, location and city. */
@Config(qualifiers = "w360dp-h6000dp")
class TaskListJobsTest : JobTest() {

    private inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** The task rows (brand | name) a list shows. */
    private fun taskNames(root: View): List<String> = texts(root).filter { it.contains(" | ") && !it.endsWith(" | ") }

    /** Clicks the shown view with exactly [text], or its nearest clickable ancestor. */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View = find(root) ?: error("no '$text' in ${texts(root)}")
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        click(v)
    }

    /**
     * Opens the search screen the way a user does: a tap on the home search bar's rolling hint (a brand name) when the
     * bar shows the first brand. The hints roll on every 2 s; the pages above and below the shown one are laid out but
     * clipped, so the hint tapped is the one the bar shows in full.
     */
    private fun openSearch(main: MainActivity): TaskV2SearchActivity {
        val hints = main.tab<TaskV2HomeFragment>().requireView().findViewById<ViewGroup>(R.id.ysSearch)
            .findViewById<ViewGroup>(R.id.rvComponetYtSearchContainer)
        fun shown(v: View): TextView? {
            val r = android.graphics.Rect()
            if (v is TextView && v.isShown && v.getGlobalVisibleRect(r) && r.height() == v.height) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i))?.let { return it }
            return null
        }
        val end = System.currentTimeMillis() + 10_000
        while (shown(hints)?.text?.toString() != "山茶小馆" && System.currentTimeMillis() < end) settle(100)
        clickText(shown(hints) ?: error("no hint on the screen"), "山茶小馆")
        return follow(main) as TaskV2SearchActivity
    }

    private fun topTab(main: MainActivity, name: String) = clickText(main.tab<TaskV2TabFragment>().requireView().findViewById(R.id.ytTabLayout), name)

    /** The 最新 tab lists the server's tasks newest first and scrolls the brands as search hints. */
    @Test
    fun latestTabListsNewestTasks() {
        val main = launchApp()
        topTab(main, "最新")
        val page = main.tab<TaskV2NewFragment>().requireView()
        assertEquals(
            listOf("山茶小馆 | 山茶小馆新店探店", "轻氧护肤 | 轻氧精华种草笔记", "极光数码 | 极光耳机开箱视频", "山茶小馆 | 山茶小馆站内打卡"),
            taskNames(page.findViewById(R.id.includeSmartlayoutNormal))
        )
        assertEquals(listOf("山茶小馆", "轻氧护肤", "极光数码"), main.tab<TaskV2NewFragment>().mBrandList)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("全国", "¥30.00")))
    }

    /** Each rank tab loads its own ranking (brands by heat, users by income) with places from the server. */
    @Test
    fun rankTabsLoadTheirRankings() {
        val main = launchApp()
        topTab(main, "榜单")
        val page = main.tab<TaskRankFragment>().requireView()
        val brands = texts(page.findViewById(R.id.rvContainer))
        assertTrue(brands.toString(), brands.containsAll(listOf("1", "山茶小馆", "2", "轻氧护肤", "3", "极光数码")))

        clickText(page.findViewById(R.id.rvRankType), "收益榜")
        val users = texts(page.findViewById(R.id.rvContainer))
        assertTrue(users.toString(), users.containsAll(listOf("1", "小竹", "156.80元", "2", "阿青", "3.20元")))
        assertTrue(users.none { it == "山茶小馆" })
    }

    /** A typed search lists the matching tasks, is kept in the Room history and shown as a tag to search again. */
    @Test
    fun searchListsMatchesAndKeepsHistory() {
        val main = launchApp()
        val search = openSearch(main)
        search.findViewById<EditText>(R.id.etYtSearchInput).setText("山茶")
        click(search.findViewById(R.id.tvSearch))
        val step2 = follow(search) as TaskV2SearchStep2Activity
        assertEquals(listOf("山茶小馆 | 山茶小馆新店探店", "山茶小馆 | 山茶小馆站内打卡"), taskNames(step2.window.decorView))
        assertEquals("山茶", YtDataBase.getInstance().TaskSearchTagDao().getSearchRecord().first().tag)

        // Clearing the text on the results closes them; the search screen then shows the history.
        step2.findViewById<EditText>(R.id.etYtSearchInput).setText("")
        assertTrue(step2.isFinishing)
        shadowOf(search).receiveResult(step2.intent, shadowOf(step2).resultCode, null)
        settle()
        assertTrue(texts(search.findViewById(R.id.rvRecordContainer)).contains("山茶"))
        clickText(search.findViewById(R.id.rvRecordContainer), "山茶")
        assertEquals(2, taskNames((follow(search)).window.decorView).size)
    }

    /** An empty search takes the hint (the brand); no match shows the blank text; the history can be cleared. */
    @Test
    fun searchHintNoMatchAndClearHistory() {
        val main = launchApp()
        val search = openSearch(main)
        click(search.findViewById(R.id.tvSearch))
        assertEquals(2, taskNames(follow(search).window.decorView).size)
        assertEquals("山茶小馆", YtDataBase.getInstance().TaskSearchTagDao().getSearchRecord().first().tag)
        search.findViewById<EditText>(R.id.etYtSearchInput).setText("咖啡")
        click(search.findViewById(R.id.tvSearch))
        val step2 = follow(search)
        assertTrue(texts(step2).toString(), texts(step2).contains("当前搜索无结果"))

        click(search.findViewById(R.id.ivDelete))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确定删除全部历史搜索记录吗？"))
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(YtDataBase.getInstance().TaskSearchTagDao().getSearchRecord().isEmpty())
        assertEquals(View.GONE, search.findViewById<View>(R.id.flSearchView).visibility)
    }

    /** The exclusive-task card sends a guest to login, and lists the private tasks for a user. */
    @Test
    fun exclusiveTasksNeedLoginAndListPrivateTasks() {
        val main = launchApp()
        val home = main.tab<TaskV2HomeFragment>().requireView()
        click(home.findViewById(R.id.ivEspecialCover))
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.endsWith("MobileLoginOneActivity"))

        loginBySms(main)
        click(main.tab<TaskV2HomeFragment>().requireView().findViewById(R.id.ivEspecialCover))
        val private = follow(main) as TaskV2PrivateActivity
        assertTrue(texts(private).contains("专属任务"))
        assertEquals(listOf("轻氧护肤 | 轻氧视频号专享"), taskNames(private.window.decorView))
        assertTrue(texts(private).toString(), texts(private).contains("¥15.00"))
    }

    /** Picking a province's city sets the user's city the feeds use; tasks limited to other cities drop out. */
    @Test
    fun cityChoiceFiltersTheFeeds() {
        val main = launchApp()
        loginBySms(main)
        val home = main.tab<TaskV2HomeFragment>()
        click(home.requireView().findViewById(R.id.YtPositionView))
        val position = follow(main) as TaskPositionActivity
        assertTrue(texts(position).toString(), texts(position).containsAll(listOf("广东省 深圳市 南山区", "西安", "广东省")))
        clickText(position.findViewById(R.id.rv_provinces_container), "广东省")
        val city = follow(position) as TaskPositionCityActivity
        clickText(city.findViewById(R.id.rvCityContainer), "韶关市")
        assertTrue(city.isFinishing && position.isFinishing)
        assertEquals("4402", YtDataBase.getInstance().KeyCacheDao().getUserByKey("userCityId", ""))
        assertTrue(texts(home.requireView()).contains("韶关市"))
        assertEquals(3, taskNames(home.requireView().findViewById(R.id.rvContainer)).size)
        assertTrue(taskNames(main.tab<TaskV2NewFragment>().requireView()).none { it.contains("新店探店") })

        click(home.requireView().findViewById(R.id.YtPositionView))
        val again = follow(main)
        clickText(again.findViewById(R.id.rvHotContainer), "广州")
        assertEquals("4401", YtDataBase.getInstance().KeyCacheDao().getUserByKey("userCityId", ""))
        assertTrue(taskNames(home.requireView().findViewById(R.id.rvContainer)).any { it.contains("新店探店") })
    }
}
