/*
 * Wraps the Tencent IM conversation manager to page through conversations and track unread counts.
 * Each successful clear of one conversation's unread count starts a fresh fetch of the total, and
 * that result is pushed to TxImManager's listeners. Failures on either path are only logged, so
 * listeners keep the last count they got. The single instance is created lazily under a lock.
 */
package com.evrobex.avatar.sdk.tencent.im

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

import com.evrobex.avatar.sdk.achen.logger.YTLogger

/**
 * 腾讯IM 会话列表与未读数
 */
class TxImConversationManager private constructor() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: TxImConversationManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TxImConversationManager()
        }

        @JvmStatic
        fun getInstance(): TxImConversationManager {
            return instance
        }
    }

    /**
     * 分页拉取会话列表
     * @param seqId 分页游标，首页传0，之后传上一页结果的 nextSeq
     * @param count 每页数量
     */
    fun getConversationList(
        seqId: Long,
        count: Int,
        callback: V2TIMValueCallback<V2TIMConversationResult>
    ) {
        // The result arrives later through callback; nextSeq from it is the seqId for the
        // following page.
        V2TIMManager.getConversationManager().getConversationList(seqId, count, callback)
    }

    /**
     * 拉取未读总数并通知 TxImManager 的监听者
     */
    fun updateUnreadMessageCount() {
        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
                override fun onSuccess(count: Long?) {
                    // A null count from the SDK is reported as 0.
                    TxImManager.instance.notifyUpdateUnreadCount(count ?: 0L)
                }

                override fun onError(code: Int, desc: String?) {
                    YTLogger.d("getTotalUnreadMessageCount---fail---$code---$desc")
                }
            })
    }

    /**
     * 清空某个会话的未读数（0, 0 表示清到最新一条），成功后刷新未读总数
     * @param conversationId 单聊为 "c2c_" + userID
     */
    fun cleanConversationUnreadMessageCount(conversationId: String) {
        V2TIMManager.getConversationManager()
            .cleanConversationUnreadMessageCount(conversationId, 0, 0, object : V2TIMCallback {
                override fun onSuccess() {
                    // Chains a total refresh so listeners see the lowered count once the clear
                    // succeeds.
                    updateUnreadMessageCount()
                }

                override fun onError(code: Int, desc: String?) {
                    YTLogger.d("cleanConversationUnreadMessageCount---fail---$code---$desc")
                }
            })
    }
}
