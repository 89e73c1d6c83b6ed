package com.evrobex.avatar.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.DataAssetGroupActivity
import com.evrobex.avatar.activity.main.DataAssetListActivity
import com.evrobex.avatar.activity.main.ShareAppActivity
import com.evrobex.avatar.activity.user.AccountSettingActivity
import com.evrobex.avatar.activity.user.AgentIndetityActivity
import com.evrobex.avatar.activity.user.InviteCodeUserActivity
import com.evrobex.avatar.activity.user.PointRecordActivity
import com.evrobex.avatar.activity.user.UserBenifitActivity
import com.evrobex.avatar.fragment.UserTabFragment
import com.evrobex.avatar.activity.user.UserInfoEditActivity
import com.evrobex.avatar.activity.user.FriendsDetailActivity
import com.evrobex.avatar.activity.user.InviteRecordActivity
import com.evrobex.avatar.activity.user.RecommondIndetityActivity
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.util.manager.UserManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ralrenex.common.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Earnings, invite, privilege assets, profile, settings, fans, points, identity pages. */
class AccountJobsTest : JobTest() {
    /** Starts the app, logs in and opens the 我的 tab; returns MainActivity. */
    private fun userTab(phone: String = "13800138000"): Activity {
        val main = launchApp()
        // The user agrees to the privacy guide first (the SDKs and the activity stack start only then).
        ShadowDialog.getShownDialogs().firstOrNull {
            it.isShowing && it.findViewById<View>(R.id.tvContent) != null && it.findViewById<View>(R.id.tvUpdateDesc) == null
        }?.findViewById<View>(R.id.tvRight)?.let { click(it) }
        loginBySms(main, phone)
        assertTrue(UserManager.getInstance().isLogin())
        click(main.findViewById<RecyclerView>(R.id.rvTabbar).getChildAt(4))
        // The tab's data (user/mine) may take a while on a busy machine: wait until it shows.
        for (i in 0 until 20) {
            if (tab(main).findViewById<TextView>(R.id.tvInviteCode).text.startsWith("邀请码")) break
            settle(500)
        }
        return main
    }

    /** The 我的 tab's own view (other tabs reuse some ids). */
    private fun tab(main: Activity): View = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
        .first { it is com.evrobex.avatar.fragment.UserTabFragment }.requireView()

