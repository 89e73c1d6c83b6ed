package com.evrobex.avatar.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.activity.task.UserTaskListActivity
import com.evrobex.avatar.activity.user.BankCardActivity
import com.evrobex.avatar.activity.user.CancelFreezeActivity
import com.evrobex.avatar.activity.user.ExchangeCenterActivity
import com.evrobex.avatar.activity.user.RealNameActivity
import com.evrobex.avatar.activity.user.UserMemberActivity
import com.evrobex.avatar.activity.user.WithdrawActivity
import com.evrobex.avatar.activity.user.WithdrawCompletedActivity
import com.evrobex.avatar.activity.user.WithdrawRecordActivity
import com.evrobex.avatar.activity.user.WithdrawV2Activity
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.stubserver.UserState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The user centre, membership, privilege codes, withdrawal, real name and bank card. */
class UserJobsTest : JobTest() {

    /**
     * A new app process: nobody logged in and no subscribers on the event bus. The singletons would otherwise keep the
     * last test's user and token, and its MainActivity would still answer the login events.
     */
    private fun loggedIn(phone: String = "13800138000"): MainActivity {
        val main = launchApp()
        loginBySms(main, phone)
        return main
    }

    /** Taps tab 4 (我的) of the tab bar, which (re)loads the user centre. */
    private fun userTab(main: MainActivity): UserTabFragment {
        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(4).findViewById(R.id.flItemRoot))
        return main.supportFragmentManager.fragments.filterIsInstance<UserTabFragment>().first()
    }

    /** Like follow(), but keeps the controller so the test can bring the screen back to the front. */
    private fun next(from: Activity): ActivityController<out Activity> {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started no activity")
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        settle()
        return c
    }

    private fun start(cls: Class<out Activity>, vararg extras: Pair<String, String>): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        return a
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun clickInDialog(id: Int) = click(ShadowDialog.getLatestDialog().findViewById<View>(id))

    private fun state(uid: String = "100001") = UserState.of(uid)

    /** The gallery the user picks ID photos from: content://test.gallery/?path=<file> resolves to that file. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.getQueryParameter("path"))) }
        override fun getType(uri: Uri): String = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Taps an ID-card slot and picks a photo in the gallery. */
    private fun pickPhoto(activity: RealNameActivity, slot: View, name: String) {
        val file = File(activity.cacheDir, name).apply { writeBytes(name.toByteArray() + ByteArray(64) { it.toByte() }) }
        click(slot)
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no picker started")
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.gallery/img?path=${file.path}")))
        settle()
    }

    /** Real name through the photos and the server's OCR and check; the app then opens the bank card form. */
    private fun verifyRealName(rn: RealNameActivity): Activity {
        Robolectric.buildContentProvider(Gallery::class.java).create("test.gallery")
        shadowOf(rn.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        pickPhoto(rn, rn.mBindView.ivCardFront, "front.png")
        pickPhoto(rn, rn.mBindView.ivCardBack, "back.png")
        assertTrue(rn.mBindView.etCardNum.text.toString(), rn.mBindView.etCardNum.text.startsWith("4403"))
        click(rn.mBindView.zztvSubmit)
        return follow(rn)
    }

    private fun bindCard(bank: BankCardActivity, code: String? = null) {
        bank.mBindView.etBankCode.setText("6222021234567890123")
        bank.mBindView.etPhone.setText("13800138000")
        click(bank.mBindView.zztvSms)
        bank.mBindView.etSmsCode.setText(code ?: StubServer.lastSmsCode("13800138000"))
        click(bank.mBindView.ivAgree)
        click(bank.mBindView.zztvSubmit)
    }

    /** Tab 4 shows the server's profile, balance (available + frozen), member card and tools; 提现 carries the balance. */
    @Test
    fun userCentreShowsProfileBalanceAndMemberCard() {
        member("1", "2") // set up here: a pay-later 数字代理人
        val main = loggedIn()
        val tab = userTab(main)
        val shown = texts(tab.mBindView.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("小竹", "¥100.50", "数字代理人-先享后付", "会员中心", "积分中心", "提现记录")))
        assertEquals("¥36.20", tab.mBindView.tvCurrMonthPro.text.toString())
        click(tab.mBindView.zztvWithDraw)
        val wd = follow(main) as WithdrawV2Activity
        assertEquals("88.50", wd.mBindView.tvAmount.text.toString())
    }

    /** The member card opens the member centre with the card's type (0 for a user without a role); a tool opens its screen. */
    @Test
    fun memberCardAndToolsOpenTheirScreens() {
        val main = loggedIn()
        val tab = userTab(main)
        click(tab.mBindView.zzflMemberTop)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserMemberActivity::class.java.name, intent.component!!.className)
        assertEquals("0", intent.getStringExtra("iType"))
        click(tab.mBindView.llOrder) // 我的订单
        assertTrue(follow(main) is UserTaskListActivity)
        val tools = tab.mBindView.rvToolContainer
        val record = (0 until tools.childCount).map { tools.getChildAt(it) }.first { texts(it).contains("提现记录") }
        click(record)
        assertTrue(follow(main) is WithdrawRecordActivity)
    }

    /**
     * From 提现 the bank row leads to real name (photos, OCR, check) and then the card form (SMS
     * code); back on the withdraw page the first amount is taken from the balance and the record lists it; after a
     * larger withdrawal the options follow the new balance.
     */
    @Test
    fun withdrawAfterRealNameAndBankCard() {
        val main = loggedIn()
        click(userTab(main).mBindView.zztvWithDraw)
        val ctl = next(main)
        val wd = ctl.get() as WithdrawV2Activity
        click(wd.mBindView.flBankCard)
        val rn = follow(wd) as RealNameActivity
        val bank = verifyRealName(rn) as BankCardActivity
        assertTrue(rn.isFinishing)
        assertNotNull(state().get("realName").takeIf { !it.isJsonNull })
        bindCard(bank)
        assertTrue(bank.isFinishing)
        assertEquals(1, state().getAsJsonArray("bankCards").size())

        ctl.pause().resume()
        settle()
        assertTrue(wd.mBindView.tvBank.text.toString(), wd.mBindView.tvBank.text.contains("中国工商银行(0123)"))
        click(wd.mBindView.zztvWithdrawMoney)
        clickInDialog(R.id.tvRight)
        assertEquals("提现成功", toast())
        assertEquals("87.50", wd.mBindView.tvAmount.text.toString())
        val s = state()
        assertEquals("87.50", s.get("money").asString)
        assertEquals("1.00", s.getAsJsonArray("cashouts")[0].asJsonObject.get("amount").asString)
        // After ¥50 leaves 37.50, the next withdrawal takes the first amount the balance still covers.
        clickText(wd.mBindView.rvMoney, "¥50")
        click(wd.mBindView.zztvWithdrawMoney)
        clickInDialog(R.id.tvRight)
        click(wd.mBindView.zztvWithdrawMoney)
        clickInDialog(R.id.tvRight)
        assertEquals("36.50", state().get("money").asString)

        click(wd.mBindView.includeTitleNormal.tvRightText)
        val records = follow(wd)
        assertTrue(texts(records).toString(), texts(records).contains("-¥1.00"))
        click(wd.mBindView.includeTitleNormal.titleBack)
        assertTrue(wd.isFinishing)
    }

    /** Withdrawal rules: the amounts and limits come from the server's config; without real name nothing is withdrawn. */
    @Test
    fun withdrawNeedsRealName() {
        val main = loggedIn()
        click(userTab(main).mBindView.zztvWithDraw)
        val wd = follow(main) as WithdrawV2Activity
        assertEquals(5, wd.mBindView.rvMoney.adapter!!.itemCount) // 1, 10, 50, 100 yuan from the server's config, 全部提现
        assertTrue(wd.mBindView.tvWithdrawDesc.text.contains("单笔最低可提现金额为1.00元"))
        click(wd.mBindView.zztvWithdrawMoney)
        assertEquals("请先实名认证", toast())
        assertEquals(0, state().getAsJsonArray("cashouts").size())
        assertEquals("88.50", state().get("money").asString)
    }

    /** Real-name rules: submitting without photos is refused on screen; the server refuses a second check. */
    @Test
    fun realNameNeedsPhotosAndIsCheckedOnce() {
        loggedIn()
        val rn = start(RealNameActivity::class.java, "mSource" to "2") as RealNameActivity
        click(rn.mBindView.zztvSubmit)
        assertEquals("信息输入不完整", toast())
        assertTrue(state().get("realName").isJsonNull)

        val bank = verifyRealName(rn)
        assertTrue(bank is BankCardActivity)
        val again = start(RealNameActivity::class.java) as RealNameActivity
        assertEquals("已实名认证", again.mBindView.tvTitleName.text.toString())
        assertTrue(again.mBindView.etName.text.toString(), again.mBindView.etName.text.startsWith("*"))
    }

    /** Bank card rules: agreement, phone and the SMS code are checked; a wrong code leaves no card on the server. */
    @Test
    fun bankCardNeedsAgreementPhoneAndRightCode() {
        loggedIn()
        val bank = start(BankCardActivity::class.java) as BankCardActivity
        click(bank.mBindView.zztvSms)
        assertEquals("请先输入手机号", toast())
        click(bank.mBindView.zztvSubmit)
        assertEquals("请先同意协议", toast())
        bindCard(bank, code = "000000".takeIf { it != StubServer.lastSmsCode("13800138000") } ?: "111111")
        assertFalse(bank.isFinishing)
        assertEquals("", bank.mBindView.etSmsCode.text.toString())
        assertEquals(0, state().getAsJsonArray("bankCards").size())
    }

    /** The frozen money of a pay-later member opens cancel-freeze; paying starts the pay page and stays unpaid. */
    @Test
    fun cancelFreezeStartsAnUnpaidOrder() {
        member("1", "2") // set up here: a pay-later 数字代理人
        val main = loggedIn()
        click(userTab(main).mBindView.zztvWithDraw)
        val wd = follow(main) as WithdrawV2Activity
        assertEquals("不可提现余额:￥12.00", wd.mBindView.tvFrozenAmount.text.toString())
        click(wd.mBindView.zzflFrozen)
        val cf = follow(wd) as CancelFreezeActivity
        assertEquals("12.00", cf.findViewById<TextView>(R.id.tvMoney).text.toString())
        assertEquals("支付 ¥399 解除冻结", cf.findViewById<TextView>(R.id.zztvSubmit).text.toString())
        click(cf.findViewById(R.id.zztvSubmit))
        assertTrue(follow(cf) is PayWebActivity)
        val order = state().getAsJsonArray("payOrders")[0].asJsonObject
        assertEquals("1", order.get("skuId").asString)
        assertEquals("PAYING", order.get("status").asString)
        assertEquals("12.00", state().get("frozen").asString)
    }

    /**
     * A code of source 3 activates at once (品牌服务商 by code); the withdraw page then offers to move the
     * frozen money into the balance, and the server does it.
     */
    @Test
    fun activationCodeThenFrozenMoneyMoves() {
        privCode("BRAND3ACT", "2", "3") // set up here: an activation code for 品牌服务商
        val main = loggedIn()
        val ex = start(ExchangeCenterActivity::class.java) as ExchangeCenterActivity
        ex.mBindView.etCode.setText("BRAND3ACT")
        click(ex.mBindView.zztvExchange)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("恭喜权益激活成功"))
        assertEquals("2", state().get("role").asString)
        assertEquals("3", state().get("roleSource").asString)

        click(userTab(main).mBindView.zztvWithDraw)
        val wd = follow(main) as WithdrawV2Activity
        assertEquals(View.VISIBLE, wd.mBindView.tvFrozenOp.visibility)
        click(wd.mBindView.tvFrozenOp)
        assertEquals("100.50", wd.mBindView.tvAmount.text.toString())
        assertEquals("100.50", state().get("money").asString)
        assertEquals("0.00", state().get("frozen").asString)
    }

    /**
     * Privilege code rules: empty and short codes stop on screen; a code the server does not hold (it holds none until one is set up)
     * shows the server's answer; a used code is refused.
     */
    @Test
    fun exchangeCodeErrors() {
        loggedIn()
        val ex = start(ExchangeCenterActivity::class.java) as ExchangeCenterActivity
        click(ex.mBindView.zztvExchange)
        assertEquals("请输入兑换码", ex.mBindView.tvErrorMessage.text.toString())
        ex.mBindView.etCode.setText("ABCDE")
        click(ex.mBindView.zztvExchange)
        assertEquals("兑换码不存在", ex.mBindView.tvErrorMessage.text.toString())
        ex.mBindView.etCode.setText("BRAND3ACT")
        click(ex.mBindView.zztvExchange)
        assertEquals("兑换码不存在", ex.mBindView.tvErrorMessage.text.toString())
        assertTrue(state().get("privReceive").isJsonNull)
        assertEquals("0", state().get("role").asString)
        privCode("BRAND3ACT", "2", "3") // set up here: now the server holds the code
        click(ex.mBindView.zztvExchange)
        click(ex.mBindView.zztvExchange)
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("权益兑换失败", "兑换码已被使用")))
    }

    /**
     * A user exchanges a pay-later code (dialog with agreement), the member card then offers the trial;
     * opening it for ¥0 makes the user a pay-later 数字代理人, whose frozen money then opens cancel-freeze.
     */
    @Test
    fun payLaterCodeThenTrialInMemberCentre() {
        privCode("ZLJ2025VIP", "1", "2") // set up here: a pay-later code for 数字代理人
        val main = loggedIn()
        assertEquals("开通会员享更多权益", userTab(main).mBindView.tvMemberTitle.text.toString())
        val ex = start(ExchangeCenterActivity::class.java) as ExchangeCenterActivity
        ex.mBindView.etCode.setText("ZLJ2025VIP")
        click(ex.mBindView.zztvExchange)
        clickInDialog(R.id.tvActive)
        assertEquals("请勾选协议后再激活", toast())
        assertTrue(state().get("privReceive").isJsonNull)
        clickInDialog(R.id.ivCheck)
        clickInDialog(R.id.tvActive)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("恭喜权益兑换成功"))
        assertEquals("1", state().getAsJsonObject("privReceive").get("status").asString)

        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(0).findViewById(R.id.flItemRoot))
        val tab = userTab(main)
        assertEquals("恭喜你获得「数字代理人」先享后付权益", tab.mBindView.tvMemberTitle.text.toString())
        click(tab.mBindView.zzflMemberTop)
        val member = follow(main) as UserMemberActivity
        assertEquals("立即开通 ¥0", member.mBindView.zztvSubmit.text.toString())
        click(member.mBindView.zztvSubmit)
        assertEquals("请先同意协议", toast())
        assertEquals("0", state().get("role").asString)
        click(member.mBindView.ivChecked)
        click(member.mBindView.zztvSubmit)
        assertEquals("开通成功", toast())
        assertTrue(member.isFinishing)
        assertEquals("2", state().getAsJsonObject("privReceive").get("status").asString)
        assertEquals("1", state().get("role").asString)
        assertEquals("2", state().get("roleSource").asString)
        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(0).findViewById(R.id.flItemRoot))
        val user = userTab(main)
        assertTrue(texts(user.mBindView.root).toString(), texts(user.mBindView.root).contains("数字代理人-先享后付"))
        click(user.mBindView.zztvWithDraw)
        val wd = follow(main) as WithdrawV2Activity
        click(wd.mBindView.zzflFrozen)
        assertTrue(follow(wd) is CancelFreezeActivity)
    }

    /** Buying membership opens the pay page with an order the server keeps unpaid; the role does not change. */
    @Test
    fun membershipPurchaseStaysUnpaid() {
        val main = loggedIn("13700137000")
        val uid = UserState.uidOf("13700137000")
        click(userTab(main).mBindView.zzflMemberTop)
        val member = follow(main) as UserMemberActivity
        assertEquals("立即开通 ¥399", member.mBindView.zztvSubmit.text.toString())
        click(member.mBindView.ivChecked)
        click(member.mBindView.zztvSubmit)
        val pay = follow(member)
        assertTrue(pay is PayWebActivity)
        val order = state(uid).getAsJsonArray("payOrders")[0].asJsonObject
        assertEquals("1", order.get("skuId").asString)
        assertEquals("39900", order.get("payAmount").asString)
        assertEquals("PAYING", order.get("status").asString)
        assertEquals("0", state(uid).get("role").asString)
    }

    /** The older withdraw page (unwired) checks the amount against 100 and the balance before the server is asked. */
    @Test
    fun olderWithdrawChecksAmount() {
        loggedIn()
        val wd = start(WithdrawActivity::class.java, "amount" to "8850") as WithdrawActivity
        assertEquals("当前可提现余额为 ¥88.50，", wd.mBindView.tvLeftAmount.text.toString())
        wd.mBindView.etMoney.setText("50")
        click(wd.mBindView.zztvBtn)
        assertEquals("提现金额需要大于100", toast())
        wd.mBindView.etMoney.setText("150")
        click(wd.mBindView.zztvBtn)
        assertEquals("您的账户余额小于提现金额，请重试", toast())
        assertEquals(0, state().getAsJsonArray("cashouts").size())
        assertNull(shadowOf(wd).nextStartedActivity)
    }

    /**
     * The older withdraw (unwired) takes exactly the 100 minimum to the server, which answers "not signed" until the
     * account has bound a card; then the money leaves the balance and the result page opens.
     */
    @Test
    fun olderWithdrawNeedsSigningThenCompletes() {
        privCode("BRAND3ACT", "2", "3") // set up here: an activation code for 品牌服务商
        val main = loggedIn()
        val ex = start(ExchangeCenterActivity::class.java) as ExchangeCenterActivity
        ex.mBindView.etCode.setText("BRAND3ACT")
        click(ex.mBindView.zztvExchange)
        click(userTab(main).mBindView.zztvWithDraw)
        click((follow(main) as WithdrawV2Activity).mBindView.tvFrozenOp)
        assertEquals("100.50", state().get("money").asString)

        val wd = start(WithdrawActivity::class.java, "amount" to "10050") as WithdrawActivity
        wd.mBindView.etMoney.setText("100") // exactly the minimum: confirmed and sent
        click(wd.mBindView.zztvBtn)
        assertTrue("refused: ${toast()}", dialogTexts().contains("100.00"))
        clickInDialog(R.id.tvRight)
        assertEquals("提现失败", toast())
        assertEquals(0, state().getAsJsonArray("cashouts").size())

        bindCard(start(BankCardActivity::class.java) as BankCardActivity)
        wd.mBindView.etMoney.setText("100.5")
        click(wd.mBindView.zztvBtn)
        clickInDialog(R.id.tvRight)
        assertTrue(follow(wd) is WithdrawCompletedActivity)
        assertEquals("0.00", state().get("money").asString)
        assertEquals("100.50", state().getAsJsonArray("cashouts")[0].asJsonObject.get("amount").asString)
    }
}
