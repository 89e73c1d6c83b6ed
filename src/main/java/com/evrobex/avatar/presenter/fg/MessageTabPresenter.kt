/*
 * Fetches IM conversations for MessageTabFragment, starting at seqId and asking for count entries,
 * and hands the result to conversationListSucc.
 */
package com.evrobex.avatar.presenter.fg

import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralrenex.common.util.T
import com.evrobex.avatar.fragment.MessageTabFragment
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.TxImConversationManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager

interface MessageTabPresenter {
    fun MessageTabFragment.getConversationList(seqId: Long, count: Int) {
        // Without an IM login the fragment is called at once with null instead of a result, so
        // conversationListSucc must accept null.
        if (!TxImManager.getInstance().checkLogin()) {
            conversationListSucc(null)
            return
        }
        TxImConversationManager.getInstance().getConversationList(seqId, count,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    YTLogger.d(GsonUtil.toJson(result))
                    conversationListSucc(result)
                }

                // On error the fragment gets no callback. Only the description is shown to the
                // user.
                override fun onError(code: Int, desc: String) {
                    T.showMessage(desc)
                }

            })
    }
}
