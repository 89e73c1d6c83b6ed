package com.evrobex.avatar.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.fragment.MallTabV2Fragment
import com.evrobex.avatar.recyclerview.holder.mall.Mall4nItemHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall2nProductItemHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.MallTypeItemHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.SearchTagHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.evrobex.avatar.recyclerview.adapter.task.MallAddressHolder
import com.evrobex.avatar.stubserver.StubServer
import com.github.gzuliyujiang.wheelpicker.AddressPicker

/** The mall and the privilege shop. */
class MallJobsTest : JobTest() {

    private fun mallHome(main: MainActivity): View {
        tab(main, 1)
        return main.supportFragmentManager.fragments.first { it is MallTabV2Fragment }.requireView()
    }

    /** The mall tab shows the server's home; its category nav opens that category's products. */
    @Test
    fun mallHomeOpensCategoryProducts() {
        val main = launchApp()
        val home = mallHome(main)
        assertEquals(3, reveal(home, Mall4nItemHolder::class.java).size)
        val products = reveal(home, Mall2nProductItemHolder::class.java)
        assertEquals(listOf("山茶小馆双人套餐券", "轻氧舒缓精华 30ml", "极光降噪蓝牙耳机"), products.map { texts(it).last().trim() })
        click(reveal(home, Mall4nItemHolder::class.java)[1])
        val list = follow(main)
        assertEquals("美妆", list.findViewById<View>(R.id.includeTitleNormal).findViewById<TextView>(R.id.titleName).text.toString())
        val items = reveal(list.window.decorView, MallTypeItemHolder::class.java)
        assertEquals(1, items.size)
        // prices come in fen: 169.00 yuan shows as ¥169 .00 next to the struck ¥259.00
        assertTrue(texts(items[0]).toString(), texts(items[0]).containsAll(listOf("169", ".00", "¥259.00")))
        assertTrue(texts(items[0]).last().contains("轻氧舒缓精华"))
    }

    /** A search lists the server's matches and is kept in the search history (Room); a miss shows the blank page. */
    @Test
    fun searchListsMatchesAndKeepsHistory() {
        val main = launchApp()
        click(mallHome(main).findViewById(R.id.zzflSearchBar))
        val search = follow(main)
        search.findViewById<TextView>(R.id.etInput).text = "耳机"
        click(search.findViewById(R.id.zzflSearch))
        val found = reveal(search.window.decorView, Mall2nProductItemHolder::class.java)
        assertEquals(listOf("极光降噪蓝牙耳机"), found.map { texts(it).last().trim() })
        search.findViewById<TextView>(R.id.etInput).text = "不存在的商品"
        click(search.findViewById(R.id.zzflSearch))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.flBlankPage).visibility)
        search.findViewById<TextView>(R.id.etInput).text = ""
        settle()
        assertEquals(listOf("不存在的商品", "耳机"), items(search.window.decorView, SearchTagHolder::class.java).map { texts(it).first() })
        // a tag searches again
        click(items(search.window.decorView, SearchTagHolder::class.java)[1].let { all(it, TextView::class.java).first() })
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.rvProductContainer).visibility)
        assertEquals("耳机", search.findViewById<TextView>(R.id.etInput).text.toString())
        // an empty search falls back to the input's hint, which is shown in the field and searched (no match)
        search.findViewById<TextView>(R.id.etInput).text = ""
        click(search.findViewById(R.id.zzflSearch))
        assertEquals("搜索商品", search.findViewById<TextView>(R.id.etInput).text.toString())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.flBlankPage).visibility)
    }

    /** A group product with fewer than two groups (精华) hides the group card, and the group tick runs on it. */
    @Test
    fun groupProductWithoutGroupsKeepsTicking() {
        val main = launchApp()
        click(reveal(mallHome(main), Mall2nProductItemHolder::class.java)[1])
        val detail = follow(main)
        settle(3000)
        assertTrue(texts(detail).toString(), texts(detail).contains("轻氧舒缓精华 30ml") && !detail.isFinishing)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.cardViewGroup).visibility)
    }

    /** Detail, SKU dialog, a new address chosen from the dialog, the chosen SKU ordered; payment stays unpaid. */
    @Test
    fun productIsOrderedWithChosenAddress() {
        val main = launchApp()
        val after = loginBySms(main) as? MainActivity ?: main
        click(reveal(mallHome(after), Mall2nProductItemHolder::class.java)[2])
        val detail = follow(after)
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("极光降噪蓝牙耳机", "已售430", "包邮")))
        click(detail.findViewById(R.id.zztvBuy))
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("星空黑", "云朵白", "立即购买")))
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.flToAddress))
        chooseNewAddress(detail)
        val chosen = texts(dialog.window!!.decorView)
        assertTrue(chosen.toString(), dialog.isShowing && chosen.containsAll(listOf("广东省深圳市南山区科技园路1号", "李雷")))
        // the second colour instead of the first in stock; pays by the Alipay app (the dialog's channel): the order stays unpaid
        click(all(dialog.window!!.decorView, TextView::class.java).first { it.text == "云朵白" })
        click(dialog.findViewById(R.id.zztvBuy))
        val orders = StubServer.payOrders("100001")
        assertTrue(orders, orders.contains("\"status\":\"PAYING\",\"skuId\":\"80032\""))
        assertTrue(orders, orders.contains("\"payAmount\":\"29900\"") && orders.contains("\"receiveName\":\"李雷\""))
        // back from the payment app the detail asks for the order's state, which stays unpaid
        val instr = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        instr.callActivityOnPause(detail)
        instr.callActivityOnResume(detail)
        settle(6000)
        assertEquals("支付失败，请稍后再试", toast())
        assertTrue(!detail.isFinishing)
    }

    /** A brand block whose data comes empty binds as an empty block (no banner, no brands) instead of crashing the mall home. */
    @Test
    fun emptyBrandBlockBindsEmpty() {
        val main = launchApp()
        val rv = mallHome(main).findViewById<RecyclerView>(R.id.rvContainer)
        val holder = com.evrobex.avatar.recyclerview.holder.mall.home.MallBrandHolder(main, rv)
        holder.bindDataByPos(com.evrobex.avatar.model.bean.MallPageHomeItem("品牌", "2", com.google.gson.JsonObject(), "", ""), 0, null)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.ivStreamer1).visibility)
    }
}

