/*
 * Loads the user's bound channels, submits an authorization code and unbinds a channel for
 * PlatBindListActivity. All three share the activity's paramMap: platDyAuth and loadChannelUnbind
 * clear it and put in only their own key, while loadBindChannels sends it as it stands, so a list
 * load after either of them carries that leftover key unless the activity resets the map.
 */
package com.evrobex.avatar.presenter.user

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.user.PlatBindListActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.TaskPlatDyAuthIteractor
import com.evrobex.avatar.iteractor.avatar.user.ChannelUnbindIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBindChannelsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil

interface PlatBindListPresenter {
    fun PlatBindListActivity.loadBindChannels() {
        YTLogger.d("loadBindChannels---")
        UserBindChannelsIteractor().conn(mContext, paramMap, object : NetAction<PageBean<BindChannelsItem>?>() {
            override fun succ(data: PageBean<BindChannelsItem>?) {
                // Whichever callback runs, the normal loading indicator is hidden, including when
                // data is null.
                data?.apply { bindChannelsSucc(this) }
                LoadingManager.getInstance().hideNormalLoading()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                LoadingManager.getInstance().hideNormalLoading()

            }

        })
    }

    fun PlatBindListActivity.platDyAuth(authCode: String) {
        paramMap.clear()
        paramMap["code"] = authCode
        TaskPlatDyAuthIteractor().conn(mContext, paramMap, object : NetAction<AdplanDyAuthBean?>() {
            override fun succ(data: AdplanDyAuthBean?) {
                // platDyAuthSucc takes no argument; the returned bean only decides whether it is
                // called.
                data?.apply { platDyAuthSucc() }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 用户解绑媒体
     */
    fun PlatBindListActivity.loadChannelUnbind(cid: String) {
        YTLogger.d("loadBindChannels---")
        paramMap.clear()
        // cid arrives as a string and is stored as the Long returned by
        // NumberUtil.toLongSafeDefalutZero.
        paramMap["uPlatformId"] = NumberUtil.toLongSafeDefalutZero(cid)

        ChannelUnbindIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                data?.apply { channelUnbindSucc(this) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
}
