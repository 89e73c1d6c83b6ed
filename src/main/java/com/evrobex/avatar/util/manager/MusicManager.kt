/*
 * A process-wide singleton that plays one audio URL at a time through MediaPlayer and tells
 * registered listeners when playback ends or fails. play() builds a fresh player on a background
 * thread after releasing the previous one, while pause, resume and destroy act on whichever player
 * is current. Listener callbacks are posted to the main thread and receive the URL of the latest
 * play request.
 */
package com.evrobex.avatar.util.manager

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class MusicManager private constructor() {

    companion object {
        @get:JvmName("instanceValue") private val instance: MusicManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {//线程安全，同一时刻只有一个线程初始化
            MusicManager()
        }
        fun getInstance() = instance
    }

    private var mMediaPlayer: MediaPlayer? = null
    private var mMusicUrl: String? = null
    private val mListenerContainer: MutableList<OnMusicPlayListener> by lazy {
        mutableListOf<OnMusicPlayListener>()
    }

    fun play(context: Context, url: String) {
        // Each play call starts a new thread, and locking on the manager makes overlapping calls
        // run one after another, so each call releases the player that the previous call created.
        Thread { synchronized(this) {//耗时操作，线程切换
            try {
                mMediaPlayer?.release()
                mMediaPlayer = createPlay(context, url)
                mMediaPlayer?.start()

            } catch (e: Exception) {
                // Any exception from creating or starting the player is only logged and never
                // rethrown.
                YTLogger.e("" + e.message)
            }
        } }.start()
    }

    fun addListener(listener: OnMusicPlayListener) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (!mListenerContainer.contains(listener)) {
            mListenerContainer.add(listener)
        }
    }

    fun removeListener(listener: OnMusicPlayListener) {
        if (mListenerContainer.contains(listener)) {
            mListenerContainer.remove(listener)
        }
    }

    private fun createPlay(context: Context, url: String): MediaPlayer {
        // Stored before the player is created, so the completion and error callbacks report the
        // most recent URL.
        mMusicUrl = url
        var mediaPlayer: MediaPlayer = MediaPlayer.create(context, Uri.parse(url))
        mediaPlayer.setOnBufferingUpdateListener { mp, percent ->
            YTLogger.d("onBufferingUpdate:${percent}")
        }
        mediaPlayer.setOnSeekCompleteListener { mp ->
            YTLogger.d("setOnSeekCompleteListener:${mp?.currentPosition}")
            var handler: Handler = Handler(Looper.getMainLooper())
            handler.post {}
        }

        mediaPlayer.setOnCompletionListener {
            YTLogger.d("onCompletion---")
            var handler: Handler = Handler(Looper.getMainLooper())
            handler.post {
                // Listeners run on the main thread, not on the player's callback thread.
                for (listener in mListenerContainer) {
                    listener.onMusicCompleted(mMusicUrl)
                }
            }
        }
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            YTLogger.d("onError---$what---$extra")
            var handler: Handler = Handler(Looper.getMainLooper())
            handler.post {
                // Errors also call onMusicCompleted, so listeners get the same signal for a
                // failure as for a normal end.
                for (listener in mListenerContainer) {
                    listener.onMusicCompleted(mMusicUrl)
                }
            }
            // Returning true keeps MediaPlayer from also invoking the completion listener.
            true
        }
        return mediaPlayer
    }

    fun pause() {
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.pause()
        }
    }

    fun resume() {
        // Skips start when already playing; with no player, nothing happens.
        if (mMediaPlayer?.isPlaying == true) {
            return
        }
        mMediaPlayer?.start()
    }

    fun destroy() {
        // Clearing both fields makes later pause and resume calls do nothing until play runs
        // again.
        mMediaPlayer?.pause()
        mMediaPlayer?.release()
        mMediaPlayer = null
        mMusicUrl = null
    }
}
