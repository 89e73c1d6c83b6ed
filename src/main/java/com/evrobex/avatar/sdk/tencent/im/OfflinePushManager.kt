package com.evrobex.avatar.sdk.tencent.im

import android.content.Context

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.model.vo.message.NotificationSchemeVo
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.util.manager.UserManager

import org.greenrobot.eventbus.EventBus

/**
 * 离线推送
 * A push tapped while MainActivity is closed is kept here (addWaitVo) and the app starts from the
 * splash page; MainActivity then calls checkWaitScheme, which handles the push the same way
 * TxImManager does when MainActivity is open: its url is opened, or without one the message tab
 * is shown. Only the latest push is kept, and only for its own user (uid "0" is anyone's).
 */
class OfflinePushManager private constructor() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: OfflinePushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OfflinePushManager()
        }

        @JvmStatic
        fun getInstance(): OfflinePushManager {
            return instance
        }
    }

    private var mWaitVo: NotificationSchemeVo? = null

    fun addWaitVo(vo: NotificationSchemeVo?) {
        mWaitVo = vo
    }

    fun checkWaitScheme(context: Context) {
        val vo = mWaitVo ?: return
        mWaitVo = null
        if (UserManager.instance.getUid() != vo.uid && vo.uid != "0") {
            return
        }
        val url = vo.url
        if (!url.isNullOrEmpty()) {
            YtAppSchemeManager.getInstance().skipScheme(context, url)
        } else {
            AppManager.instance.closeOtherWithoutMainActivity()
            EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_SWITCH_MESSAGE, ""))
        }
    }

    /**
     * 单聊历史消息，从 lastMsg 往前取 count 条；lastMsg 为 null 时从最新一条开始
     */
    fun getMessageHistoryList(
        uid: String,
        count: Int,
        lastMsg: V2TIMMessage?,
        callback: V2TIMValueCallback<List<V2TIMMessage>>
    ) {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(uid, count, lastMsg, callback)
    }
}
