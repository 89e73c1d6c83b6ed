/*
 * Loads one page of chat history for a conversation through OfflinePushManager and returns it to
 * MessageChatActivity through getMessageHistoryListSucc. The method is an extension on the
 * activity that is declared in an interface, so the activity gets it by implementing this
 * interface.
 */
package com.evrobex.avatar.presenter.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.evrobex.avatar.activity.message.MessageChatActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.OfflinePushManager

interface MessageChatPresenter {
    fun MessageChatActivity.getMessageHistoryList(uid: String, lastMsg: V2TIMMessage?) {
        YTLogger.d("lastMsg---$lastMsg")

        // Asks for at most 20 messages and passes uid and lastMsg on unchanged, even when lastMsg
        // is null. Errors are only logged, so the activity gets no callback when the request
        // fails.
        OfflinePushManager.getInstance()
            .getMessageHistoryList(uid, 20, lastMsg, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>?) {
                    YTLogger.d("getMessageHistoryList---" + list?.size)
                    // The list may be null, and it is passed on as it is.
                    getMessageHistoryListSucc(list)
                }

                override fun onError(code: Int, desc: String?) {
                    YTLogger.d("getMessageHistoryList onError---code=$code, desc=$desc")
                }
            })
    }
}
