/*
 * Checks a video file against size and resolution limits, reads its duration and formats it, and
 * saves its first frame as an image. Size checks use File.length. The other checks use
 * MediaMetadataRetriever, which is released in a finally block whether or not reading succeeds.
 * The default limits for a task submission are grouped in TaskSubmitVideoLimited. Duration text is
 * built from TimeUtils.getTime with the shared formats SDF_1013 and SDF_1008.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

import com.evrobex.avatar.sdk.achen.logger.YTLogger

import java.io.File

object VideoUtil {

    /**
     * 获取提交这任务，视频的参数限制
     */
    object TaskSubmitVideoLimited {
        /**
         * 1024 × 1024 × 100 = 104,857,600 bytes.
         */
        const val sizeLimited: Long = 1024L * 1024 * 100
        /**
         * The longer side must fall within 1280 to 2560 pixels and the shorter side within 720 to
         * 1440. isVideoRateValid applies these through its maxLength, miniLength, maxWidth and
         * minWidth parameters.
         */
        const val lengthRateMax = 2560
        const val lengthRateMini = 1280
        const val widthRateMax = 1440
        const val widthRateMini = 720
    }

    /**
     * 判断视频大小是否验符合要求
     * @param videoPath
     * @param maxSizeInBytes
     * @return
     */
    fun isVideoSizeValid(videoPath: String, maxSizeInBytes: Long): Boolean {
        val videoFile = File(videoPath)
        val videoSize = videoFile.length()
        return videoSize <= maxSizeInBytes
    }

    /**
     * 判断视频分辨率是否验符合要求
     *
     * @param videoPath
     * @param maxLength
     * @param miniLength
     * @param maxWidth
     * @param minWidth
     * @return
     */
    fun isVideoRateValid(
        videoPath: String,
        maxLength: Int,
        miniLength: Int,
        maxWidth: Int,
        minWidth: Int
    ): Boolean {
        var result = false
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            // A missing height or width becomes 0, which fails any positive minimum, so the method
            // returns false.
            val length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0

            // Comparing the longer and shorter sides makes the check independent of orientation. A
            // portrait 1080 × 1920 clip has max 1920 in [1280, 2560] and min 1080 in [720, 1440],
            // so it passes.
            val videoMax = Math.max(length, width)
            val videoMin = Math.min(length, width)

            if (videoMax >= miniLength && videoMax <= maxLength && videoMin >= minWidth && videoMin <= maxWidth) {
                result = true
            }

        } catch (e: Exception) {
            // Any failure, including a non-numeric metadata value, is logged and leaves result
            // false.
            YTLogger.e(e.message + ":" + e.printStackTrace())
        } finally {
            retriever?.release()
        }
        return result
    }

    // 获取视频时长，单位为毫秒
    fun getVideoDuration(videoPath: String): Long {
        var duration = 0L
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath)
            // The duration key holds milliseconds as text. When it is absent, 0 is returned.
            val timeStr: String? = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            if (timeStr != null) {
                duration = timeStr.toLong()
            }
        } catch (e: Exception) {
            YTLogger.e(e.message + ":" + e.printStackTrace())
        } finally {
            if (retriever != null) {
                retriever.release()
            }
        }
        return duration
    }

    fun getVideoDurationStr(videoPath:String):String{
        val streamSeconds = getVideoDuration(videoPath)
        // A clip of 125,000 ms is under an hour and shows as "02:05". A zero duration, which is
        // also the failure value, uses the "HH:mm:ss" format.
        return TimeUtils.getTime(
            streamSeconds,
            if (streamSeconds > 0 && streamSeconds < 60 * 60 * 1000) TimeUtils.SDF_1013 else TimeUtils.SDF_1008
        )
    }

    /**
     * Takes the sync frame nearest to time 0. The retriever is released before the bitmap is
     * saved. An exception from setDataSource is not caught and reaches the caller. The method
     * returns null when no frame is decoded, and otherwise returns whatever
     * FileUtil.saveImageToAlbum gives for the bitmap.
     */
    fun getFirstFrameFromVideo(context: Context,videoPath: String):String?{
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val frameAtTime: Bitmap? = try {
            mediaMetadataRetriever.setDataSource(videoPath)
            mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } finally {
            mediaMetadataRetriever.release()
        }
        if(frameAtTime == null) return null
        return FileUtil.saveImageToAlbum(context, frameAtTime)
    }
}
