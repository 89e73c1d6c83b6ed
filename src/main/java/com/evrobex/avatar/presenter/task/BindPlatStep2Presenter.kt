/*
 * Sends the channel profile request for BindPlatStep2Activity. It calls channelProfileSucc when a
 * non-null body comes back, and on failure it only shows the server message.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.BindPlatStep2Activity
import com.evrobex.avatar.iteractor.avatar.user.UserChannelProfileIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.ralrenex.common.util.T

interface BindPlatStep2Presenter {
    fun BindPlatStep2Activity.loadChannelProfile() {
        // paramMap is not cleared here, so whatever entries the activity currently holds are sent
        // as the request parameters.
        UserChannelProfileIteractor().conn(
            mContext,
            paramMap,
                object : NetAction<Any>() {
                    override fun succ(data: Any?) {
                        if (data != null) {
                            channelProfileSucc()
                        }
                    }

                    override fun fail(code: Int, message: String) {
                        T.showMessage(message)
                    }
                })
    }
}
