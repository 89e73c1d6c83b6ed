package com.evrobex.avatar.util

/**
 * ffmpeg 命令行拼装，结果交给 FFmpegKit.executeAsync 执行
 * Paths are wrapped in double quotes, which FFmpegKit's argument parser accepts, so paths with
 * spaces stay one argument. Every command overwrites its output (-y).
 */
object FfmpgUtil {

    private fun q(path: String?): String {
        return "\"" + (path ?: "") + "\""
    }

    /**
     * 视频配音：保留 mp4 的画面，音轨换成 mp3，以较短者为准
     */
    fun mediaMuxNew(mp4Path: String?, mp3Path: String?, outPath: String?): String {
        return "-y -i ${q(mp4Path)} -i ${q(mp3Path)} -map 0:v:0 -map 1:a:0 -c:v copy -c:a aac -shortest ${q(outPath)}"
    }

    /**
     * 视频 + 配音 + 背景音乐：两路音频混音后作为音轨，画面不重新编码，时长以视频为准
     */
    fun mediaThreeMerge(mp4Path: String?, voicePath: String?, musicPath: String?, outPath: String?): String {
        return "-y -i ${q(mp4Path)} -i ${q(voicePath)} -i ${q(musicPath)}" +
                " -filter_complex [1:a][2:a]amix=inputs=2:duration=longest:dropout_transition=0,apad[a]" +
                " -map 0:v:0 -map [a] -c:v copy -c:a aac -shortest ${q(outPath)}"
    }

    /**
     * 语音识别录下的 pcm（16kHz、16位、单声道）转 mp3
     */
    fun pcm2Mp3(pcmPath: String?, mp3Path: String?): String {
        return "-y -f s16le -ar 16000 -ac 1 -i ${q(pcmPath)} -c:a libmp3lame -q:a 2 ${q(mp3Path)}"
    }
}