    /** Starts the page of [cls] that [from] opened (skipping others the app opened meanwhile, like the profile guide). */
    private fun followTo(from: Activity, cls: Class<out Activity>): Activity {
        while (true) {
            val i = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} opened no ${cls.simpleName}")
            if (i.component?.className != cls.name) continue
            val a = Robolectric.buildActivity(cls, i).setup().get()
            settle()
            return a
        }
    }

    /** Taps a tool of the 我的 tab by its label. */
    private fun tool(main: Activity, name: String) {
        val rv = tab(main).findViewById<RecyclerView>(R.id.rvToolContainer)
        for (i in 0 until rv.childCount) if (texts(rv.getChildAt(i)).contains(name)) return click(rv.getChildAt(i))
        error("no tool $name in ${texts(rv)}")
    }

    /** Starts a screen that nothing in the app opens, by its intent (after login). */
    private fun open(cls: Class<out Activity>, intent: Intent = Intent()): Activity {
        val a = Robolectric.buildActivity(cls, intent.setClassName("com.evrobex.avatar", cls.name)).setup().get()
        settle()
        return a
    }

    /** The first list under a screen. */
    private fun recycler(a: Activity): RecyclerView {
        fun find(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView) ?: error("no list in ${a.javaClass.simpleName}")
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun shows(a: Activity, text: String) = texts(a).any { it.contains(text) }

    private fun assertShows(a: Activity, vararg want: String) {
        for (w in want) assertTrue("$w not in ${texts(a)}", shows(a, w))
    }

    /** 收益 shows the server's commission figures (the settled total without the pending one), and its detail lists the cashbacks with their state. */
    @Test
    fun earningsShowServerFigures() {
        val main = userTab()
        click(tab(main).findViewById(R.id.llBinifit))
        val benifit = followTo(main, UserBenifitActivity::class.java)
        assertShows(benifit, "我的收益", "历史结算收益：￥12.80", "¥17.80")
        click(benifit.findViewById(R.id.llCommissionDetail))
        val record = follow(benifit)
        assertShows(record, "预计收益明细", "17.80", "+¥12.80", "已入帐", "+¥5.00", "入帐中")
        assertFalse(shows(record, "暂无明细"))
    }

    /** 邀请 shows the user's invite code on the posters and copies it with the download text. */
    @Test
    fun shareCopiesInviteCode() {
        val main = userTab()
        click(tab(main).findViewById(R.id.llInviteShare))
        val share = followTo(main, ShareAppActivity::class.java)
        assertShows(share, "邀请", "ZL8M2Q")
        click(share.findViewById(R.id.zzllCopyText))
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.contains("合作码：ZL8M2Q"))
    }

    /** 保存海报 with the storage permission saves the poster, captured from its layout, as an image file. */
    @Test
    fun savePosterWritesImage() {
        val main = userTab()
        click(tab(main).findViewById(R.id.llInviteShare))
        val share = followTo(main, ShareAppActivity::class.java)
        shadowOf(share.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "evrobex")
        val before = dir.listFiles().orEmpty().toSet()
        click(share.findViewById(R.id.zzllSave), 300)
        assertTrue(dialogTexts().toString(), dialogTexts().contains("保存成功"))
        val saved = dir.listFiles().orEmpty().single { it !in before && it.name.startsWith("image_") }
        val poster = share.findViewById<View>(R.id.flShare)
        val image = BitmapFactory.decodeFile(saved.path)
        assertTrue(poster.width > 0 && poster.height > 0)
        assertEquals(poster.width to poster.height, image.width to image.height)
    }

    /** A new user looks up an inviter by 合作码 and binds to it; the server records the inviter. */
    @Test
    fun inviteCodeBindsInviter() {
        val main = userTab("13700137000")
        tool(main, "合作码")
        val page = followTo(main, InviteCodeUserActivity::class.java)
        page.findViewById<EditText>(R.id.etCode).setText("ZL8M2Q")
        settle()
        assertShows(page, "小竹")
        click(page.findViewById(R.id.zztvNext))
        settle(2000)
        assertEquals("100001", StubServer.userField(UserManager.getInstance().uid, "parentUid"))
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.zzflInfo).visibility)
    }

    /** The code of someone the user invited is found but refused on binding; an unknown code shows nobody. */
    @Test
    fun inviteCodeRefusedByServer() {
        val main = userTab()
        tool(main, "合作码")
        val page = followTo(main, InviteCodeUserActivity::class.java)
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

    /** 我的邀请 lists the users the server has under this user. */
    @Test
    fun inviteRecordListsInvitees() {
        userTab()
        assertShows(open(InviteRecordActivity::class.java), "我的邀请", "阿青")
    }

    /** 权益管理 (opened by the 我的 tab with the user's card count) finds a user by phone and donates a card to them; the server moves the card and the page shows one card fewer. */
    @Test
    fun privilegeDonatedToFoundUser() {
        val main = userTab()
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<UserTabFragment>().first().clickToRight()
        val page = followTo(main, DataAssetGroupActivity::class.java)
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
        assertEquals("1张", page.findViewById<TextView>(R.id.zztvCardNum).text.toString())
    }

    /** The asset list shows the server's items; a box opens its detail, a card its own and is activated by the server. */
    @Test
    fun privilegeItemsOpenAndCardActivated() {
        userTab()
        val list = open(DataAssetListActivity::class.java)
        assertShows(list, "数据卡·月卡", "编号月卡", "宝箱·周卡")
        val rv = list.findViewById<RecyclerView>(R.id.rvContainer)
        fun item(name: String) = (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(name) }
        click(item("宝箱·周卡").findViewById(R.id.flItemRoot))
        val box = follow(list)
        assertShows(box, "宝箱·周卡", "拥有X1")
        box.finish()
        click(item("数据卡·月卡").findViewById(R.id.flItemRoot))
        val detail = follow(list)
        click(detail.findViewById(R.id.zztvActivate))
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast())
        assertShows(detail, "状态：已激活")
        assertFalse(detail.findViewById<View>(R.id.zztvActivate).isShown)
    }

    /** A malformed phone is refused before any call; an unknown one finds nobody. */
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

    /** The avatar opens the profile with the server's data; a new name, gender and birthday reach the server and show. */
    @Test
    fun profileEdited() {
        val main = userTab()
        click(tab(main).findViewById(R.id.ivAvatar))
        val edit = followTo(main, UserInfoEditActivity::class.java)
        assertShows(edit, "编辑资料", "小竹", "1996-05-20", "女")
        click(edit.findViewById<View>(R.id.includeItemName))
        (dialogView(R.id.etName) as EditText).setText("竹子")
        click(dialogView(R.id.tvConfirm))
        click(edit.findViewById<View>(R.id.includeItemGender))
        click(dialogView(R.id.zzflMale))
        click(dialogView(R.id.tvConfirm))
        click(edit.findViewById<View>(R.id.includeItemBirthday))
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        picker.wheelLayout.setDefaultValue(DateEntity.target(2000, 1, 2))
        click(picker.okView)
        assertEquals("竹子", StubServer.userField("100001", "nick"))
        assertEquals("1", StubServer.userField("100001", "gender"))
        assertEquals("2000-01-02", StubServer.userField("100001", "birthday"))
        assertShows(edit, "竹子", "男", "2000-01-02")
    }

    /** A photo the user picks in the gallery is uploaded, and the server stores it as the user's head. */
    @Test
    fun profileAvatarUploaded() {
        val main = userTab()
        click(tab(main).findViewById(R.id.ivAvatar))
        val edit = followTo(main, UserInfoEditActivity::class.java)
        Robolectric.buildContentProvider(UserJobsTest.Gallery::class.java).create("test.gallery")
        shadowOf(edit.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(edit.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        click(edit.findViewById(R.id.ivAvatar))
        val pick = shadowOf(edit).nextStartedActivityForResult ?: error("no picker started")
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/img?path=${photo.path}")))
        settle()
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        val head = StubServer.userField("100001", "head")
        assertTrue(head, head.contains("head/100001/") && head.endsWith(".png"))
    }

    /** An empty name is refused by the server and the old one stays. */
    @Test
    fun profileEmptyNameRefused() {
        val main = userTab()
        click(tab(main).findViewById(R.id.ivAvatar))
        val edit = followTo(main, UserInfoEditActivity::class.java)
        click(edit.findViewById<View>(R.id.includeItemName))
        (dialogView(R.id.etName) as EditText).setText("   ")
        click(dialogView(R.id.tvConfirm))
        assertEquals("小竹", StubServer.userField("100001", "nick"))
    }

    /**
     * 设置 → 消息通知 mirrors the system's notification switch and opens the system's page to change it;
     * 退出登录 asks, then logs out and clears the stored token.
     */
    @Test
    fun settingsMessageSwitchAndLogout() {
        val main = userTab()
        click(tab(main).findViewById(R.id.ivSetting))
        val setting = followTo(main, AccountSettingActivity::class.java)
        assertShows(setting, "设置", "编辑资料", "注销账号", "关于主力君")
        shadowOf(setting.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        click(setting.findViewById<View>(R.id.itemMessage))
        val message = follow(setting)
        val switch = message.findViewById<CompoundButton>(R.id.switchNotification)
        assertFalse(switch.isChecked)
        click(switch)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(message).nextStartedActivity.action)
        message.finish()
        click(setting.findViewById(R.id.zztvLogout))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确定退出登录吗？"))
        click(dialogView(R.id.tvRight))
        assertFalse(UserManager.getInstance().isLogin())
        assertEquals("", SpUtils.getParam(SpUtils.FILE_NAME_USER, setting, "platToken", ""))
    }

    /** About shows the version; the recommendation switch is stored; cancellation needs a reason, then marks the account. */
    @Test
    fun settingsAboutRecommendAndCancellation() {
        val main = userTab()
        click(tab(main).findViewById(R.id.ivSetting))
        val setting = followTo(main, AccountSettingActivity::class.java)
        click(setting.findViewById<View>(R.id.itemSelf))
        assertShows(follow(setting), "V.2.0.3")
        click(setting.findViewById<View>(R.id.itemRecommendation))
        val reco = follow(setting)
        click(reco.findViewById(R.id.switchRecommond))
        reco.finish()
        click(setting.findViewById<View>(R.id.itemRecommendation))
        assertTrue("the switch is stored", follow(setting).findViewById<android.widget.Switch>(R.id.switchRecommond).isChecked)
        click(setting.findViewById<View>(R.id.itemUnSubscribe))
        val unsub = follow(setting)
        click(unsub.findViewById(R.id.zztvSubmit))
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast())
        click(unsub.findViewById<RecyclerView>(R.id.rvContainer).getChildAt(1).findViewById(R.id.ivChecked))
        click(unsub.findViewById(R.id.zztvSubmit))
        settle(2500)
        assertEquals("1", SpUtils.getParam(SpUtils.FILE_NAME_APP, unsub, "unsubscribePrefix_100001", "0"))
        assertEquals(View.VISIBLE, unsub.findViewById<View>(R.id.flOpSucc).visibility)
    }

    /** 粉丝 shows the server's counts; its list shows the direct fan and the fan's detail, the 间接 tab none. */
    @Test
    fun fansCountsListAndDetail() {
        userTab()
        val page = open(FriendsDetailActivity::class.java)
        assertEquals("1", page.findViewById<TextView>(R.id.tvDirectAllCount).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.tvAllFans).text.toString())
        click(page.findViewById(R.id.tvFriendsList))
        val list = follow(page)
        assertShows(list, "粉丝明细", "阿青", "直属")
        click(recycler(list).getChildAt(0))
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith("邀请人：") && it.endsWith("8000") })
        assertTrue(dialogTexts().toString(), dialogTexts().contains("本月预估:￥3.20"))
        ShadowDialog.getLatestDialog().dismiss()
        click(list.findViewById(R.id.zztvIndirect))
        assertFalse(shows(list, "阿青"))
        assertShows(list, "暂无粉丝明细")
    }

    /** 积分中心 opens the points record, empty for now; its 兑换 entry stays hidden. */
    @Test
    fun pointsRecordOpensEmptyWithExchangeHidden() {
        val main = userTab()
        tool(main, "积分中心")
        val record = followTo(main, PointRecordActivity::class.java)
        assertShows(record, "我的积分", "暂无积分")
        assertEquals(View.GONE, record.findViewById<View>(R.id.tvRightText).visibility)
    }

    /** The identity pages open by their intent and show their texts. */
    @Test
    fun identityPagesOpen() {
        userTab()
        assertShows(open(AgentIndetityActivity::class.java), "我的权益")
        assertShows(open(RecommondIndetityActivity::class.java), "品牌专属任务")
    }

    /** An activation that wins both 权益包 and a box shows the box's name in the box row and keeps the card's title. */
    @Test
    fun activationPrizeShowsCardAndBoxTitles() {
        val main = userTab()
        val box = com.evrobex.avatar.model.bean.UserItemsItem("100001", "3", "1", "1", "2", "宝箱·周卡", null, null, null, false, null, null)
        com.evrobex.avatar.dialog.util.MainDialogUtil.showPxCardActivateDialog(main, com.evrobex.avatar.model.bean.CardActiveBean("1", box),
            object : com.evrobex.avatar.dialog.helper.OnDialogClickListener { override fun onLeft() {}; override fun onRight() {} })
        settle()
        assertEquals("数字代理人权益包", (dialogView(R.id.tvCardTitle) as TextView).text.toString())
        assertEquals("宝箱·周卡", (dialogView(R.id.tvBoxTitle) as TextView).text.toString())
    }
}
