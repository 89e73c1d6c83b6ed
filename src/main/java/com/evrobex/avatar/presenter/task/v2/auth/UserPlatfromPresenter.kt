/*
 * Loads the user's bound channels for UserPlatfromActivity and passes each non-null page to
 * bindChannelsSucc. The normal loading indicator is hidden on both success and failure.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.user.UserBindChannelsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.ralrenex.common.util.T

interface UserPlatfromPresenter {
    fun UserPlatfromActivity.loadBindChannels() {
        YTLogger.d("loadBindChannels---")
        // paramMap is sent as it stands, without clearing, so its contents depend on what the
        // activity put there before this call.
        UserBindChannelsIteractor().conn(mContext, paramMap, object : NetAction<PageBean<BindChannelsItem>>() {
            override fun succ(data: PageBean<BindChannelsItem>?) {
                if (null != data) {
                    bindChannelsSucc(data)
                }
                LoadingManager.getInstance().hideNormalLoading()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                LoadingManager.getInstance().hideNormalLoading()
            }
        })
    }

}
