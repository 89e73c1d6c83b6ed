/*
 * Plays voice clips one at a time from a first-in, first-out queue of local file paths or URLs,
 * shared through a single lazily created instance. addSource writes base64 audio to a file before
 * queueing it, and addVoiceUrl queues a URL and stores a one-shot completion listener; both then
 * call playNext. playNext takes the head only while no clip is in flight, and play prepares a
 * player on a new thread and swaps it in under the instance lock. Completion, error or a failed
 * open clears the flag, starts the next clip and fires the listener once. init must supply a
 * context before anything plays.
 */
package com.evrobex.avatar.util.manager.chat

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ChatVoicePlayerManager private constructor() {
    private var mContext: Context? = null
    /**
     * Pending sources in arrival order; playNext always takes from the front.
     */
    private val mPlayQueue: MutableList<String> by lazy { mutableListOf() }
    /**
     * The started player; play releases the previous one when swapping in a new one, so at most
     * one is kept here.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * True from dequeuing a clip until its completion or error callback, a failed open, stopPlay
     * or destroy; gates playNext so clips play one at a time.
     */
    private var mPlaying = false
    /** Moved on by stopPlay and destroy, so a clip still being prepared then is dropped. */
    private var mPlayId = 0

    /**
     * Each addVoiceUrl call replaces it, and it is cleared right after one onCompleted call.
     */
    private var mListener: OnMusicPlayListener? = null

    fun init(context: Context) {
        mContext = context
    }

    fun addSource(context: Context, vSource: String?, wordNo: String?) {
        YTLogger.d("addSource---" + vSource + "--" + wordNo)
        if(!vSource.isNullOrEmpty()){
            var path = ""
            // runBlocking holds the calling thread until the file is written, so this call blocks
            // for the whole save.
            runBlocking {
                // Save the base64 audio to a local file on the IO dispatcher and wait for it
                launch(Dispatchers.IO) {
                    path = FileUtil.saveBase64ToMp3(context, vSource, wordNo + "")
                }.join()
                // Queueing and playNext are posted to the main looper; an empty path from the save
                // is skipped and nothing is queued.
                Handler(Looper.getMainLooper()).postDelayed({
                    if(!path.isNullOrEmpty()){
                        mPlayQueue.add(path)
                        playNext()
                    }
                }, 0)
            }
        }
    }

    fun addVoiceUrl(context: Context, url: String?, listener: OnMusicPlayListener) {
        YTLogger.d("addVoiceUrl---" + url + "--")
        mListener = listener
        if(!url.isNullOrEmpty()){
            mPlayQueue.add(url)
            playNext()
        }
    }

    private fun playNext() {
        YTLogger.d("playNext1---" + mPlaying)
        // A clip is already in flight; its completion or error path calls playNext again.
        if (mPlaying) {
            return
        }
        mPlaying = true
        // Nothing queued: undo the flag set just above so the next added clip can start.
        if (mPlayQueue.size == 0) {
            mPlaying = false
            YTLogger.d("playNext2---" + mPlaying)
            return
        }
        YTLogger.d("playNext3---" + mPlaying)
        val url = mPlayQueue.first()
        YTLogger.d("playNext4---" + url)
        mPlayQueue.remove(url)
        YTLogger.d("playNext5---" + mPlayQueue)
        // Without a context the clip is already dequeued, only an error is logged and mPlaying
        // stays true.
        if (mContext != null) {
            play(mContext!!, url)
        } else {
            YTLogger.e("mContext is null")
        }
    }

    private fun play(context: Context, url: String) {
        // Snapshot of mPlayId; if stopPlay or destroy moves it on during prepare, this player is
        // released unused.
        val playId = mPlayId
        val r: Runnable = object : Runnable {
            override fun run() {
                var player: MediaPlayer? = null
                try {
                    player = createPlay(context, url)
                    // prepare blocks while the source loads, which is why play runs this on its
                    // own thread.
                    player.prepare()
                    synchronized(this@ChatVoicePlayerManager) {
                        if (playId != mPlayId) {
                            player.release()
                            return
                        }
                        val media = mMediaPlayer
                        if (media != null)
                            media.release()
                        mMediaPlayer = player
                        player.start()
                    }
                } catch (e: Exception) {
                    YTLogger.e(e.message + "")
                    player?.release()
                    // A source that cannot be opened or prepared ends as a playback error does.
                    Handler(Looper.getMainLooper()).post {
                        if (playId == mPlayId) {
                            mPlaying = false
                            playNext()
                            mListener?.onCompleted()
                            mListener = null
                        }
                    }
                }
            }
        }
        val t = Thread(r)
        t.start()
    }

    private fun createPlay(
        context: Context,
        url: String
    ): MediaPlayer {
        YTLogger.d("createPlay---" + url)
        val result = MediaPlayer()
        // Takes either a file path saved by addSource or a URL from addVoiceUrl.
        result.setDataSource(url)
        result.setOnBufferingUpdateListener { mp, percent -> YTLogger.d("onBufferingUpdate:$percent") }
        //监听播放完成的事件
        result.setOnCompletionListener {
            YTLogger.d("onCompletion---")
            mPlaying = false
            playNext()
            mListener?.onCompleted()
            mListener = null
        }
        result.setOnSeekCompleteListener { mp ->
            YTLogger.d(
                "setOnSeekCompleteListener:" + mp?.getCurrentPosition()
            )
        }
        result.setOnErrorListener { mp, what, extra ->
            YTLogger.d("onError---$what---$extra")
            mPlaying = false
            playNext()
            mListener?.onCompleted()
            mListener = null
            // Returning false makes MediaPlayer also call the completion listener after this
            // error.
            false
        }
        return result
    }

    fun pause() {
        // Only a started, playing clip is paused; otherwise this does nothing.
        if (mMediaPlayer != null && mMediaPlayer!!.isPlaying()) {
            mMediaPlayer!!.pause()
        }
    }

    @Synchronized
    fun stopPlay() {
        // Drops pending clips and any clip still being prepared; the paused player is kept, so
        // resume() can continue it, and clips added later start playback.
        mPlayQueue.clear()
        mPlayId++
        mPlaying = false
        pause()
        UnityOpUtil.stopMp3Play(null)
    }

    fun resume() {
        // Restarts the current player only when it is not playing, such as after pause or
        // stopPlay.
        if (mMediaPlayer != null && mMediaPlayer!!.isPlaying()) {
        } else {
            mMediaPlayer?.start()
        }
    }

    @Synchronized
    fun destroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.pause()
            mMediaPlayer!!.release()
        }
        mMediaPlayer = null
        // Clearing the flag lets the next added clip start playback; a clip still being prepared
        // is dropped.
        mPlayId++
        mPlaying = false
        mPlayQueue.clear()
    }

    companion object {
        /**
         * Built on first getInstance call; synchronized lazy init gives one instance across
         * threads.
         */
        @get:JvmName("instanceValue") private val instance: ChatVoicePlayerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatVoicePlayerManager()
        }
        fun getInstance() = instance

    }
}
