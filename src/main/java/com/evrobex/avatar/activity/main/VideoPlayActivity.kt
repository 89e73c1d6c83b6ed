/*
 * Plays one video full screen with a Media3 ExoPlayer, taking a remote URL or a local file path
 * from the launching intent. A new player is built on every resume, paused on stop and released on
 * destroy, so each return to the page starts the video from the beginning. A player listener
 * switches the overlay: the play button shows when playback ends or fails, and tapping it runs the
 * same build-and-play path.
 */
package com.evrobex.avatar.activity.main

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityVideoPlayerBinding
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener

class VideoPlayActivity : BaseActivity(), OnThirdPlatShareListener {

    private lateinit var mBindView: ActivityVideoPlayerBinding
    /**
     * Fallback source, used only when mVideoUrl is null or empty.
     */
    private var mVideoPath: String? = null
    private var mVideoUrl: String? = null
    private var mExoPlayer: ExoPlayer? = null

    override fun loadContentView(): ViewBinding {
        YTLogger.d("VideoPlayActivity---")
        mBindView = ActivityVideoPlayerBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Both extras are read on every start, and either may be absent.
        mVideoPath = PageUtil.getStringExtra("videoPath", intent)
        mVideoUrl = PageUtil.getStringExtra("videoUrl", intent)
    }

    override fun requestData() {
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)
    }

    /**
     * Releases any earlier player first, because this runs on every onResume and every play tap;
     * otherwise each call would leave another live player behind.
     */
    private fun play() {
        mExoPlayer?.release()
        mExoPlayer = ExoPlayer.Builder(mContext).build()
        mBindView!!.pvView.player = mExoPlayer
        var mediaItem: MediaItem? = null

        if (!mVideoUrl.isNullOrEmpty()) {
            mediaItem = MediaItem.fromUri(Uri.parse(mVideoUrl))
        } else {
            mediaItem = MediaItem.fromUri("file:///" + mVideoPath)
        }

        mExoPlayer?.setMediaItem(mediaItem)
        mExoPlayer?.prepare()
        mExoPlayer?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                showStopView()
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // Needs playWhenReady as well as STATE_READY, so the overlay is hidden only when
                // the player will actually play.
                if (playbackState == Player.STATE_READY && mExoPlayer != null && mExoPlayer!!.playWhenReady) {
                    /*当前是否可以播放播放*/
                    showPlayingView()
                } else if (playbackState == Player.STATE_ENDED) {
                    /*当前播放源播放结束*/
                    showStopView()
                }
            }
        })

        mExoPlayer?.play()
    }

    private fun showPlayingView() {
        mBindView!!.ivPlay.visibility = View.GONE
        mBindView!!.zztvShare.visibility = View.GONE
    }

    /**
     * The click handlers are attached only here, so the play button has no action until playback
     * has first ended or failed.
     */
    private fun showStopView() {
        mBindView!!.ivPlay.visibility = View.VISIBLE
        mBindView!!.zztvShare.visibility = View.GONE
        mBindView!!.ivPlay.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickPlay()
            }
        })

        mBindView!!.zztvShare.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
            }
        })
    }

    private fun clickPlay() {
        play()
    }

    private fun clickShare() {

        YTLogger.d("上传抖音---")

        val mImgUrl = MediaUtil.getVideoContentUri(mContext, "" + mVideoPath).toString()

        try {
            DouyinManager.getInstance().pubVideo(mContext as Activity, mImgUrl, "", "新年快乐")
        } catch (e: Exception) {
            YTLogger.d("" + e.message)
            YTLogger.d("" + e.stackTraceToString())
        }

    }

    /**
     * Pauses without releasing. onResume then releases this player and builds a new one.
     */
    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    override fun onResume() {
        super.onResume()

        this.runOnUiThread {
            play()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destoryPlayer()
    }

    private fun stopPlayer() {
        mExoPlayer?.pause()
    }

    /**
     * Setting the field to null makes later safe calls on it, such as in stopPlayer, do nothing
     * once the activity is gone.
     */
    private fun destoryPlayer() {
        mExoPlayer?.pause()
        mExoPlayer?.release()
        mExoPlayer = null
    }

    override fun onShareSucc(code: Int, message: String, channelCode: String) {
    }

    override fun onShareFail(message: String, channelCode: String) {
    }
}
