/*
 * Wraps the share SDK in a process-wide singleton that registers the app and then builds notes
 * from remote image or video URLs to hand to the SDK. init registers with the key and a global
 * config that enables logging and clears the cache after each share. It also installs one share
 * callback, and the outcome of each shareNote call is reported there, where it is only logged.
 * Both share methods first call verify and return without sharing when it fails, so the user sees
 * only the message verify shows.
 */
package com.evrobex.avatar.sdk.red

import android.content.Context
import com.xingin.xhssharesdk.XhsShareSdkTools
import com.xingin.xhssharesdk.callback.XhsShareCallback
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig
import com.xingin.xhssharesdk.model.sharedata.XhsImageInfo
import com.xingin.xhssharesdk.model.sharedata.XhsImageResourceBean
import com.xingin.xhssharesdk.model.sharedata.XhsNote
import com.xingin.xhssharesdk.model.sharedata.XhsVideoInfo
import com.xingin.xhssharesdk.model.sharedata.XhsVideoResourceBean
import com.ralrenex.common.util.T
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class RedShareManager private constructor() {
    private val APP_KEY = "YOUR_XHS_APP_KEY"

    fun init(context: Context) {

        // The registration result goes only to the log, and nothing records whether it succeeded,
        // so the share methods never consult it.
        XhsShareSdk.registerApp(
            context, APP_KEY,
            XhsShareGlobalConfig().setEnableLog(true).setClearCacheWhenShareComplete(true),
            object : XhsShareRegisterCallback {
                override fun onSuccess() {
                    YTLogger.d("XhsShareSdk: 注册成功！")
                }

                override fun onError(errorCode: Int, errorMessage: String, exception: Exception?) {
                    YTLogger.d("XhsShareSdk: 注册失败！errorCode: $errorCode errorMessage: $errorMessage exception: $exception")
                }

            }
        )
        // onError2 carries both a new and an old error code. Every result path logs the session
        // id, so a failure can be matched to the id logged after shareNote.
        XhsShareSdk.setShareCallback(object : XhsShareCallback {
                override fun onSuccess(sessionId: String?) {
                    YTLogger.d("XhsShareSdk: 分享成功---$sessionId")
                }

                override fun onError(
                    sessionId: String,
                    errorCode: Int,
                    errorMessage: String,
                    throwable: Throwable?
                ) {
                    YTLogger.d("onError: 分享失败!! $sessionId $errorCode $errorMessage $throwable")
                }

                override fun onError2(
                    sessionId: String,
                    newErrorCode: Int,
                    oldErrorCode: Int,
                    errorMessage: String,
                    throwable: Throwable?
                ) {
                    YTLogger.d("onError: 分享失败!! $sessionId $newErrorCode $oldErrorCode $errorMessage $throwable")
                }
            })
    }

    fun shareImageUrl(
        context: Context,
        title: String,
        content: String,
        imgList: List<String>
    ) {
        if (!verify(context)) {
            return
        }
        val note = XhsNote()
        note.title = title
        note.content = content
        val list = mutableListOf<XhsImageResourceBean>()

        // Each URL becomes one image resource, kept in the given order. An empty list still
        // produces a note with an empty image info.
        imgList.forEach {
            val bean = XhsImageResourceBean.fromUrl(it)
            list.add(bean)
        }
        val bean = XhsImageInfo(list)

        note.imageInfo = bean
        // The returned session id is only logged here. Success or failure is reported to the
        // callback installed in init under the same id.
        val sessionId = XhsShareSdk.shareNote(context, note)
        YTLogger.d("sessionId:$sessionId")
    }

    fun shareVideoUrl(
        context: Context,
        title: String,
        content: String,
        videoUrl: String,
        coverUrl: String
    ) {
        if (!verify(context)) {
            return
        }

        val note = XhsNote()
        note.title = title
        note.content = content
        // An empty coverUrl yields video info holding only the video. Any other value, even a
        // string of spaces, is passed as the cover image URL.
        if (coverUrl == "") {
            note.videoInfo = XhsVideoInfo(
                XhsVideoResourceBean.fromUrl(videoUrl)
            )
        } else {
            note.videoInfo = XhsVideoInfo(
                XhsVideoResourceBean.fromUrl(videoUrl),
                XhsImageResourceBean.fromUrl(coverUrl)
            )
        }

        val sessionId = XhsShareSdk.shareNote(context, note)
        YTLogger.d("sessionId:$sessionId")
    }
    //1.验证当前的小红书版本是否支持分享 `isSupportShareNote`
    private fun verify(context: Context): Boolean {
        // Maps the SDK check code to a result: 0 allows sharing, and -1 and -2 each show their own
        // message. Any other code, such as -3, falls through to a generic message. Every false
        // result calls T.showMessage before returning.
        val supportShareNote = XhsShareSdkTools.isSupportShareNote(context)
        if (supportShareNote.checkResultCode == 0) {
            //小红书版本支持分享
            return true
        } else if (supportShareNote.checkResultCode == -1) {
            T.showMessage("小红书未安装")
            return false
        } else if (supportShareNote.checkResultCode == -2) {
            T.showMessage("小红书版本号不满足要求")
            return false
        }
        T.showMessage("未知问题，无法分享")
        return false
    }

    companion object {

        /**
         * Created on first access under a lock, so concurrent first calls still build a single
         * instance.
         */
        val instance: RedShareManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RedShareManager()
        }
        /**
         * Renamed for Java because the property's own getter already takes the name getInstance.
         * Java callers therefore use getInstanceFun or getInstance.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }
}
