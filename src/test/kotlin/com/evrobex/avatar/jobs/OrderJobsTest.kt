/*
 * Robolectric tests of the order and shipping-address screens. Each test logs in through the
 * JobTest helpers, drives the screens by clicking, and then checks two things: the texts on screen
 * and the records that StubServer holds (addresses, payOrders). Orders are placed through the
 * app's own purchase call in unpaidOrder. Other order states are written straight into the server
 * store by serverOrder, so a test must place its order before changing it. Order lists refresh in
 * place, so rows() lays the window out again before it reads the rows.
 */
package com.evrobex.avatar.jobs

import android.widget.EditText
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.recyclerview.adapter.task.MallAddressHolder
import com.evrobex.avatar.stubserver.StubServer
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import android.content.Intent
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import org.robolectric.shadows.ShadowDialog
import android.app.Activity
import com.evrobex.avatar.activity.task.UserTaskListActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallBuyIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.recyclerview.holder.mall.MallOrderHolder
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderCancelIteractor
import com.evrobex.avatar.model.bean.UserPayOrderDetail
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall2nProductItemHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskTypeHolder
import com.evrobex.avatar.fragment.MallTabV2Fragment
import com.evrobex.avatar.recyclerview.holder.main.DataShopHolder
import com.evrobex.avatar.util.manager.UserManager
import com.google.gson.JsonObject
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Orders and shipping addresses. */
class OrderJobsTest : JobTest() {

    /** Logs in and returns the main screen. */
    private fun loggedIn(): MainActivity {
        val main = launchApp()
        val after = loginBySms(main)
        // loginBySms returns the screen shown after login; when that is not the main screen (a
        // guide, say), the launched MainActivity is returned instead, so callers always get the
        // tab host.
        return after as? MainActivity ?: main
    }

    /** Settings -> address list -> new addresses through the editor and the region picker; the list's switch makes one the default. */
    @Test
    fun addressIsCreatedFromSettings() {
        val main = loggedIn()
        // Tab 4 is 我的, whose settings icon leads to the address list.
        tab(main, 4)
        val user = main.supportFragmentManager.fragments.first { it is UserTabFragment }.requireView()
        click(user.findViewById(R.id.ivSetting))
        val setting = follow(main)
        click(setting.findViewById<View>(R.id.itemAddress))
        val list = follow(setting)
        // Opens the editor from the list, fills every field, picks a region, saves and returns to
        // the list; every address in this test goes through the same path.
        fun create(name: String, street: String) {
            click(list.findViewById(R.id.zztvCreate))
            val edit = follow(list)
            edit.findViewById<EditText>(R.id.etName).setText(name)
            edit.findViewById<EditText>(R.id.etPhone).setText("13700137000")
            edit.findViewById<EditText>(R.id.etAddressDetail).setText(street)
            click(edit.findViewById(R.id.etOpenPicker))
            val picker = ShadowDialog.getLatestDialog() as AddressPicker
            // Presets the wheels so that OK commits this province, city and district; the region
            // ids checked below come from this pick.
            picker.setDefaultValue("广东省", "深圳市", "南山区")
            click(picker.okView)
            click(edit.findViewById(R.id.zztvCreate))
            assertEquals("新增地址成功", toast())
            // Closing the editor brings the list back to the front, where it reloads from the
            // server.
            backTo(edit, list)
        }
        create("李雷", "科技园路1号")
        val stored = StubServer.addresses("100001")
        // The condition is a substring match on the server's JSON, so the key order and spelling
        // must match the stored record exactly.
        assertTrue(stored, stored.contains("\"proviceId\":\"44\",\"provice\":\"广东省\",\"cityId\":\"4403\",\"city\":\"深圳市\",\"zoneId\":\"440305\""))
        assertTrue(stored, stored.contains("\"address\":\"科技园路1号\""))
        val rows = items(list.window.decorView, MallAddressHolder::class.java)
        // After the first save the list has exactly one row.
        assertEquals(1, rows.size)
        assertTrue(texts(rows[0]).toString(), texts(rows[0]).containsAll(listOf("李雷")))
        create("韩梅梅", "科技园路2号")
        val rv = list.findViewById<RecyclerView>(R.id.rvContainer)
        // Scrolls to the position and lays the list out again, so that findViewByPosition returns
        // a bound view; a row that is off screen would otherwise give null.
        fun row(p: Int): View = rv.scrollToPosition(p).let { relayout(list); rv.layoutManager!!.findViewByPosition(p)!! }
        // Renders each row as "name:switch text", reading the rows in adapter order.
        fun shown() = (0 until rv.adapter!!.itemCount).map { p -> row(p).let { "${it.findViewById<TextView>(R.id.tvName).text}:${it.findViewById<TextView>(R.id.tvCheckedTxt).text}" } }
        // The first address saved became the default; the other row's switch offers "默认地址".
        assertEquals(listOf("李雷:已设为默认地址", "韩梅梅:默认地址"), shown())
        // Tapping the second row's switch moves the default to it, and the list rebinds both rows.
        click(row(1).findViewById(R.id.llChecked))
        assertEquals(listOf("李雷:默认地址", "韩梅梅:已设为默认地址"), shown())
        val now = StubServer.addresses("100001")
        // The server marks the default address with status "1" and the other with "0"; each check
        // relies on status following address in the stored JSON.
        assertTrue(now, now.contains("\"address\":\"科技园路1号\",\"status\":\"0\"") && now.contains("\"address\":\"科技园路2号\",\"status\":\"1\""))
    }

