/*
 * Gives one method per Unity request. Each method calls UnityBridgeManager.instance.callUnity with
 * a fixed event name and passes the optional callback through unchanged. Most requests carry no
 * data, so their messages have no Data key. openVideoScene, runMp3ByBase64 and runMp3ByPath first
 * build a parameter map, which the bridge serializes with Gson under Data.
 */
package com.evrobex.avatar.sdk.unity

import com.evrobex.avatar.model.bean.AudioSentenceItem
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack

/**
 * unity数据交互类
 */
object UnityOpUtil {

    /**
     * 跳转Avatar场景
     * @param listener OnUnityCallBack?
     */
    fun openAvatarScene(listener: OnUnityCallBack?) {
        // Sends GotoLobbyReq with a null map, so the message carries only the event name, funcId
        // and request id.
        UnityBridgeManager.instance.callUnity(
            "GotoLobbyReq", null, listener
        )
    }

    /**
     * 跳转视频场景
     * @param videoUrl String
     * @param listener OnUnityCallBack?
     */
    fun openVideoScene(
        sceneUrl: String?,
        videoUrl: String?,
        audioUrl: String?,
        avatarId: String?,
        sentences: List<AudioSentenceItem>,
        listener: OnUnityCallBack?
    ) {
        val map = hashMapOf<String, Any?>()
        // Adding an empty string turns a null argument into the text "null" rather than dropping
        // the key, so all four keys are always present.
        map.set("scene_url", "" + sceneUrl)
        map.set("video_url", "" + videoUrl)
        map.set("audio_url", "" + audioUrl)
        map.set("avatar_id", "" + avatarId)
        // The list goes in as is and is serialized by Gson along with the rest of the message.
        map.set("sentences", sentences)

        UnityBridgeManager.instance.callUnity(
            "GotoTempleteReq", map, listener
        )
    }

    /**
     * 视频场景视频播放的时候重新播放
     * @param listener OnUnityCallBack?
     */
    fun videoReplay(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "RePlay", null, listener
        )
    }


    /**
     * 扫描公主
     * @param listener OnUnityCallBack?
     */
    fun scanPrincess(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GotoLobbyXFReq", null, listener
        )
    }

    /**
     * 退出调试界面
     * @param listener OnUnityCallBack?
     */
    fun exitDebug(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "SetRelease", null, listener
        )
    }

    /**
     * Like the other no-data requests, this only differs by event name.
     */
    fun goToDiyDress(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GotoLobbyDIYReq", null, listener
        )
    }


    fun goToChangeSex(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GotoLobbyChangeSexReq", null, listener
        )
    }

    fun goChatGpt(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GotoLobbyGptReq", null, listener
        )
    }

    /**
     * Still sends PlayerRunRandAnimReq when called. The annotation only makes callers get a
     * compile warning.
     */
    @Deprecated(message = "这个方法暂时不用了")
    fun radomAnim(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "PlayerRunRandAnimReq", null, listener
        )
    }


    fun runMp3ByBase64(
        baseStr: String,
        listener: OnUnityCallBack?
    ) {
        val map = hashMapOf<String, Any?>()
        // The Base64 text goes under the key str, the same key runMp3ByPath uses for a path, so
        // only the event name tells the two requests apart.
        map.set("str", "" + baseStr)
        UnityBridgeManager.instance.callUnity(
            "GptRunByMp3Base64Req", map, listener
        )
    }

    fun stopMp3Play(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GptRunByMp3StopReq", null, listener
        )
    }


    fun gotoActiveScene(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "GotoActiveScene", null, listener
        )
    }

    fun runMp3ByPath(
        baseStr: String,
        listener: OnUnityCallBack?
    ) {
        val map = hashMapOf<String, Any?>()
        // A null-safe string is not needed here because baseStr is non-null, but the same
        // concatenation pattern is kept.
        map.set("str", "" + baseStr)
        UnityBridgeManager.instance.callUnity(
            "GptRunByMp3PathReq", map, listener
        )
    }

    fun videoRecord(listener: OnUnityCallBack?) {
        UnityBridgeManager.instance.callUnity(
            "RecBeginReq", null, listener
        )
    }

    fun videoRecordEnd(listener: OnUnityCallBack?) {
        // Counterpart of videoRecord, which sends RecBeginReq.
        UnityBridgeManager.instance.callUnity(
            "RecEnedReq", null, listener
        )
    }

    fun backHome(listener: OnUnityCallBack?) {
        // Carries no data and passes the caller's callback straight to the bridge.
        UnityBridgeManager.instance.callUnity(
            "BackHomeReq", null, listener
        )
    }

}
