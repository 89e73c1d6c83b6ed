package com.evrobex.avatar.jobs

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.VideoMusicListActivity
import com.evrobex.avatar.activity.task.VideoStep1Activity
import com.evrobex.avatar.activity.task.VideoStep2Activity
import com.evrobex.avatar.util.manager.MusicManager
import com.evrobex.avatar.util.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The older avatar-video task (unwired: its first step is started directly); Unity and FFmpegKit are stand-ins. */
class VideoTaskJobsTest : JobTest() {

    /** SMS login from the launcher; the guides the app opens after it are left unfollowed. */
    private fun signIn() {
        val main = launchApp()
        smsLogin(main)
        assertTrue(UserManager.getInstance().isLogin())
    }

    private fun lastToast(): String = ShadowToast.getTextOfLatestToast()?.toString() ?: ""

    private fun row(activity: Activity, rv: Int, pos: Int): View {
        relayout(activity)
        return activity.findViewById<RecyclerView>(rv).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Step 1 lists the server's voices and needs an avatar and a voice; step 2 lists the scenes, has the task's speech made by
     * the server, takes the music picked on the music list, and then waits for the Unity player (a stand-in that never loads).
     */
    @Test
    fun avatarVideoStepsReachRecording() {
        signIn()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), VideoStep1Activity::class.java)
            .putExtra("taskInfo", """{"tid":"9001","cid":"1001","name":"山茶小馆新店探店"}""")
        val s1 = Robolectric.buildActivity(VideoStep1Activity::class.java, intent).setup().get()
        settle()
        relayout(s1)
        assertTrue(texts(s1).toString(), texts(s1).contains("选择你的数字人") && texts(s1).contains("温柔女声"))
        click(s1.findViewById(R.id.zztvSubmit))
        assertEquals("请选择数字人模型", lastToast())
        click(row(s1, R.id.rvAvatar, 0))
        click(s1.findViewById(R.id.zztvSubmit))
        assertEquals("请选择数字人配音", lastToast())
        click(row(s1, R.id.rvSound, 0))
        click(s1.findViewById(R.id.zztvSubmit))
        val next = shadowOf(s1).nextStartedActivity
        assertTrue(next.getStringExtra("VideoStep2")!!.contains("301037"))
        val step2 = Robolectric.buildActivity(VideoStep2Activity::class.java, next).setup()
        settle()
        val s2 = step2.get()
        relayout(s2)
        assertTrue(texts(s2).toString(), texts(s2).contains("明亮客厅"))
        click(s2.findViewById(R.id.zztvSubmit))
        assertEquals("请选择歌曲", lastToast())
        click(s2.findViewById(R.id.zzflMusic))
        val music = follow(s2) as VideoMusicListActivity
        relayout(music)
        assertTrue(texts(music).toString(), texts(music).contains("夏日微风"))
        click(row(music, R.id.rvContainer, 0).findViewById(R.id.zztvToUse))
        music.finish()
        step2.pause().resume()
        settle()
        relayout(s2)
        assertTrue(texts(s2).toString(), texts(s2).contains("夏日微风"))
        click(s2.findViewById(R.id.zztvSubmit))
        assertEquals("请选择模版", lastToast())
        click(row(s2, R.id.rvBgm, 0))
        click(s2.findViewById(R.id.zztvSubmit))
        assertEquals("unity 尚未加载成功", lastToast())
    }

    /** Tapping a playing music row again pauses its sound, not only its icon. */
    @Test
    fun pausingMusicStopsTheSound() {
        signIn()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30000, 0) }
        val music = Robolectric.buildActivity(VideoMusicListActivity::class.java).setup().get()
        settle()
        click(row(music, R.id.rvContainer, 0).findViewById(R.id.zzflMusic))
        val player = MusicManager.getInstance().field("mMediaPlayer") as MediaPlayer
        assertTrue(player.isPlaying)
        click(row(music, R.id.rvContainer, 0).findViewById(R.id.zzflMusic))
        assertEquals("0", music.mMusicList[0].isPlaying)
        assertTrue(!player.isPlaying)
    }
}