    /** The editor's checks stop a save before it reaches the server. */
    @Test
    fun addressEditorChecksItsFields() {
        val main = loggedIn()
        // Opens the address list directly over the main screen, skipping the settings path used
        // above.
        val list = Robolectric.buildActivity(MallAddressListActivity::class.java, Intent(main, MallAddressListActivity::class.java)).setup().get()
        settle()
        click(list.findViewById(R.id.zztvCreate))
        val edit = follow(list)
        val save = edit.findViewById<View>(R.id.zztvCreate)
        // An empty form fails on the name first; the checks run in order: name, phone, region,
        // street.
        click(save)
        assertEquals("请输入姓名", toast())
        edit.findViewById<EditText>(R.id.etName).setText("李雷")
        // A 7-digit phone number is rejected by the phone check.
        edit.findViewById<EditText>(R.id.etPhone).setText("1370013")
        click(save)
        assertEquals("请输入正确的手机号", toast())
        edit.findViewById<EditText>(R.id.etPhone).setText("13700137000")
        click(save)
        assertEquals("请输入正确的省份信息", toast())
        click(edit.findViewById(R.id.etOpenPicker))
        // Confirming the picker without presetting a value still passes the region check, which
        // leaves only the street missing.
        click((ShadowDialog.getLatestDialog() as AddressPicker).okView)
        click(save)
        assertEquals("请输入详细地址", toast())
        // No save reached the server, and the editor stays open.
        assertEquals("[]", StubServer.addresses("100001"))
        assertTrue(!edit.isFinishing)
    }


    /** An order for a member card (sku 60001), placed earlier by the app's own purchase call and left unpaid. */
    private fun unpaidOrder(from: Activity): String {
        // Filled by the success callback. The callback runs only during settle(), so the order id
        // is read after it.
        var id = ""
        // Places the order through the same purchase call the app uses: one member card paid by
        // ALIPAYH5, owned by the logged-in user.
        MallBuyIteractor().conn(from, hashMapOf<String, Any>("skuId" to "60001", "num" to 1, "payChannel" to "ALIPAYH5"),
            object : NetAction<MallBuyBean>() {
                override fun succ(data: MallBuyBean?) {
                    id = data!!.orderId!!
                }

                // Any failure from the server throws, which fails the test instead of returning an
                // empty id.
                override fun fail(code: Int, message: String) = error(message)
            })
        settle()
        return id
    }

