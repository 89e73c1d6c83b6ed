package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.CoinMallActivity
import com.evrobex.avatar.activity.mall.CoinOrderCheckActivity
import com.evrobex.avatar.activity.mall.MallDetailActivity
import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.activity.mall.MallOrderListActivity
import com.evrobex.avatar.activity.mall.MallPaySuccActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.fragment.MallTabFragment
import com.evrobex.avatar.fragment.WebMallTabFragment
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.activity.user.UserMemberActivity
import com.evrobex.avatar.recyclerview.holder.mall.CoinProductHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallOrderHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallDetailHeaderHolder
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.stubserver.UserState
import com.evrobex.avatar.util.manager.UserManager
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The payment page and its result and the older mall screens, which nothing in the app opens. */
class MallMoreJobsTest : JobTest() {

    /** Starts a screen by its intent, as the unwired screens are started. */
    private fun start(cls: Class<out Activity>, vararg extras: Pair<String, String>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return a
    }

    /** Shows a tab fragment that no tab adapter holds, in a plain host activity. */
    private fun <F : Fragment> host(f: F): Pair<FragmentActivity, F> {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        settle()
        return a to f
    }

    private fun loggedIn(agree: Boolean = false) = launchApp().also { main ->
        if (agree) click(ShadowDialog.getShownDialogs().last { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains("《隐私政策》") } }
            .findViewById(R.id.tvRight))
        loginBySms(main)
    }

    private fun order(i: Int = 0): JsonObject = UserState.of("100001").getAsJsonArray("payOrders")[i].asJsonObject

    /** The coin mall to its checkout, returning the mall and the checkout. */
    private fun coinCheckout(): Pair<Activity, CoinOrderCheckActivity> {
        loggedIn()
        val mall = start(CoinMallActivity::class.java)
        click(reveal(mall.window.decorView, CoinProductHolder::class.java)[0])
        val detail = follow(mall)
        click(detail.findViewById(R.id.zztvBuy))
        return mall to follow(detail) as CoinOrderCheckActivity
    }

    /** The coin mall's order placed with a new address: the pay page it opens. */
    private fun coinPayPage(): PayWebActivity {
        val check = coinCheckout().second
        click(check.findViewById(R.id.zztvFillAddress))
        chooseNewAddress(check)
        click(check.findViewById(R.id.zztvSubmit))
        return follow(check) as PayWebActivity
    }

    private fun web(a: Activity) = a.findViewById<WebView>(R.id.mWebview)

    /** What the pay page does after a paid payment (billing itself answers unpaid): it goes to the app's return link. */
    private fun paidReturn(page: WebView, orderId: String) {
        val link = Uri.parse("evrobex://alipayreturn?out_trade_no=${orderId}_1")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        settle()
    }

    private fun startedDetailOf(a: Activity): String? {
        val next = shadowOf(a).nextStartedActivity
        assertEquals(MallOrderDetailActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("iData")
    }

    /** Coin mall (server's coins and goods) -> detail -> checkout; an address is required; the order opens the pay page. */
    @Test
    fun coinMallOrderOpensPayPage() {
        loggedIn()
        val mall = start(CoinMallActivity::class.java)
        assertTrue(texts(mall).toString(), texts(mall).containsAll(listOf("金币商城", "120", "竹纤维收纳袋", "100金币")))
        click(reveal(mall.window.decorView, CoinProductHolder::class.java)[0])
        val detail = follow(mall)
        assertEquals("100金币兑换", detail.findViewById<TextView>(R.id.zztvBuy).text.toString())
        assertTrue(texts(detail).contains("竹纤维收纳袋"))
        click(detail.findViewById(R.id.zztvBuy))
        val check = follow(detail) as CoinOrderCheckActivity
        assertEquals("100金币抵扣¥29.00", check.findViewById<TextView>(R.id.tvCoinCost).text.toString())
        click(check.findViewById(R.id.zztvSubmit))
        assertEquals("请先选填写地址", toast())
        assertEquals(0, UserState.of("100001").getAsJsonArray("payOrders").size())
        click(check.findViewById(R.id.zztvFillAddress))
        chooseNewAddress(check)
        assertEquals("李雷", check.findViewById<TextView>(R.id.tvName).text.toString())
        click(check.findViewById(R.id.zztvSubmit))
        assertTrue(follow(check) is PayWebActivity)
        assertEquals("PAYING", order().get("status").asString)
        assertEquals("ALIPAYH5", order().get("channel").asString)
        assertEquals("李雷", order().get("receiveName").asString)
    }

    /** The count on the checkout stays at least 1; the coins and discount follow it; the server refuses more coins than the user has and takes them for the order it makes. */
    @Test
    fun coinCheckoutCountSetsOrder() {
        val check = coinCheckout().second
        val count = check.findViewById<EditText>(R.id.etCount)
        click(check.findViewById(R.id.tvSubstract))
        assertEquals("1", count.text.toString())
        click(check.findViewById(R.id.tvAdd))
        assertEquals("2", count.text.toString())
        assertEquals("200金币抵扣¥58.00", check.findViewById<TextView>(R.id.tvCoinCost).text.toString())
        click(check.findViewById(R.id.zztvFillAddress))
        chooseNewAddress(check)
        // 200 coins, of the user's 120
        click(check.findViewById(R.id.zztvSubmit))
        assertEquals("金币不足", toast())
        assertEquals(0, UserState.of("100001").getAsJsonArray("payOrders").size())
        click(check.findViewById(R.id.tvSubstract))
        click(check.findViewById(R.id.zztvSubmit))
        assertTrue(follow(check) is PayWebActivity)
        assertEquals("1", order().get("skuNum").asString)
        assertEquals("20", StubServer.userField("100001", "score"))
    }

    /** On the checkout of a sold-out coin product, + keeps the count at 1, and the order asks for one item. */
    @Test
    fun soldOutCoinCheckoutKeepsCountOne() {
        serverState { store -> (store.call("product", "8011") as JsonObject).getAsJsonArray("skus")[0].asJsonObject.addProperty("storeNum", "0") }
        val check = coinCheckout().second
        click(check.findViewById(R.id.tvAdd))
        assertEquals("1", check.findViewById<EditText>(R.id.etCount).text.toString())
        click(check.findViewById(R.id.zztvFillAddress))
        chooseNewAddress(check)
        click(check.findViewById(R.id.zztvSubmit))
        assertEquals("库存不足", toast())
    }

    /** Logged out, the older mall tab asks the server for nothing and shows no categories. */
    @Test
    fun olderMallTabNeedsLogin() {
        launchApp()
        val tab = host(MallTabFragment()).second
        assertEquals(0, tab.mMallProductTabAdapter.itemCount)
        assertTrue(texts(tab.requireView()).toString(), !texts(tab.requireView()).contains("美食"))
    }

    /** The pay page loads the server's page for the order; back (unpaid) opens that order and closes the page. */
    @Test
    fun payPageBackOpensTheOrder() {
        val pay = coinPayPage()
        val id = order().get("orderId").asString
        assertTrue(shadowOf(web(pay)).lastLoadedUrl, shadowOf(web(pay)).lastLoadedUrl.endsWith("/pay/h5?orderId=$id"))
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(id, startedDetailOf(pay))
        assertTrue(pay.isFinishing)
        assertEquals("PAYING", order().get("status").asString)
    }

    /** The pay page's return link shows the success page (mall screens closed); its button opens the order. */
    @Test
    fun paidReturnShowsSuccessThenOrder() {
        val (mall, check) = coinCheckout()
        click(check.findViewById(R.id.zztvFillAddress))
        chooseNewAddress(check)
        click(check.findViewById(R.id.zztvSubmit))
        val pay = follow(check)
        val id = order().get("orderId").asString
        paidReturn(web(pay), id)
        assertEquals("购买成功", toast())
        val succ = follow(pay) as MallPaySuccActivity
        assertTrue(pay.isFinishing && mall.isFinishing)
        // back is held on the success page; only its buttons leave it
        assertTrue(succ.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        click(succ.findViewById(R.id.zztv2Order))
        assertEquals(id, startedDetailOf(succ))
        assertTrue(succ.isFinishing)
    }

    /** From the launcher: the member centre's purchase opens the pay page; its return link closes both pages and opens no order. */
    @Test
    fun memberPayReturnClosesPages() {
        val main = launchApp()
        loginBySms(main, "13700137000")
        val bar = main.findViewById<RecyclerView>(R.id.rvTabbar)
        click(bar.getChildAt(4).findViewById(R.id.flItemRoot))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<UserTabFragment>().first()
        click(tab.mBindView.zzflMemberTop)
        val member = follow(main) as UserMemberActivity
        click(member.mBindView.ivChecked)
        click(member.mBindView.zztvSubmit)
        val pay = follow(member) as PayWebActivity
        val uid = UserState.uidOf("13700137000")
        val id = UserState.of(uid).getAsJsonArray("payOrders")[0].asJsonObject.get("orderId").asString
        assertTrue(shadowOf(web(pay)).lastLoadedUrl.endsWith("/pay/h5?orderId=$id"))
        paidReturn(web(pay), id)
        assertEquals("购买成功", toast())
        assertTrue(pay.isFinishing && member.isFinishing)
        assertNull(shadowOf(pay).nextStartedActivity)
        assertEquals("PAYING", UserState.of(uid).getAsJsonArray("payOrders")[0].asJsonObject.get("status").asString)
    }

    /** The older mall tab lists the server's categories and goods; its order list repays an order on the pay page. */
    @Test
    fun olderMallTabAndOrderListRepay() {
        coinPayPage()
        val (hostAct, tab) = host(MallTabFragment())
        assertEquals(3, tab.mMallProductTabAdapter.itemCount)
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).containsAll(listOf("美食", "山茶小馆双人套餐券", "¥128.00")))
        val goods = all(tab.requireView(), RecyclerView::class.java).first { it.adapter === tab.mMallProductAdapter }
        goods.scrollToPosition(goods.adapter!!.itemCount - 1)
        settle(100)
        assertTrue(texts(goods).toString(), texts(goods).contains("极光降噪蓝牙耳机"))
        click(tab.requireView().findViewById(R.id.ivOrder))
        val list = follow(hostAct) as MallOrderListActivity
        val row = items(list.window.decorView, MallOrderHolder::class.java)[0]
        assertTrue(texts(row).toString(), texts(row).any { it.contains("竹纤维收纳袋") })
        click(row.findViewById(R.id.zztvPay))
        val pay = follow(list) as PayWebActivity
        assertEquals("ALIPAYAPP", order().get("channel").asString)
        // a repay from the list goes back to the list, not to the order
        pay.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(pay.isFinishing && !list.isFinishing)
        assertNull(shadowOf(pay).nextStartedActivity)
    }

    /** The older product detail shows the server's product; its SKU choice with a new address orders by the H5 pay page. */
    @Test
    fun olderDetailOrdersChosenSku() {
        loggedIn()
        val detail = start(MallDetailActivity::class.java, "pid" to "8001")
        val header = reveal(detail.window.decorView, MallDetailHeaderHolder::class.java)
        assertTrue(texts(header[0]).toString(), texts(header[0]).contains("山茶小馆双人套餐券"))
        click(detail.findViewById(R.id.zztvBuy))
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("双人餐", "四人餐")))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zztvBuy))
        assertEquals("请先选填写地址", toast())
        assertEquals(0, UserState.of("100001").getAsJsonArray("payOrders").size())
        // the dialog closed on buying; the user opens it again and picks an address from it
        click(detail.findViewById(R.id.zztvBuy))
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.flToAddress))
        chooseNewAddress(detail)
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).contains("李雷"))
        click(dialog.findViewById(R.id.zztvBuy))
        assertTrue(follow(detail) is PayWebActivity)
        assertEquals("80011", order().get("skuId").asString)
        assertEquals("12800", order().get("payAmount").asString)
        assertEquals("ALIPAYH5", order().get("channel").asString)
    }

    /** The web mall tab opens the mall page with the user's token; the page's return link opens the paid order. */
    @Test
    fun webMallTabLoadsPageAndOpensOrder() {
        // the user agreed to the privacy terms on the first start: the app's settings store is then open
        loggedIn(agree = true)
        val (hostAct, tab) = host(WebMallTabFragment())
        val page = tab.requireView().findViewById<WebView>(R.id.mWebview)
        val token = UserManager.getInstance().getToken()
        assertTrue(token.isNotEmpty())
        assertEquals("https://mall.example/index?token=$token&os=android", shadowOf(page).lastLoadedUrl)
        paidReturn(page, "123")
        assertEquals("购买成功", toast())
        val next = shadowOf(hostAct).nextStartedActivity
        assertEquals(MallOrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals("123_1", next.getStringExtra("iData"))
    }
}
