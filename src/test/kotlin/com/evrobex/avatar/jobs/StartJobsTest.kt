package com.evrobex.avatar.jobs

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.guide.GenderGuideActivity
import com.evrobex.avatar.activity.guide.InviteCodeActivity
import com.evrobex.avatar.activity.guide.TagGuideActivity
import com.evrobex.avatar.activity.login.MobileLoginOneActivity
import com.evrobex.avatar.activity.login.MobileLoginTwoActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.user.AccountSettingActivity
import com.evrobex.avatar.stubserver.StubServer
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.UserTagManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.ralrenex.common.util.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** Start, login, guide, main tabs. */
class StartJobsTest : JobTest() {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** The showing dialog or popup whose texts include [text]. */
    private fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains(text) } }

    private fun clickIn(dialog: Dialog, id: Int) = click(dialog.findViewById(id))

    private fun appSp(key: String, def: Any) = SpUtils.getParam(SpUtils.FILE_NAME_APP, app, key, def)
    private fun userSp(key: String) = SpUtils.getParam(SpUtils.FILE_NAME_USER, app, key, "")

    /** Builds the activity of class [cls] that the app started (skipping others queued before it). */
    private fun <T : Activity> opened(cls: Class<T>): T {
        val intent = generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }
            .firstOrNull { it.component?.className == cls.name } ?: error("${cls.simpleName} was not started")
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    private fun tab(main: MainActivity, pos: Int) {
        val rv = main.mBindView.rvTabbar
        if (rv.findViewHolderForAdapterPosition(pos) == null) {
            rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(160, android.view.View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 160)
        }
        click(rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(R.id.flItemRoot))
    }

    /** The launcher shows its progress and opens MainActivity. */
    @Test
    fun appStartsAndOpensMain() {
        val main = launchApp()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("首页", "商城", "进度", "消息", "我的")))
    }

    /** A stored session is refreshed with the server on start; the new token is kept and the user is restored. */
    @Test
    fun storedTokenIsRefreshedOnStart() {
        val main = launchApp()
        clickIn(dialogWith("《隐私政策》")!!, R.id.tvRight)
        loginBySms(main)
        val old = userSp("platToken")
        UserManager.getInstance().logout()
        launchApp()
        assertTrue(UserManager.getInstance().isLogin())
        assertEquals("100001", UserManager.getInstance().uid)
        assertNotEquals(old, userSp("platToken"))
        assertTrue(userSp("platToken").toString().startsWith("tk"))
    }

    /** A stored token the server does not know leaves the user logged out, and the app still opens. */
    @Test
    fun unknownTokenStartsLoggedOut() {
        SpUtils.setParam(SpUtils.FILE_NAME_USER, app, "platToken", "tk-not-issued-by-server")
        val main = launchApp()
        assertFalse(UserManager.getInstance().isLogin())
        assertTrue(texts(main).contains("首页"))
    }

    /** The first start asks for consent; agreeing stores the choice and starts the SDKs (IM channels). */
    @Test
    fun agreeingToPrivacyStartsSdks() {
        launchApp()
        val step1 = dialogWith("《隐私政策》") ?: error("no consent dialog")
        assertEquals("", appSp("firstOpenApp", ""))
        clickIn(step1, R.id.tvRight)
        assertEquals("1", appSp("firstOpenApp", ""))
        val nm = app.getSystemService(NotificationManager::class.java)
        assertTrue(nm.notificationChannels.map { it.id }.containsAll(listOf("117245", "117246")))
    }

    /** Refusing at step one only asks again (step two); agreeing there is taken as consent. */
    @Test
    fun refusingFirstStepAsksAgain() {
        launchApp()
        clickIn(dialogWith("《隐私政策》")!!, R.id.tvLeft)
        val step2 = dialogWith("同意并继续") ?: error("no second step")
        assertEquals("", appSp("firstOpenApp", ""))
        clickIn(step2, R.id.tvRight)
        assertEquals("1", appSp("firstOpenApp", ""))
    }

    /** The server offers a forced newer version on start; updating downloads the apk and opens the installer. */
    @Test
    fun forcedUpdateDownloadsAndInstalls() {
        launchApp()
        val dialog = dialogWith("立即更新") ?: error("no update dialog")
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("1. 新增任务筛选\n2. 修复已知问题", "退出")))
        clickIn(dialog, R.id.tvRight)
        settle(2000)
        val install = generateSequence { shadowOf(app as android.app.Application).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW } ?: error("no installer started")
        assertEquals("application/vnd.android.package-archive", install.type)
        assertTrue(File(app.filesDir, "evrobex").listFiles()!!.any { it.name.endsWith(".apk") && it.length() > 0 })
        assertTrue(texts(dialog.window!!.decorView).toString(), dialog.findViewById<TextView>(R.id.tvToInstall).isShown)
    }

    /** The manual check in the settings shows the dialog again the same day (the daily limit is for automatic checks). */
    @Test
    fun manualVersionCheckIgnoresDailyLimit() {
        val main = launchApp()
        loginBySms(main)
        dialogWith("立即更新")!!.dismiss()
        tab(main, 4)
        click(main.findViewById(R.id.ivSetting))
        val settings = opened(AccountSettingActivity::class.java)
        click(settings.findViewById<android.view.View>(R.id.itemVersion))
        assertTrue(dialogWith("立即更新") != null)
    }

    /** One-key sign-in is not available on this device, so the login gate falls back to the SMS login page. */
    @Test
    fun oneKeyLoginFallsBackToSms() {
        val main = launchApp()
        UserManager.getInstance().toLogin(main)
        settle()
        assertEquals(MobileLoginOneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** SMS-code login stores the logged-in user. */
    @Test
    fun smsLoginStoresTheUser() {
        val after = loginBySms(launchApp())
        assertTrue(after.javaClass.simpleName, UserManager.getInstance().isLogin())
        assertTrue(UserManager.getInstance().uid, UserManager.getInstance().uid == "100001")
    }

    /** A short phone is refused; without the protocol tick the consent dialog comes first and no code is sent. */
    @Test
    fun smsLoginChecksPhoneAndProtocol() {
        val main = launchApp()
        UserManager.getInstance().toLogin(main)
        settle()
        val one = follow(main)
        one.findViewById<EditText>(R.id.etPhone).setText("1380013")
        click(one.findViewById(R.id.ivProcotolCheck))
        click(one.findViewById(R.id.zztvLogin))
        assertEquals("请输入完整的手机号码", ShadowToast.getTextOfLatestToast())
        click(one.findViewById(R.id.ivProcotolCheck))
        one.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        settle(800)
        click(one.findViewById(R.id.zztvLogin))
        assertNull(StubServer.lastSmsCode("13800138000"))
        val consent = ShadowDialog.getLatestDialog()
        click(consent.findViewById(R.id.tvConfirm))
        assertTrue(StubServer.lastSmsCode("13800138000") != null)
        assertEquals(MobileLoginTwoActivity::class.java.name, shadowOf(one).nextStartedActivity.component!!.className)
    }

    /** A wrong code is refused by the server; the page stays and nobody is logged in. */
    @Test
    fun wrongSmsCodeIsRefused() {
        val main = launchApp()
        UserManager.getInstance().toLogin(main)
        settle()
        val one = follow(main)
        one.findViewById<EditText>(R.id.etPhone).setText("13800138000")
        click(one.findViewById(R.id.ivProcotolCheck))
        click(one.findViewById(R.id.zztvLogin))
        val two = follow(one)
        val code = StubServer.lastSmsCode("13800138000")!!
        two.findViewById<EditText>(R.id.etSmsCode).setText(if (code == "000000") "111111" else "000000")
        click(two.findViewById(R.id.zztvLogin))
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.getInstance().isLogin())
        assertFalse(two.isFinishing)
    }

    /** A new user is led through gender, birthday and tags; each choice is saved on the server. */
    @Test
    fun newUserFillsProfileGuide() {
        val main = launchApp()
        val g = loginBySms(main, "13700137000") as? GenderGuideActivity ?: opened(GenderGuideActivity::class.java)
        click(g.findViewById(R.id.zztvNext))
        assertEquals("请选择您的真实性别", ShadowToast.getTextOfLatestToast())
        click(g.findViewById(R.id.zzflMale))
        click(g.findViewById(R.id.llCalendar))
        val picker = ShadowDialog.getLatestDialog() as DatePicker
        click(picker.okView)
        settle(800)
        click(g.findViewById(R.id.zztvNext))
        val tags = opened(TagGuideActivity::class.java)
        settle(2500)
        fun pick(n: Int) = repeat(n) { i ->
            val rv = tags.mBindView.rvAllTag
            click(rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.zzllSelected))
        }
        pick(3)
        click(tags.mBindView.zztvNext)
        settle(800)
        pick(1)
        assertEquals("完成", tags.mBindView.zztvNext.text.toString())
        settle(800)
        click(tags.mBindView.zztvNext)
        UserManager.getInstance().updateUserInfo(tags)
        settle()
        val info = UserManager.getInstance().userInfo!!
        assertEquals("1", info.gender)
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), info.birthday)
        assertEquals(listOf("11", "12", "13", "21"), UserTagManager.getInstance().getSubCheckedTagByPid("1").map { it.id } +
            UserTagManager.getInstance().getSubCheckedTagByPid("2").map { it.id })
    }

    /** The invite code page (unwired, started by its intent): a new user looks up an invite code, sees the referrer and binds it. */
    @Test
    fun inviteCodeBindsReferrer() {
        val main = launchApp()
        loginBySms(main, "13700137000")
        val page = Robolectric.buildActivity(InviteCodeActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.etCode).setText("NOPE1")
        settle()
        assertFalse(page.findViewById<TextView>(R.id.zztvNext).isEnabled)
        page.findViewById<EditText>(R.id.etCode).setText("ZL8M2Q")
        settle()
        assertTrue(texts(page).contains("小竹"))
        click(page.findViewById(R.id.zztvNext))
        assertTrue(page.isFinishing)
        UserManager.getInstance().updateUserInfo(page)
        settle()
        assertEquals("100001", UserManager.getInstance().userInfo!!.parentUid)
    }

    /** Tabs 2 to 4 need a login (the gate opens the login page, the pager stays); logged in, they switch. */
    @Test
    fun tabsTwoToFourNeedLogin() {
        val main = launchApp()
        tab(main, 1)
        assertEquals(1, main.mBindView.vp2Container.currentItem)
        tab(main, 3)
        assertEquals(1, main.mBindView.vp2Container.currentItem)
        assertEquals(MobileLoginOneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        loginBySms(main)
        tab(main, 4)
        assertEquals(4, main.mBindView.vp2Container.currentItem)
        assertTrue(texts(main).toString(), texts(main).contains("小竹"))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The interest/profession tab bar paints its two tab shapes although its layout gives it no background. */
    @Test
    fun tagGuideTabBarIsPainted() {
        launchApp()
        val tags = Robolectric.buildActivity(TagGuideActivity::class.java).setup().get()
        settle()
        tags.mBindView.ttv.layoutParams.height = 40
        tags.mBindView.ttv.requestLayout()
        relayout(tags)
        var arcs = 0
        val canvas = object : android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)) {
            override fun drawArc(oval: android.graphics.RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: android.graphics.Paint) { arcs++ }
        }
        tags.window.decorView.draw(canvas)
        assertEquals(2, arcs)
    }
}