    /** Changes an order of user 100001 on the server as the merchant or the payment side would (not something the app does). */
    private fun serverOrder(id: String, vararg fields: Pair<String, String>) = serverState { store ->
        val user = (store.field("users") as Map<*, *>)["100001"]!!
        // Finds the order by id among user 100001's orders; if no order matches, first() throws.
        val order = (user.field("payOrders") as List<*>).map { it as JsonObject }.first { it.get("orderId").asString == id }
        // addProperty replaces any existing value, so this sets or overwrites each field.
        for ((k, v) in fields) order.addProperty(k, v)
    }

    /**
     * Status SENDED, together with an express number and a pay time, makes the order show as
     * shipped.
     */
    private fun shipped(id: String) = serverOrder(id, "status" to "SENDED", "expressNo" to "SF1001", "payTime" to "2026-01-02 10:00:00")

    /** Tab 我的 -> 订单: the order list. */
    private fun orders(main: MainActivity): Activity {
        tab(main, 4)
        val user = main.supportFragmentManager.fragments.first { it is UserTabFragment }.requireView()
        click(user.findViewById(R.id.llOrder))
        // The cast fails if the order tab opens any other screen.
        return follow(main) as UserTaskListActivity
    }

    /** The rows of [holder]'s class, after laying the window out again (lists refresh in place). */
    private fun rows(a: Activity, holder: Class<*>): List<View> {
        val d = a.window.decorView
        // Measures the decor view at exactly its current size and lays it out again, so that
        // RecyclerViews place the rows of data that was refreshed in place.
        d.measure(View.MeasureSpec.makeMeasureSpec(d.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.height, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, d.width, d.height)
        return items(d, holder)
    }

    /**
     * The detail page shows the order's status as its title-bar text.
     */
    private fun title(a: Activity) = a.findViewById<View>(R.id.includeTitleNormal).findViewById<TextView>(R.id.titleName).text.toString()

    /** My orders list the server's unpaid order with its pay countdown; repaying by WeChat reaches the server and stays unpaid. */
    @Test
    fun ordersListAndRepayTheUnpaidOrder() {
        val main = loggedIn()
        val id = unpaidOrder(main)
        val list = orders(main)
        // single() requires exactly one order row.
        val row = rows(list, MallOrderHolder::class.java).single()
        val shown = texts(row)
        assertTrue(shown.toString(), shown.containsAll(listOf("订单编号：$id", "待付款", "会员月卡", "29.90", "X1")))
        // The pay button counts down in minutes and seconds; the minutes must read 29, so this
        // check holds only just after the order is placed.
        assertTrue(shown.toString(), shown.any { it.startsWith("立即支付 29:") })
        click(row.findViewById(R.id.zztvPay))
        val dialog = ShadowDialog.getLatestDialog()
        // Switches the pay dialog to WeChat before confirming; the server then records channel
        // WXPAYAPP while the status stays PAYING.
        click(dialog.findViewById(R.id.zzflWxPay))
        click(dialog.findViewById(R.id.zztvBtn))
        val stored = StubServer.payOrders("100001")
        assertTrue(stored, stored.contains("\"channel\":\"WXPAYAPP\"") && stored.contains("\"status\":\"PAYING\""))
    }

    /** The status tabs ask the server for their orders: 待付款 the unpaid one, 待收货 the shipped one, 已完成 none. */
    @Test
    fun orderTabsFilterByStatus() {
        val main = loggedIn()
        val unpaid = unpaidOrder(main)
        // A second order, which is then moved to SENDED, so that each tab has something to filter.
        val sent = unpaidOrder(main)
        shipped(sent)
        val list = orders(main)
        fun tabRows(name: String): List<List<String>> {
            // Taps the status tab whose row contains the name, then reads the order rows after the
            // list reloads.
            click(rows(list, TaskTypeHolder::class.java).first { texts(it).contains(name) }.findViewById(R.id.tvName))
            return rows(list, MallOrderHolder::class.java).map { texts(it) }
        }
        assertTrue(tabRows("待付款").single().containsAll(listOf("订单编号：$unpaid", "待付款")))
        assertTrue(tabRows("待收货").single().containsAll(listOf("订单编号：$sent", "待收货")))
        // Neither order is finished, so 已完成 has no rows.
        assertEquals(0, tabRows("已完成").size)
    }

    /** Repaying an order the server closed meanwhile shows the server's message; the order stays closed. */
    @Test
    fun repayOfClosedOrderShowsServerMessage() {
        val main = loggedIn()
        val id = unpaidOrder(main)
        val list = orders(main)
        // Closes the order on the server behind the list's back, using the app's cancel call; the
        // id must parse as a Long.
        UserPayOrderCancelIteractor().conn(list, hashMapOf<String, Any>("orderId" to id.toLong()), object : NetAction<UserPayOrderDetail>() {
            override fun succ(data: UserPayOrderDetail?) {}
            override fun fail(code: Int, message: String) = error(message)
        })
        settle()
        // The list has not reloaded, so the order still shows its pay button.
        click(rows(list, MallOrderHolder::class.java).single().findViewById(R.id.zztvPay))
        // Confirms with the dialog's default channel; the server refuses because the order is
        // closed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zztvBtn))
        assertEquals("订单已关闭，请重新下单", toast())
        assertTrue(StubServer.payOrders("100001").contains("\"status\":\"CANCEL\""))
    }

    /** The list opens the order's detail; cancelling it there closes it on the server and the list shows it cancelled. */
    @Test
    fun orderDetailCancelsTheOrder() {
        val main = loggedIn()
        val id = unpaidOrder(main)
        val list = orders(main)
        click(rows(list, MallOrderHolder::class.java).single())
        val detail = follow(list)
        assertEquals("待付款", title(detail))
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("会员月卡", id, "29.90")))
        // The detail's left button asks for confirmation before it cancels.
        click(detail.findViewById(R.id.zztvLeft))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确定要取消订单吗？"))
        // The dialog's left button confirms the cancel; the page title then changes to the
        // cancelled status.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvLeft))
        assertEquals("订单已取消", title(detail))
        // Status and skuId sit next to each other in the stored JSON, so this substring pins the
        // cancel to this card order.
        assertTrue(StubServer.payOrders("100001").contains("\"status\":\"CANCEL\",\"skuId\":\"60001\""))
        // Laying the list out again shows the order it now holds as cancelled.
        assertTrue(texts(rows(list, MallOrderHolder::class.java).single()).contains("已取消"))
    }

    /** A shipped order shows its logistics (ExpressLogActivity) and confirming receipt reaches the server. */
    @Test
    fun shippedOrderShowsLogisticsAndIsConfirmed() {
        val main = loggedIn()
        val id = unpaidOrder(main)
        shipped(id)
        val list = orders(main)
        click(rows(list, MallOrderHolder::class.java).single())
        val detail = follow(list)
        assertEquals("已发货", title(detail))
        // The express row opens the logistics page on top of the detail.
        click(detail.findViewById(R.id.zzllExpress))
        val log = follow(detail)
        assertTrue(texts(log).toString(), texts(log).containsAll(listOf("物流信息", "商家已发货")))
        // The confirm button is tapped on the detail page that is still held, even while the
        // logistics page is on top.
        click(detail.findViewById(R.id.zztvRight))
        assertEquals("已收货", title(detail))
        assertTrue(StubServer.payOrders("100001").contains("\"status\":\"RECEIVED\""))
    }

    /** A received order still shows 确认收货; a second confirmation is refused by the server and the page stays 已收货. */
    @Test
    fun receivedOrderCannotBeConfirmedAgain() {
        val main = loggedIn()
        val id = unpaidOrder(main)
        // The order is written as already received; no express number is needed for this state.
        serverOrder(id, "status" to "RECEIVED", "payTime" to "2026-01-02 10:00:00")
        val list = orders(main)
        click(rows(list, MallOrderHolder::class.java).single())
        val detail = follow(list)
        assertEquals("已收货", title(detail))
        click(detail.findViewById(R.id.zztvRight))
        // The server refuses a second confirmation; its message shows as a toast, and the status
        // title does not change.
        assertEquals("当前订单不可确认收货", toast())
        assertEquals("已收货", title(detail))
        assertTrue(StubServer.payOrders("100001").contains("\"status\":\"RECEIVED\""))
    }

    /** A new user (no privilege) taps the mall detail's offer; the shop lists the server's cards; buying one opens the pay page and leaves an unpaid order. */
    @Test
    fun privilegeShopOrdersAMemberCard() {
        val main = launchApp()
        // A fresh phone number gives a user without a privilege, and that user's uid is read for
        // the server check.
        loginBySms(main, "13600136000")
        val uid = UserManager.getInstance().uid
        tab(main, 1)
        val home = main.supportFragmentManager.fragments.first { it is MallTabV2Fragment }.requireView()
        // Opens the first product of the mall's home list, bringing it into view first.
        click(reveal(home, Mall2nProductItemHolder::class.java)[0])
        val product = follow(main)
        click(product.findViewById(R.id.llDiscount))
        val shop = follow(product)
        val cards = rows(shop, DataShopHolder::class.java)
        // The shop lists the server's two cards in order, each with its price.
        assertEquals(listOf(listOf("会员月卡", "¥29.90"), listOf("会员季卡", "¥79.90")), cards.map { texts(it) })
        click(cards[0].findViewById(R.id.flItemRoot))
        val box = follow(shop)
        assertTrue(texts(box).toString(), texts(box).contains("会员月卡"))
        click(box.findViewById(R.id.zztvBuy))
        val stored = StubServer.payOrders(uid)
        // A price of ¥29.90 is stored as payAmount "2990", that is, in hundredths.
        assertTrue(stored, stored.contains("\"status\":\"PAYING\",\"skuId\":\"60001\"") && stored.contains("\"payAmount\":\"2990\""))
        // Buying shows the pay page inside the box's web view area.
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.llWebview).visibility)
    }

    /** The privilege shop, opened over the app's main page. */
    private fun privilegeShop(): com.evrobex.avatar.activity.main.DataShopListActivity {
        val main = launchApp()
        // Built directly over the launched main screen, without logging in.
        val shop = Robolectric.buildActivity(com.evrobex.avatar.activity.main.DataShopListActivity::class.java,
            Intent(main, com.evrobex.avatar.activity.main.DataShopListActivity::class.java)).setup().get()
        settle()
        return shop
    }

    /** A quantity of 0 is refused before the server is asked. */
    @Test
    fun privilegeShopRefusesZeroQuantity() {
        val shop = privilegeShop()
        click(rows(shop, DataShopHolder::class.java)[0].findViewById(R.id.flItemRoot))
        val box = follow(shop)
        box.findViewById<EditText>(R.id.etNum).setText("0")
        click(box.findViewById(R.id.zztvBuy))
        assertEquals("数量不能为0", toast())
        // The zero quantity is refused locally, so user 100001 has no order on the server.
        assertEquals("[]", StubServer.payOrders("100001"))
    }

    /** The privilege shop lays its cards out two to a row, each half the list's width. */
    @Test
    fun privilegeShopShowsTwoCardsARow() {
        val shop = privilegeShop()
        val cards = rows(shop, DataShopHolder::class.java)
        val rv = shop.findViewById<RecyclerView>(R.id.rvContainer)
        assertEquals(2, cards.size)
        // Equal tops put the two cards on the same row.
        assertEquals(cards[0].top, cards[1].top)
        // Each card takes exactly half of the list's width (integer division).
        assertEquals(rv.width / 2, cards[0].width)
    }
}
