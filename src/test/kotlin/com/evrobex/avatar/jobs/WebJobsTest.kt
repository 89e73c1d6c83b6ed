/*
 * Robolectric tests that drive the app's web-page activities and the JavaScript object the page's
 * WebView exposes as "BambooSdk". opened() builds each activity from the intent the app really
 * started, so every step follows the app's own navigation. bridge() calls the interface's
 * callHandler directly with a method, JSON params and a callback id. The reply is read back as the
 * WebView shadow's last loaded URL, a javascript:callHandlerBackFromNative(...) string. The bridge
 * tests enter through sharedListPage(), which takes the path from login through settings to the
 * third-party list page.
 */
package com.evrobex.avatar.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.chat.ChatReportActivity
import com.evrobex.avatar.activity.user.AccountSettingActivity
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.BitmapUtil
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.NormalWebappActivity
import com.evrobex.avatar.webapp.ProtocolActivity
import com.evrobex.avatar.webapp.helper.BambooJsInterface
import com.evrobex.avatar.webapp.impl.TaskGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

/** In-app web pages and the BambooSdk bridge. */
class WebJobsTest : JobTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Builds the activity of class [cls] that the app started last (skipping others queued before it). */
    private fun <T : Activity> opened(cls: Class<T>): T {
        // generateSequence ends at the first null from nextStartedActivity, and intents ahead of
        // the match are consumed and dropped, so a later call only sees intents started
        // afterwards; no match at all ends in error().
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            ?: error("${cls.simpleName} was not started")
        // setup() takes the activity through create, start and resume before settle() runs.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * The shadow records every URL passed to loadUrl and every added JavaScript interface, which
     * is how these tests observe the page.
     */
    private fun web(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.wv))

    /** Logs in, opens 我的 -> settings -> 第三方信息共享清单 (a NormalWebappActivity). */
    private fun sharedListPage(): NormalWebappActivity {
        val main = launchApp()
        loginBySms(main)
        // Every dialog Robolectric recorded as shown is dismissed before moving between tabs.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Page index 4 is selected with smoothScroll false, so no scroll animation is left
        // running.
        main.mBindView.vp2Container.setCurrentItem(4, false)
        settle()
        click(main.findViewById(R.id.ivSetting))
        val settings = opened(AccountSettingActivity::class.java)
        click(settings.findViewById(R.id.itemThirdShare))
        return opened(NormalWebappActivity::class.java)
    }

    /**
     * Defaults are an empty JSON object and callback id "cb1"; the id comes back as the last
     * argument of the reply.
     */
    private fun bridge(page: Activity, method: String, params: String = "{}", id: String = "cb1") {
        (web(page).getJavascriptInterface("BambooSdk") as BambooJsInterface).callHandler(method, params, id)
        settle()
    }

    /** The consent dialog's privacy link opens ProtocolActivity with its title and page; a finished page gets the bridge script. */
    @Test
    fun consentLinkOpensProtocolPage() {
        launchApp()
        // mapNotNull keeps only dialogs that have a tvContent view; first() throws if none of them
        // mentions 《隐私政策》.
        val content = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tvContent) }
            .first { it.text.contains("《隐私政策》") }
        val spans = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // The test relies on the second ClickableSpan returned being the privacy link.
        spans[1].onClick(content)
        val page = opened(ProtocolActivity::class.java)
        assertTrue(texts(page).contains("隐私政策"))
        val wv = web(page)
        assertTrue(wv.lastLoadedUrl, wv.lastLoadedUrl.contains("/Agreement/privacy.html?t="))
        // Robolectric's WebView loads nothing and fires no client callbacks, so onPageFinished is
        // invoked by hand; the page then issues a javascript: URL that names BambooSdk.
        wv.webViewClient.onPageFinished(page.findViewById(R.id.wv), wv.lastLoadedUrl)
        assertTrue(wv.lastLoadedUrl.startsWith("javascript:") && wv.lastLoadedUrl.contains("BambooSdk"))
    }

    /** A settings entry opens NormalWebappActivity; the page's initSdk call is answered through callHandlerBackFromNative. */
    @Test
    fun normalPageAnswersBridgeCalls() {
        val page = sharedListPage()
        assertTrue(texts(page).contains("第三方信息共享清单"))
        assertTrue(web(page).lastLoadedUrl.contains("/Agreement/UserInformation.html?t="))
        bridge(page, "initSdk")
        // Reply layout: two empty strings, the method name, the data (empty for initSdk), then the
        // callback id.
        assertEquals("javascript:callHandlerBackFromNative('','','initSdk','','cb1')", web(page).lastLoadedUrl)
        bridge(page, "showReport", id = "cb2")
        // opened() fails unless showReport started ChatReportActivity.
        opened(ChatReportActivity::class.java)
        bridge(page, "finishWebview", id = "cb3")
        assertTrue(page.isFinishing)
    }

    /** saveImgLocal decodes the page's base64 png and writes it to the public Download/evrobex folder. */
    @Test
    fun bridgeSavesImageToGallery() {
        val page = sharedListPage()
        // A 4x4 PNG gives a small, valid image to send as base64.
        val png = java.io.ByteArrayOutputStream().also { o ->
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o)
        }.toByteArray()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "evrobex")
        // listFiles() is null while the folder does not exist, which counts as 0.
        val before = dir.listFiles()?.size ?: 0
        // The image travels as a data URL, a "data:image/png;base64," prefix followed by the
        // encoded bytes.
        bridge(page, "saveImgLocal", "{\"imgBase64\":\"data:image/png;base64,${Base64.getEncoder().encodeToString(png)}\"}")
        assertEquals(before + 1, dir.listFiles()!!.count { it.name.startsWith("image_") })
    }

    /** loginApp opens the login; after login the page gets the new token in its callback. */
    @Test
    fun bridgeLoginReturnsToken() {
        val page = sharedListPage()
        bridge(page, "loginApp", id = "cb9")
        val one = opened(com.evrobex.avatar.activity.login.MobileLoginOneActivity::class.java)
        // Intents queued behind the first login screen are dropped, so the next opened() only
        // matches what the login button starts.
        shadowOf(app).clearNextStartedActivities()
        one.findViewById<android.widget.EditText>(R.id.etPhone).setText("13800138000")
        click(one.findViewById(R.id.ivProcotolCheck))
        click(one.findViewById(R.id.zztvLogin))
        val two = opened(com.evrobex.avatar.activity.login.MobileLoginTwoActivity::class.java)
        // The code is the one StubServer last issued for this number.
        two.findViewById<android.widget.EditText>(R.id.etSmsCode).setText(com.evrobex.avatar.stubserver.StubServer.lastSmsCode("13800138000"))
        settle()
        click(two.findViewById(R.id.zztvLogin))
        val token = UserManager.getInstance().token
        // The callback data is a JSON object carrying the token UserManager holds after the second
        // login step.
        assertEquals("javascript:callHandlerBackFromNative('','','loginApp','{\"token\":\"$token\"}','cb9')", web(page).lastLoadedUrl)
    }

    /** The task guide page (opened by the task detail with its title and url) loads the guide; 学会了 stores the tip flag. */
    @Test
    fun taskGuideLoadsAndRemembersLearnt() {
        loginBySms(launchApp())
        val intent = Intent(app, TaskGuideActivity::class.java).putExtra("title", "怎么做商品推广任务")
            .putExtra("url", "https://wiki.example/guide/mall-task")
        val page = Robolectric.buildActivity(TaskGuideActivity::class.java, intent).setup().get()
        settle()
        // The url extra reaches the WebView unchanged.
        assertEquals("https://wiki.example/guide/mall-task", web(page).lastLoadedUrl)
        assertTrue(texts(page).contains("学习中心"))
        click(page.findViewById(R.id.tvLearn))
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Tapping 学会了 must finish the page with RESULT_OK and store "1" under taskMallTip.
        assertEquals("1", YtDataBase.getInstance().KeyCacheDao().getUserByKey("taskMallTip", "0"))
    }

    /** An upload's photo compressed before sending (BitmapUtil.compressImage) stays a JPEG and gets smaller. */
    @Test
    fun compressedPhotoStaysSmallerJpeg() {
        // A fixed seed makes the noisy image identical on every run.
        val rnd = java.util.Random(1)
        // Pixel i gets red (i%800)/4 and green (i/800)/3, both 0..199, plus blue 100..129 at
        // random; for example i = 2800 is column 400, row 3, giving red 100 and green 1.
        val bmp = Bitmap.createBitmap(IntArray(800 * 600) { i -> Color.rgb(i % 800 / 4, i / 800 / 3, 100 + rnd.nextInt(30)) }, 800, 600, Bitmap.Config.ARGB_8888)
        // The file is first written as a JPEG at quality 90, and its length is the baseline.
        val photo = File(app.cacheDir, "photo.jpg").also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val before = photo.length()
        // The same path is read again afterwards, so the compressed result must replace the file
        // in place.
        BitmapUtil.compressImage(photo.path)
        assertEquals(Bitmap.CompressFormat.JPEG, BitmapUtil.getImageFormat(photo))
        assertTrue("${photo.length()} >= $before", photo.length() < before)
    }
}
