package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.util.Base64
import java.io.File
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.auth.DyAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.KsAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.PlatformRecordActivity
import com.evrobex.avatar.activity.task.v2.auth.SphAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.XhsAuthActivity
import com.evrobex.avatar.activity.task.v2.auth.PlatAccountHomeActivity
import com.evrobex.avatar.activity.task.v2.auth.PlatformAuthGuideActivity
import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import com.evrobex.avatar.stubserver.PlatformState
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.evrobex.avatar.util.manager.UserManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The user's platform accounts (v2 auth screens). */
class PlatformJobsTest : JobTest() {

    /**
     * SMS login as in JobTest.loginBySms, without following the screen opened after it: that one (the tag guide) opens only
     * while UserTagManager has not checked the tags yet in this process, so it is absent in later tests.
     */
    private fun signIn(main: Activity) {
        smsLogin(main)
        assertTrue(UserManager.getInstance().isLogin())
        // Drops the screens opened after login (the profile guides), so follow() takes the next screen the test opens.
        while (shadowOf(main).nextStartedActivity != null) continue
    }

    /** A token kept in memory by an earlier test would make the launcher check it against a fresh server. */
    /** Logs in, opens 我的 and taps 我的好友 (the platform accounts list), keeping its controller to resume it later. */
    private fun openPlatforms(): ActivityController<UserPlatfromActivity> {
        val main = launchApp()
        signIn(main)
        val tabbar = main.findViewById<RecyclerView>(R.id.rvTabbar)
        click(tabbar.getChildAt(4).findViewById(R.id.flItemRoot))
        while (shadowOf(main).nextStartedActivity != null) continue
        click(main.findViewById(R.id.llFriends))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserPlatfromActivity::class.java.name, intent.component!!.className)
        val ctl = Robolectric.buildActivity(UserPlatfromActivity::class.java, intent).setup()
        settle()
        relayout(ctl.get())
        return ctl
    }

    /** The add dialog: picks the row of [row] (0 dy, 1 ks, 2 xhs, 3 sph) and confirms. */
    private fun addAccount(list: Activity, row: Int): Activity {
        click(list.findViewById(R.id.zztvAddAccount))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rvContainer)
        click(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        click(dialog.findViewById(R.id.zztv))
        return follow(list)
    }

    /** Douyin's answer to the authorization request, as DouYinEntryActivity hands it on. */
    private fun douyinAnswers(code: String) {
        TaskThirdLoginManager.getInstance().notifySuccess(0, "抖音登录验证成功", code, "dy")
        settle()
    }

    private fun paste(activity: Activity, text: String) {
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text))
        click(activity.findViewById(R.id.llPaste))
    }

    private fun lastToast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    private fun rvTexts(activity: Activity, id: Int): List<String> = texts(activity.findViewById<View>(id))

    /** Binds a Douyin account the user's way and returns the refreshed list. */
    private fun bindDouyin(ctl: ActivityController<UserPlatfromActivity>): UserPlatfromActivity {
        val dy = addAccount(ctl.get(), 0) as DyAuthActivity
        douyinAnswers("dy-code-1")
        paste(dy, "长按复制此条消息 https://v.douyin.com/abc123/ 打开抖音")
        click(dy.findViewById(R.id.zztvAuth))
        assertTrue(lastToast(), dy.isFinishing)
        ctl.pause().resume()
        settle()
        relayout(ctl.get())
        return ctl.get()
    }

    /** An empty list, add a Douyin account (OAuth, then the home link), and the list shows it. */
    @Test
    fun douyinAccountIsAddedAndListed() {
        val ctl = openPlatforms()
        assertTrue(texts(ctl.get()).toString(), texts(ctl.get()).contains("暂无账号，快去添加吧~"))
        val list = bindDouyin(ctl)
        val p = PlatformState.platforms("100001").single()
        assertEquals("dy", p.get("platform").asString)
        assertEquals("https://v.douyin.com/abc123/", p.get("profile").asString)
        val rows = rvTexts(list, R.id.rvContainer)
        assertTrue(rows.toString(), rows.contains(p.get("nickname").asString) && rows.contains("进入主页"))
    }

    /** Without the Douyin app the auth button says so; a link-less input is refused; the guide page opens. */
    @Test
    fun douyinAuthRules() {
        val ctl = openPlatforms()
        val dy = addAccount(ctl.get(), 0) as DyAuthActivity
        assertTrue(texts(dy).contains("1/2 请获取抖音授权"))
        click(dy.findViewById(R.id.zztvBtn))
        assertEquals("请安装抖音app", lastToast())
        douyinAnswers("dy-code-2")
        assertEquals(View.VISIBLE, dy.findViewById<View>(R.id.llStep2).visibility)
        dy.findViewById<EditText>(R.id.etInput).setText("没有链接")
        click(dy.findViewById(R.id.zztvAuth))
        assertEquals("请输入正确的url格式", lastToast())
        assertTrue(PlatformState.authRecords("100001").isEmpty())
        click(dy.findViewById(R.id.llGuide))
        val guide = follow(dy) as PlatformAuthGuideActivity
        assertTrue(texts(guide).contains("如何复制链接"))
    }

    /** The account home shows the account, tags are edited (at most 3) and saved to the server, then the account is deleted. */
    @Test
    fun accountHomeTagsAndUnbind() {
        val list = bindDouyin(openPlatforms())
        val row = list.findViewById<RecyclerView>(R.id.rvContainer).findViewHolderForAdapterPosition(0)!!.itemView
        click(row.findViewById(R.id.tvStatusTxt))
        val home = follow(list) as PlatAccountHomeActivity
        val nickname = PlatformState.platforms("100001").single().get("nickname").asString
        assertTrue(texts(home).toString(), texts(home).contains(nickname))
        click(home.findViewById(R.id.tvEdit))
        val tags = home.findViewById<RecyclerView>(R.id.rvTagContainer)
        for (i in 0..3) {
            relayout(home)
            click(tags.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.zztvTagName))
        }
        assertEquals("最多选择3个领域", lastToast())
        click(home.findViewById(R.id.tvFinish))
        assertEquals("编辑成功", lastToast())
        val saved = PlatformState.platforms("100001").single().getAsJsonArray("tags").map { it.asJsonObject.get("name").asString }
        assertEquals(listOf("美食探店", "生活记录", "数码测评"), saved)
        relayout(home)
        assertEquals(saved, rvTexts(home, R.id.rvTagContainer))
        click(home.findViewById(R.id.zztvDeleteAccount))
        assertTrue(home.isFinishing)
        assertTrue(PlatformState.platforms("100001").isEmpty())
    }

    /** Picks an image in the device's picker (the PictureSelector stand-in asks the system picker for it). */
    private fun pickImage(activity: Activity, button: Int, name: String) {
        shadowOf(activity.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        click(activity.findViewById(button))
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no picker started")
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        val file = File(activity.cacheDir, name).apply { writeBytes(Base64.decode(png, Base64.DEFAULT)) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /** The Kuaishou screen shows the server's QR code and saves it to the gallery; the guide opens. */
    @Test
    fun kuaishouQrCodeIsShownAndSaved() {
        val ks = addAccount(openPlatforms().get(), 1) as KsAuthActivity
        assertTrue(texts(ks).contains("请获取快手授权"))
        settle(3000)
        assertTrue(ks.findViewById<android.widget.ImageView>(R.id.ivQrCode).drawable is BitmapDrawable)
        shadowOf(ks.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        click(ks.findViewById(R.id.zztvBtn))
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "evrobex")
        assertTrue(dir.listFiles().orEmpty().any { it.name.startsWith("image_") && it.length() > 0 })
        click(ks.findViewById(R.id.llScanKsGuide))
        assertTrue(texts(follow(ks)).contains("如何扫码"))
    }

    /** WeChat Channels: nickname, fans and two screenshots are checked in order, uploaded and submitted. */
    @Test
    fun wechatChannelsAccountIsSubmitted() {
        val sph = addAccount(openPlatforms().get(), 3) as SphAuthActivity
        click(sph.findViewById(R.id.zztvAuth))
        assertEquals("请输入视频号昵称", lastToast())
        sph.findViewById<EditText>(R.id.etNick).setText("小竹的视频号")
        sph.findViewById<EditText>(R.id.etFansCount).setText("1200")
        click(sph.findViewById(R.id.zztvAuth))
        assertEquals("请上传视频号主页截图", lastToast())
        pickImage(sph, R.id.ivAddHome, "home.png")
        click(sph.findViewById(R.id.zztvAuth))
        assertEquals("请上传视频号二维码", lastToast())
        pickImage(sph, R.id.ivAddQrCode, "qr.png")
        click(sph.findViewById(R.id.zztvAuth))
        settle()
        assertEquals("提交成功", lastToast())
        assertTrue(sph.isFinishing)
        val rec = PlatformState.authRecords("100001").single()
        assertEquals("sph", rec.get("platform").asString)
        assertEquals("小竹的视频号", rec.get("nickname").asString)
        assertEquals("1200", rec.get("fans").asString)
    }

    /** Xiaohongshu: ID, link and screenshot are required; the request is submitted and shows in the records as approved. */
    @Test
    fun xiaohongshuAccountIsSubmittedAndRecorded() {
        val ctl = openPlatforms()
        val xhs = addAccount(ctl.get(), 2) as XhsAuthActivity
        click(xhs.findViewById(R.id.zztvAuth))
        assertEquals("请输入小红书ID", lastToast())
        xhs.findViewById<EditText>(R.id.etId).setText("95270001")
        paste(xhs, "我的主页没有链接")
        click(xhs.findViewById(R.id.zztvAuth))
        assertEquals("请输入小红书主页链接", lastToast())
        paste(xhs, "快来看看我的主页 https://www.xiaohongshu.com/user/profile/95270001 复制打开")
        click(xhs.findViewById(R.id.zztvAuth))
        assertEquals("请上传主页截图", lastToast())
        pickImage(xhs, R.id.ivAddHome, "xhs.png")
        click(xhs.findViewById(R.id.zztvAuth))
        settle()
        assertEquals("提交成功", lastToast())
        val rec = PlatformState.authRecords("100001").single()
        assertEquals("https://www.xiaohongshu.com/user/profile/95270001", rec.get("homeLink").asString)
        assertEquals("0", rec.get("status").asString)
        ctl.pause().resume()
        settle()
        click(ctl.get().findViewById(R.id.tvRecord))
        val records = follow(ctl.get()) as PlatformRecordActivity
        relayout(records)
        assertTrue(texts(records).toString(), texts(records).containsAll(listOf("已认证", today)))
        assertEquals("xhs", PlatformState.platforms("100001").single().get("platform").asString)
    }
}
