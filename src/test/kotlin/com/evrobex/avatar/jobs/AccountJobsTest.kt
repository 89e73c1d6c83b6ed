package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.DataAssetGroupActivity
import com.evrobex.avatar.activity.main.DataAssetListActivity
import com.evrobex.avatar.activity.user.AgentIndetityActivity
import com.evrobex.avatar.activity.user.FriendsDetailActivity
import com.evrobex.avatar.activity.user.InviteRecordActivity
import com.evrobex.avatar.activity.user.RecommondIndetityActivity
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 13, second half: earnings, invite, privilege assets, profile, settings, fans, points, identity pages. */
class AccountJobsTest : JobTest() {
    /** Starts the app, logs in and opens the 我的 tab; returns MainActivity. */
    private fun userTab(phone: String = "13800138000"): Activity {
        val main = launchApp()
        // The user agrees to the privacy guide first (the SDKs and the activity stack start only then).
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvRight)?.let { click(it) }
        // As JobTest.loginBySms, without following the login page: what it starts last depends on timing.
        UserManager.getInstance().toLogin(main)
        settle()
        val one = follow(main)
        one.findViewById<EditText>(R.id.etPhone).setText(phone)
        click(one.findViewById(R.id.ivProcotolCheck))
        click(one.findViewById(R.id.zztvLogin))
        val two = follow(one)
        two.findViewById<EditText>(R.id.etSmsCode).setText(StubServer.lastSmsCode(phone))
        settle()
        click(two.findViewById(R.id.zztvLogin))
        assertTrue(UserManager.getInstance().isLogin())
        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(4))
        // Drops what the app opened on its own after login (the profile guide), so follow() finds the user's next page.
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /** Taps a tool of the 我的 tab by its label. */
    private fun tool(main: Activity, name: String) {
        val rv = main.findViewById<RecyclerView>(R.id.rvToolContainer)
        for (i in 0 until rv.childCount) if (texts(rv.getChildAt(i)).contains(name)) return click(rv.getChildAt(i))
        error("no tool $name in ${texts(rv)}")
    }

    /** Starts a screen that nothing in the app opens, by its intent (after login). */
    private fun open(cls: Class<out Activity>, intent: Intent = Intent()): Activity {
        val a = Robolectric.buildActivity(cls, intent.setClassName("com.evrobex.avatar", cls.name)).setup().get()
        settle()
        return a
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun shows(a: Activity, text: String) = texts(a).any { it.contains(text) }

    private fun assertShows(a: Activity, vararg want: String) {
        for (w in want) assertTrue("$w not in ${texts(a)}", shows(a, w))
    }

    /** U10: 收益 shows the server's commission figures, and its detail lists the cashbacks with their state. */
    @Test
    fun earningsShowServerFigures() {
        val main = userTab()
        click(main.findViewById(R.id.llBinifit))
        val benifit = follow(main)
        assertShows(benifit, "我的收益", "历史结算收益：￥17.80", "¥17.80")
        click(benifit.findViewById(R.id.llCommissionDetail))
        val record = follow(benifit)
        assertShows(record, "预计收益明细", "17.80", "+¥12.80", "已入帐", "+¥5.00", "入帐中")
        assertFalse(shows(record, "暂无明细"))
    }

    /** U11: a new user looks up an inviter by 合作码 and binds to it; the server records the inviter. */
    @Test
    fun inviteCodeBindsInviter() {
        val main = userTab("13700137000")
        tool(main, "合作码")
        val page = follow(main)
        page.findViewById<EditText>(R.id.etCode).setText("ZL8M2Q")
        settle()
        assertShows(page, "小竹")
        click(page.findViewById(R.id.zztvNext))
        settle(2000)
        assertEquals("100001", StubServer.userField(UserManager.getInstance().uid, "parentUid"))
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.zzflInfo).visibility)
    }

    /** U11: the code of someone the user invited is found but refused on binding; an unknown code shows nobody. */
    @Test
    fun inviteCodeRefusedByServer() {
        val main = userTab()
        tool(main, "合作码")
        val page = follow(main)
        page.findViewById<EditText>(R.id.etCode).setText("NOSUCH")
        settle()
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.zzflInfo).visibility)
        page.findViewById<EditText>(R.id.etCode).setText("QK3T7A")
        settle()
        assertShows(page, "阿青")
        click(page.findViewById(R.id.zztvNext))
        assertEquals("不能绑定自己邀请的用户", ShadowToast.getTextOfLatestToast())
        assertEquals("0", StubServer.userField("100001", "parentUid"))
    }

    /** U11: 我的邀请 lists the users the server has under this user. */
    @Test
    fun inviteRecordListsInvitees() {
        userTab()
        assertShows(open(InviteRecordActivity::class.java), "我的邀请", "阿青")
    }

    /** U12: 权益管理 finds a user by phone and donates a privilege card to them; the server moves the card. */
    @Test
    fun privilegeDonatedToFoundUser() {
        userTab()
        val page = open(DataAssetGroupActivity::class.java, Intent().putExtra("proxierAmount", "2"))
        assertShows(page, "权益管理", "2张")
        click(page.findViewById(R.id.zztvActivate))
        page.findViewById<EditText>(R.id.etSearch).setText("139 0013 9000")
        click(page.findViewById(R.id.tvSearch))
        assertShows(page, "阿青", "ID：100002", "该用户为我邀请")
        click(page.findViewById(R.id.zztvDonate))
        assertEquals("请选择一个要赠送的用户", ShadowToast.getTextOfLatestToast())
        click(page.findViewById(R.id.ivChecked))
        click(page.findViewById(R.id.zztvDonate))
        click(dialogView(R.id.tvRight))
        assertEquals(1, StubServer.itemCount("100002"))
        assertEquals(1, StubServer.itemCount("100001"))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("赠送成功"))
    }

    /** U12: the asset list shows the server's items; a card opens its detail and is activated by the server. */
    @Test
    fun privilegeCardActivated() {
        userTab()
        val list = open(DataAssetListActivity::class.java)
        assertShows(list, "数据卡·月卡", "编号月卡", "宝箱·周卡")
        val rv = list.findViewById<RecyclerView>(R.id.rvContainer)
        val card = (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("数据卡·月卡") }
        click(card.findViewById(R.id.flItemRoot))
        val detail = follow(list)
        click(detail.findViewById(R.id.zztvActivate))
        assertShows(detail, "状态：已激活")
        click(detail.findViewById(R.id.zztvActivate))
        assertEquals("该卡已激活", ShadowToast.getTextOfLatestToast())
    }

    /** U12: a malformed phone is refused before any call; an unknown one finds nobody. */
    @Test
    fun privilegeSearchRejectsBadOrUnknownPhone() {
        userTab()
        val page = open(DataAssetGroupActivity::class.java, Intent().putExtra("proxierAmount", "2"))
        click(page.findViewById(R.id.zztvActivate))
        page.findViewById<EditText>(R.id.etSearch).setText("12345")
        click(page.findViewById(R.id.tvSearch))
        assertEquals("请输入格式正确的手机号", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.etSearch).setText("13600136000")
        click(page.findViewById(R.id.tvSearch))
        assertEquals("暂无该用户信息", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.llUser).visibility)
    }

    /** U14: the avatar opens the profile with the server's data; a new name reaches the server and shows. */
    @Test
    fun profileNameEdited() {
        val main = userTab()
        click(main.findViewById(R.id.ivAvatar))
        val edit = follow(main)
        assertShows(edit, "编辑资料", "小竹", "1996-05-20", "女")
        click(edit.findViewById<View>(R.id.includeItemName))
        (dialogView(R.id.etName) as EditText).setText("竹子")
        click(dialogView(R.id.tvConfirm))
        assertEquals("竹子", StubServer.userField("100001", "nick"))
        assertShows(edit, "竹子")
    }

    /** U14: an empty name is refused by the server and the old one stays. */
    @Test
    fun profileEmptyNameRefused() {
        val main = userTab()
        click(main.findViewById(R.id.ivAvatar))
        val edit = follow(main)
        click(edit.findViewById<View>(R.id.includeItemName))
        (dialogView(R.id.etName) as EditText).setText("   ")
        click(dialogView(R.id.tvConfirm))
        assertEquals("小竹", StubServer.userField("100001", "nick"))
    }

    /** U15: 设置 → 退出登录 asks, then logs out and clears the stored token. */
    @Test
    fun settingsLogout() {
        val main = userTab()
        click(main.findViewById(R.id.ivSetting))
        val setting = follow(main)
        assertShows(setting, "设置", "编辑资料", "注销账号", "关于主力君")
        click(setting.findViewById(R.id.zztvLogout))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确定退出登录吗？"))
        click(dialogView(R.id.tvRight))
        assertFalse(UserManager.getInstance().isLogin())
        assertEquals("", SpUtils.getParam(SpUtils.FILE_NAME_USER, setting, "platToken", ""))
    }

    /** U16: 粉丝 shows the server's direct and indirect counts. */
    @Test
    fun fansShowServerCounts() {
        userTab()
        val page = open(FriendsDetailActivity::class.java)
        assertShows(page, "粉丝")
        assertEquals("1", page.findViewById<TextView>(R.id.tvDirectAllCount).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.tvAllFans).text.toString())
    }

    /** U18: the identity pages open by their intent and show their texts. */
    @Test
    fun identityPagesOpen() {
        userTab()
        assertShows(open(AgentIndetityActivity::class.java), "我的权益")
        assertShows(open(RecommondIndetityActivity::class.java), "品牌专属任务")
    }
}
