package com.evrobex.avatar.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.activity.main.VideoPlayActivity
import com.evrobex.avatar.activity.task.ImageExpandActivity
import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.activity.task.v2.TaskMediaPreviewActivity
import com.evrobex.avatar.activity.task.v2.TaskV2BackFillActivity
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.activity.task.v2.TaskV2SubmitActivity
import com.evrobex.avatar.fragment.TaskOrderTabFragment
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.wxapi.WXEntryActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

/** Submitting own creatives, back-fill, media preview, the red-bag wallet. */
class TaskSubmitJobsTest : JobTest() {
    private fun lay(v: View): View = v.also { relayout(it) }

    /** Calls the local server as the logged-in user (for what other jobs do first: binding accounts, receiving tasks). */
    private fun api(path: String, body: String = "{}"): JsonObject {
        val req = Request.Builder().url(System.getProperty("avatar.server") + path)
            .header("Authorization", UserManager.getInstance().getToken())
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        OkHttpClient().newCall(req).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Receives task [adId] (the task-detail job); platform tasks with a fresh account bound through [bindPath]. */
    private fun receive(adId: String, bindPath: String? = null): String {
        val data = if (bindPath == null) api("/plat/v3/adplan/zlj/receive", """{"adId":$adId}""") else {
            api(bindPath, """{"code":"c$adId"}""")
            val platform = if (bindPath.contains("ks")) "ks" else "dy"
            val list = api("/plat/v2/platform/bind/list").getAsJsonObject("data").getAsJsonArray("list")
            val bindId = list.map { it.asJsonObject }.last { it.get("platform").asString == platform }.get("uPlatformId").asString
            api("/plat/v3/adplan/receive", """{"adId":$adId,"platBindId":$bindId}""")
        }
        assertEquals(data.toString(), 200, data.get("code").asInt)
        return data.getAsJsonObject("data").get("auId").asString
    }

    private fun order(auId: String) = api("/plat/v3/adplan/user/order", """{"auId":$auId}""").getAsJsonObject("data")

    /** Logs in from the launcher, shows tab 2 (进度) and opens the order titled [title]. */
    private fun openOrder(title: String, vararg before: () -> Unit): TaskV2OrderDetailActivity {
        val main = launchApp()
        loginBySms(main)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        before.forEach { it() }
        click(main.findViewById<ViewGroup>(R.id.rvTabbar).getChildAt(2))
        val fg = main.supportFragmentManager.fragments.first { it is TaskOrderTabFragment } as TaskOrderTabFragment
        click(viewWithText(lay(fg.view!!), title))
        return follow(main) as TaskV2OrderDetailActivity
    }

    private fun edit(root: View, id: Int): EditText {
        fun find(x: View): EditText? = if (x is EditText) x else (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root.findViewById(id))!!
    }

    /** Picks files from the device through the media picker that [screen] opened. */
    private fun pick(screen: Activity, vararg names: String) {
        val files = names.map { File(screen.cacheDir, it).apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) } }
        val asked = shadowOf(screen).nextStartedActivityForResult ?: error("no picker opened")
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        val answer = Intent().setData(Uri.fromFile(files[0]))
        if (files.size > 1) answer.clipData = android.content.ClipData.newRawUri("", Uri.fromFile(files[0])).apply { files.drop(1).forEach { addItem(android.content.ClipData.Item(Uri.fromFile(it))) } }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, answer)
        settle()
    }

    /** The add tile of the image list on [screen]. */
    private fun addTile(screen: Activity): View {
        val rv = lay(screen.window.decorView).findViewById<ViewGroup>(R.id.rvImageContainer)
        return rv.findViewById(R.id.zzflAdd)
    }

    /** Images and text picked on the submit page are uploaded and submitted; the order goes to review. */
    @Test
    fun submitImagesAndTextSendsTheCreativeForReview() {
        var auId = ""
        val detail = openOrder("山茶小馆 | 山茶小馆新店探店", { auId = receive("9001", "/plat/v2/platform/dy/auth") })
        assertEquals("提交内容", detail.findViewById<TextView>(R.id.zztvOne).text.toString())
        click(detail.findViewById(R.id.zztvOne))
        val submit = follow(detail) as TaskV2SubmitActivity
        click(addTile(submit))
        pick(submit, "a.png", "b.png")
        edit(submit.window.decorView, R.id.ytEditTxt).setText("山茶小馆的汽锅鸡很好吃")
        click(submit.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        assertTrue(submit.isFinishing)
        val o = order(auId)
        assertEquals(o.toString(), "8", o.get("status").asString)
        val creative = api("/plat/v3/adplan/usercreative/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("auditList")[0].asJsonObject
        assertEquals("山茶小馆的汽锅鸡很好吃", creative.get("title").asString)
        assertEquals(2, creative.getAsJsonArray("images").size())
    }

    /** Builds the activity of class [cls] that the app started last of that class (skipping others queued before it). */
    private fun <T : Activity> opened(cls: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            ?: error("${cls.simpleName} was not started")
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun submitPage(): Pair<TaskV2SubmitActivity, String> {
        var id = ""
        val detail = openOrder("山茶小馆 | 山茶小馆新店探店", { id = receive("9001", "/plat/v2/platform/dy/auth") })
        click(detail.findViewById(R.id.zztvOne))
        return (follow(detail) as TaskV2SubmitActivity) to id
    }

    /** Submit rules: nothing is sent without an image, then without the title; the same file is not added twice. */
    @Test
    fun submitNeedsImagesAndTitle() {
        val (submit, auId) = submitPage()
        click(submit.findViewById(R.id.zztvSubmit))
        assertEquals("请先上传图片", toast())
        click(addTile(submit))
        pick(submit, "a.png")
        click(addTile(submit))
        pick(submit, "a.png")
        assertEquals("请勿重复选择图片", toast())
        click(submit.findViewById(R.id.zztvSubmit))
        assertEquals("请先输入标题", toast())
        assertTrue(!submit.isFinishing)
        assertEquals("1", order(auId).get("status").asString)
        assertTrue(order(auId).toString(), api("/plat/v3/adplan/usercreative/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("auditList").size() == 0)
    }

    /** Submit error: the server refuses a creative for an order no longer waiting for one; its message shows and the page stays. */
    @Test
    fun submitRefusedByTheServerShowsItsMessage() {
        val (submit, auId) = submitPage()
        click(addTile(submit))
        pick(submit, "a.png")
        edit(submit.window.decorView, R.id.ytEditTxt).setText("山茶小馆的汽锅鸡很好吃")
        api("/plat/v3/adplan/usercreative/add", """{"auId":$auId,"content":"别处已提交的文案内容","images":["adplan/asset/100001/x.png"],"video":""}""")
        click(submit.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("当前状态不可提交素材", toast())
        assertTrue(!submit.isFinishing)
    }

    /** Picks a video whose size (width x height) the device's media metadata gives. */
    private fun pickVideo(screen: Activity, name: String, width: Int, height: Int) {
        val path = File(screen.cacheDir, name).absolutePath
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "$width")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "$height")
        click(screen.findViewById(R.id.ivAdd))
        pick(screen, name)
    }

    /** Submitting a video: a video smaller than 720x1280 is refused and nothing is sent; deleted, a 1080x1920 one is uploaded and submitted. */
    @Test
    fun submitVideoOfAcceptedSizeOnly() {
        var auId = ""
        // set up here: no seeded plan open to submission asks for a video, so 9001 asks for a video with its title (type 3)
        val detail = openOrder("山茶小馆 | 山茶小馆新店探店", {
            serverState { store -> (store.call("adplan", "9001") as JsonObject).addProperty("userCreativeType", "3") }
            auId = receive("9001", "/plat/v2/platform/dy/auth")
        })
        click(detail.findViewById(R.id.zztvOne))
        val submit = follow(detail) as TaskV2SubmitActivity
        edit(submit.window.decorView, R.id.ytEditTxt).setText("山茶小馆的汽锅鸡很好吃")
        pickVideo(submit, "small.mp4", 480, 854)
        click(submit.findViewById(R.id.zztvSubmit))
        assertEquals("视频格式不符合", toast())
        assertEquals("1", order(auId).get("status").asString)
        click(submit.findViewById(R.id.zzflDeleted))
        pickVideo(submit, "clip.mp4", 1080, 1920)
        click(submit.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("上传成功", toast())
        assertTrue(submit.isFinishing)
        val creative = api("/plat/v3/adplan/usercreative/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("auditList")[0].asJsonObject
        assertTrue(creative.toString(), creative.get("video").asString.endsWith(".mp4"))
    }

    private fun backFillPage(): Pair<TaskV2BackFillActivity, String> {
        var auId = ""
        val detail = openOrder("山茶小馆 | 山茶小馆站内打卡", { auId = receive("9004") })
        assertEquals("回填信息", detail.findViewById<TextView>(R.id.zztvOne).text.toString())
        click(detail.findViewById(R.id.zztvOne))
        return (follow(detail) as TaskV2BackFillActivity) to auId
    }

    /** The published link, a note and a screenshot are uploaded and back-filled; the order goes to settlement. */
    @Test
    fun backFillSendsLinkNoteAndScreenshot() {
        val (page, auId) = backFillPage()
        click(addTile(page))
        pick(page, "shot.png")
        assertTrue(texts(page).toString(), texts(page).contains("目前数量：1"))
        edit(page.window.decorView, R.id.ytEditLink).setText("快来看 https://v.example.com/abc123 打卡")
        edit(page.window.decorView, R.id.ytEditDesc).setText("已发布")
        click(page.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("上传成功", toast())
        assertTrue(page.isFinishing)
        assertEquals("4", order(auId).get("status").asString)
        val fill = api("/plat/v3/adplan/backfill/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("audits")[0].asJsonObject
        assertEquals("https://v.example.com/abc123", fill.get("content").asString)
        assertEquals("已发布", fill.get("remark").asString)
        val attach = fill.getAsJsonArray("attach")[0].asJsonObject
        assertEquals(2, attach.get("attachType").asInt)
        assertTrue(attach.toString(), attach.get("attachUrl").asString.endsWith(".png"))
    }

    /** Back-fill rule: without a picture or video nothing is sent and the order still waits for its back-fill. */
    @Test
    fun backFillNeedsMedia() {
        val (page, auId) = backFillPage()
        edit(page.window.decorView, R.id.ytEditLink).setText("https://v.example.com/abc123")
        click(page.findViewById(R.id.zztvSubmit))
        assertEquals("请先上传图片/视频", toast())
        assertEquals("9", order(auId).get("status").asString)
    }

    /** Back-fill error: the server refuses a back-fill for an order already back-filled; its message shows and the page stays. */
    @Test
    fun backFillRefusedByTheServerShowsItsMessage() {
        val (page, auId) = backFillPage()
        click(addTile(page))
        pick(page, "shot.png")
        api("/plat/v3/adplan/backfill/add", """{"auId":$auId,"content":"https://v.example.com/other","remark":"","attach":[]}""")
        click(page.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("当前状态不可回填", toast())
        assertTrue(!page.isFinishing)
        assertEquals(1, api("/plat/v3/adplan/backfill/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("audits").size())
    }

    /**
     * A refused creative (its text too short) shows as 不通过 with the reason and its date, and with a video and
     * five images shows four cells, the last "+3"; an image cell opens
     * full screen, "+3" opens the full preview,
     * where the video opens the player on the server's file and an image opens full screen.
     */
    @Test
    fun submittedMediaOpensPreviewPlayerAndImage() {
        val detail = openOrder("山茶小馆 | 山茶小馆新店探店", {
            val auId = receive("9001", "/plat/v2/platform/dy/auth")
            val images = (1..5).joinToString(",") { "\"adplan/asset/100001/p$it.png\"" }
            api("/plat/v3/adplan/usercreative/add", """{"auId":$auId,"content":"好吃","images":[$images],"video":"adplan/asset/100001/v.mp4"}""")
        })
        lay(detail.window.decorView)
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("+3", "不通过", "文案内容过短，请补充后重新提交")) && texts(detail).any { it.startsWith(today) })
        val cells = viewWithText(detail.window.decorView, "+3").parent as ViewGroup
        assertEquals(4, cells.childCount)
        click(cells.getChildAt(1))
        assertTrue(opened(ImageExpandActivity::class.java).intent.getStringExtra("iImageUrl")!!.endsWith("/adplan/asset/100001/p1.png"))
        click(cells.getChildAt(3))
        val preview = opened(TaskMediaPreviewActivity::class.java)
        val grid = lay(preview.window.decorView).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvContainer)
        assertEquals("图片", preview.findViewById<TextView>(R.id.titleName).text.toString())
        assertEquals(6, grid.adapter!!.itemCount)
        click(grid.getChildAt(0))
        val player = opened(VideoPlayActivity::class.java)
        val exo = player.findViewById<PlayerView>(R.id.pvView).player as ExoPlayer
        assertTrue(exo.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/adplan/asset/100001/v.mp4"))
        click(grid.getChildAt(5))
        val image = opened(ImageExpandActivity::class.java)
        assertTrue(image.intent.getStringExtra("iImageUrl")!!.endsWith("/adplan/asset/100001/p5.png"))
        click(image.findViewById(R.id.ivBack))
        assertTrue(image.isFinishing)
    }

    /** Opens 红包记录 from the tools of tab 4 (我的). */
    private fun wallet(main: Activity): RedBagOpenPageActivity {
        click(main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvTabbar).getChildAt(4).findViewById(R.id.flItemRoot))
        val tab = (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<com.evrobex.avatar.fragment.UserTabFragment>().first()
        val tools = lay(tab.view!!).findViewById<ViewGroup>(R.id.rvToolContainer)
        click((0 until tools.childCount).map { tools.getChildAt(it) }.first { texts(it).contains("红包记录") })
        return opened(RedBagOpenPageActivity::class.java)
    }

    private fun loggedIn(): MainActivity = launchApp().also { loginBySms(it) }

    private fun redbags() = api("/plat/v1/user/redbag/list", """{"lastIdx":0}""").getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    /**
     * The wallet shows the total and the unopened bag; the app asks for WeChat sign-in, WeChat answers with a code
     * that the server takes; the opened bag is held by the server and shown with its amount in the wallet.
     */
    @Test
    fun redBagWalletSignsInWithWechatAndOpensABag() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val main = loggedIn()
        val page = wallet(main)
        assertEquals("0.00", page.mBindView.tvRedAmountTotal.text.toString())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zztvLogin))
        opened(WXEntryActivity::class.java)
        assertEquals("1", api("/plat/v1/user/redbag/total", """{"appId":"x"}""").getAsJsonObject("data").get("isAuthorize").asString)
        click(lay(page.window.decorView).findViewById(R.id.zztvOpen))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivCoinFront))
        val bag = redbags().first { it.get("redId").asString == "7701" }
        assertEquals("2", bag.get("status").asString)
        val yuan = mapOf("30" to "0.30", "50" to "0.50", "88" to "0.88", "120" to "1.20")[bag.get("redAmount").asString]
        // The page redraws when the dialog's coin stops turning, which an endless animator never does under Robolectric
        // (it caps the repeats); the user sees the opened bag on coming back to the wallet.
        val again = wallet(main)
        assertEquals(yuan, again.mBindView.tvRedAmountTotal.text.toString())
        val shown = texts(lay(again.window.decorView))
        assertTrue(shown.toString(), shown.contains("+¥$yuan") && again.findViewById<View>(R.id.zztvOpen)?.isShown != true)
    }

    /** Red-bag wallet: without WeChat the sign-in says so, the server is not asked, and opening a bag asks for sign-in again. */
    @Test
    fun redBagNeedsWechat() {
        val page = wallet(loggedIn())
        click(ShadowDialog.getLatestDialog().findViewById(R.id.zztvLogin))
        assertEquals("请先安装微信", toast())
        assertEquals("0", api("/plat/v1/user/redbag/total", """{"appId":"x"}""").getAsJsonObject("data").get("isAuthorize").asString)
        click(lay(page.window.decorView).findViewById(R.id.zztvOpen))
        assertTrue(dialogTexts().toString(), ShadowDialog.getLatestDialog().findViewById<View>(R.id.zztvLogin)?.isShown == true)
        assertEquals("1", redbags().first { it.get("redId").asString == "7701" }.get("status").asString)
    }

    /** Submit with an image gone from the device before upload: its upload fails, nothing is submitted, the failure shows and the page stays. */
    @Test
    fun submitWithAFailedImageUploadSendsNothing() {
        val (submit, auId) = submitPage()
        click(addTile(submit))
        pick(submit, "a.png", "b.png")
        edit(submit.window.decorView, R.id.ytEditTxt).setText("山茶小馆的汽锅鸡很好吃")
        File(submit.cacheDir, "a.png").delete()
        click(submit.findViewById(R.id.zztvSubmit))
        settle()
        assertEquals("上传失败", toast())
        assertTrue(!submit.isFinishing)
        assertEquals(0, api("/plat/v3/adplan/usercreative/list", """{"auId":$auId}""").getAsJsonObject("data").getAsJsonArray("auditList").size())
    }
}