fun JobTest.tab(main: MainActivity, pos: Int) {
    val bar = main.findViewById<RecyclerView>(R.id.rvTabbar)
    click(bar.getChildAt(pos).findViewById(R.id.flItemRoot))
}

fun <T : View> all(root: View, type: Class<T>): List<T> {
    val out = mutableListOf<T>()
    fun walk(v: View) {
        if (type.isInstance(v)) out += type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return out
}

/** The item views under [root] bound by a holder of [holder]'s class, in tree order. */
fun items(root: View, holder: Class<*>): List<View> = all(root, RecyclerView::class.java).filter { it.isShown }.flatMap { rv ->
    (0 until rv.childCount).map { rv.getChildAt(it) }.filter { holder.isInstance(rv.getChildViewHolder(it)) }
}

/** Scrolls the lists under [root] (as a user would) until item views of [holder]'s class show; returns them. */
fun reveal(root: View, holder: Class<*>): List<View> {
    items(root, holder).let { if (it.isNotEmpty()) return it }
    for (rv in all(root, RecyclerView::class.java)) {
        for (p in 0 until (rv.adapter?.itemCount ?: 0)) {
            rv.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
            items(root, holder).let { if (it.isNotEmpty()) return it }
        }
    }
    return emptyList()
}

/** The text of the toast shown last. */
fun toast(): String = ShadowToast.getLatestToast()?.view?.let { v -> all(v, TextView::class.java).joinToString { it.text } } ?: ""

/** Hands [child]'s result back to [parent], which started it, as the system does when [child] finishes. */
fun JobTest.backTo(child: Activity, parent: Activity) {
    assertTrue(child.javaClass.simpleName + " did not finish", child.isFinishing)
    shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    settle()
}

/** From a screen that just opened the address list: a new address is made there and chosen. */
fun JobTest.chooseNewAddress(from: Activity) {
    val list = follow(from)
    click(list.findViewById(R.id.zztvCreate))
    val edit = follow(list)
    edit.findViewById<EditText>(R.id.etName).setText("李雷")
    edit.findViewById<EditText>(R.id.etPhone).setText("13700137000")
    edit.findViewById<EditText>(R.id.etAddressDetail).setText("科技园路1号")
    click(edit.findViewById(R.id.etOpenPicker))
    (ShadowDialog.getLatestDialog() as AddressPicker).setDefaultValue("广东省", "深圳市", "南山区")
    click((ShadowDialog.getLatestDialog() as AddressPicker).okView)
    click(edit.findViewById(R.id.zztvCreate))
    backTo(edit, list)
    click(items(list.window.decorView, MallAddressHolder::class.java)[0].findViewById(R.id.tvName))
    backTo(list, from)
}
