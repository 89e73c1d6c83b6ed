/*
 * Drives the older platform-binding screens end to end under Robolectric and checks each outcome
 * both on screen and in PlatformState. Screens are opened directly through start(), which records
 * each controller in started so that closeScreens tears them down after every test. bindDouyin is
 * the shared path: sign in, open the list, tap add and then bind, and feed Douyin's success answer
 * through TaskThirdLoginManager. The certification test registers Gallery under the "media"
 * authority, so the picker's result URI resolves to an image file written into the cache.
 */
package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.ImageView
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.BindPlatStep1Activity
import com.evrobex.avatar.activity.task.BindPlatStep4Activity
import com.evrobex.avatar.activity.task.PlatDetailDyActivity
import com.evrobex.avatar.activity.user.PlatBindListActivity
import com.evrobex.avatar.stubserver.PlatformState
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The older account binding list (unwired: started directly), its Douyin QR binding and talent certification. */
class PlatBindJobsTest : JobTest() {

    /** SMS login from the launcher; the guides the app opens after it are left unfollowed. */
    private fun signIn() {
        val main = launchApp()
        smsLogin(main)
        assertTrue(UserManager.getInstance().isLogin())
    }

    /**
     * Copies each string pair into the intent as an extra and runs setup() (create, start,
     * resume), then settles and relays out before returning, so RecyclerView holders can be looked
     * up at once.
     */
    private fun <T : Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val ctl = Robolectric.buildActivity(cls, intent).setup()
        started += ctl
        settle()
        relayout(ctl.get())
        return ctl.get()
    }

    /**
     * JUnit makes a new test instance per method, so this list only holds the screens started by
     * the current test.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Closes the screens started directly, so they stop listening for the app's login answers. */
    @After
    fun closeScreens() {
        // The isDestroyed check keeps an activity that is already destroyed from being driven
        // through pause, stop and destroy a second time.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** The device's gallery, as the picker's answer (a MediaStore image) is read back: its file and type. */
    class Gallery : ContentProvider() {
        /**
         * It is lateinit, so it must be assigned (as in talentCertificationIsApplied) before the
         * provider is first queried.
         */
        companion object { lateinit var file: File }
        override fun onCreate() = true
        /**
         * Ignores the URI, projection and selection and always returns one row, so every URI under
         * the authority resolves to the same file with type image/png.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_data", MediaStore.Images.Media.MIME_TYPE)).apply { addRow(arrayOf(file.path, "image/png")) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are not supported: insert gives no URI, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Returns "" when no toast was shown, so the assertEquals checks fail on a text mismatch
     * rather than on null.
     */
    private fun lastToast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    /**
     * Relays out first because a bind or unbind changes the adapter, and
     * findViewHolderForAdapterPosition returns null until a layout pass has run; the !! then fails
     * when the row is still missing.
     */
    private fun row(list: Activity, pos: Int): View {
        relayout(list)
        return list.findViewById<RecyclerView>(R.id.rvContainer).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Opens the list, taps 添加 and 立即绑定 on the Douyin row, and Douyin answers with [code]. */
    private fun bindDouyin(code: String = "dy-code-1"): PlatBindListActivity {
        signIn()
        val list = start(PlatBindListActivity::class.java)
        click(list.findViewById(R.id.zztvAdd))
        relayout(list)
        val add = list.findViewById<RecyclerView>(R.id.rvAddContainer)
        click(add.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.zztvBind))
        // Delivers the success answer carrying [code] straight to the manager, tagged "dy", with
        // no Douyin app involved.
        TaskThirdLoginManager.getInstance().notifySuccess(0, "抖音登录验证成功", code, "dy")
        settle()
        relayout(list)
        return list
    }

    /** A Douyin account is bound through the add panel, listed, then unbound after the confirmation. */
    @Test
    fun douyinAccountIsBoundListedAndUnbound() {
        val list = bindDouyin()
        assertEquals("抖音账号绑定成功", lastToast())
        // single() also asserts that exactly one platform is stored for 100001 after the bind.
        val p = PlatformState.platforms("100001").single()
        assertTrue(texts(list).toString(), texts(list).contains(p.get("nickname").asString))
        click(row(list, 0).findViewById(R.id.zztvBinded))
        assertTrue(dialogTexts().toString(), dialogTexts().contains("确认解除绑定吗？"))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRight))
        // The server record is checked before the relayout, so the list check that follows
        // reflects the state after unbinding.
        assertTrue(PlatformState.platforms("100001").isEmpty())
        relayout(list)
        assertTrue(texts(list).toString(), !texts(list).contains(p.get("nickname").asString))
    }

    /** The account's detail page takes a 电商带货 screenshot, uploads it and applies; the server grants the shop level. */
    @Test
    fun talentCertificationIsApplied() {
        val list = bindDouyin()
        click(row(list, 0).findViewById(R.id.zztvToEdit))
        val detail = follow(list) as PlatDetailDyActivity
        relayout(detail)
        assertTrue(texts(detail).toString(), texts(detail).contains("抖音账号") && texts(detail).contains("电商带货权限"))
        // Position 1 of rvContent is the 电商带货 item; its view is reused for both taps on the
        // button.
        val mall = detail.findViewById<RecyclerView>(R.id.rvContent).findViewHolderForAdapterPosition(1)!!.itemView
        click(mall.findViewById(R.id.zztvBtn))
        // The first tap comes before any upload, so the screenshot check must fire before anything
        // is sent.
        assertEquals("请先上传申请截图", lastToast())
        shadowOf(detail.application).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
        click(mall.findViewById(R.id.ivPreView))
        // The test fails here if tapping the preview started no activity for a result.
        val request = shadowOf(detail).nextStartedActivityForResult ?: error("no picker started")
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
        // The file has to exist before Gallery answers the query triggered by the result below.
        Gallery.file = File(detail.cacheDir, "shop.png").apply { writeBytes(Base64.decode(png, Base64.DEFAULT)) }
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Hands the picker's RESULT_OK back to the detail screen with a MediaStore-style URI,
        // which the app resolves through Gallery's _data column.
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/1")))
        settle()
        relayout(detail)
        // The second submit carries the uploaded screenshot; the server then grants shopLvl "1"
        // and stores a non-empty shopLvlPic.
        click(mall.findViewById(R.id.zztvBtn))
        settle()
        assertEquals("更新成功", lastToast())
        val p = PlatformState.platforms("100001").single()
        assertEquals("1", p.get("shopLvl").asString)
        assertTrue(p.get("shopLvlPic").asString.isNotEmpty())
    }

    /** The Douyin QR binding: the code is shown, the server is polled until the code is scanned, then the last step opens. */
    @Test
    fun douyinQrCodeBindsOnScan() {
        signIn()
        val step1 = start(BindPlatStep1Activity::class.java, "bindPlat" to "dy")
        assertTrue(texts(step1).toString(), texts(step1).contains("抖音账号授权"))
        assertTrue(step1.findViewById<ImageView>(R.id.ivQrCode).drawable is BitmapDrawable)
        // Polls run during this wait while the code is unscanned, so nothing may be bound yet.
        settle(3500)
        assertTrue(PlatformState.platforms("100001").isEmpty())
        // Calls the stub server's scan endpoint over HTTP with the newest QR token. trimEnd avoids
        // a double slash when the avatar.server base URL ends in '/'.
        val scan = URL(System.getProperty("avatar.server").trimEnd('/') + "/platform/qr/scan?token=" + PlatformState.lastQrToken())
        assertEquals(200, (scan.openConnection() as HttpURLConnection).responseCode)
        settle(3500)
        // The polling after the scan must finish step 1 and open step 4.
        assertTrue(step1.isFinishing)
        val step4 = follow(step1) as BindPlatStep4Activity
        assertEquals("dy", PlatformState.platforms("100001").single().get("platform").asString)
        click(step4.findViewById(R.id.zztvBtn))
        assertTrue(step4.isFinishing)
    }
}
