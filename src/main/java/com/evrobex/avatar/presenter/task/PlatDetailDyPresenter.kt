/*
 * Runs the network calls behind PlatDetailDyActivity: submitting a talent certification, fetching
 * upload info for a file, and loading the bound channels. Each call fills the activity's shared
 * paramMap and passes a non-null result to a matching callback on the activity. Failures show the
 * server message. The certification and upload-info calls clear the map first. loadBindChannels
 * sends the map unchanged and hides the normal loading indicator when it finishes.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.PlatDetailDyActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.upload.UploadChannelPrividgeIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBindChannelsIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserTalentCertifyIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UploadChannelPrividgeBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface PlatDetailDyPresenter {
    fun PlatDetailDyActivity.userTalentCertify(cid:String, type: String, picUrl: String) {
        paramMap.clear()
        // cid goes through NumberUtil.toLongSafeDefalutZero before it is sent, so uPlatformId is a
        // number rather than the String the caller passed.
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(cid))
        paramMap.put("type", type)
        paramMap.put("picUri", picUrl)
        UserTalentCertifyIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    if (data != null) {
                        userTalentCertifySucc()
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * Uses the same uPlatformId conversion as userTalentCertify, but sends format instead of
     * picUri.
     */
    fun PlatDetailDyActivity.getUploadInfo(cid:String, type: String, format: String) {
        paramMap.clear()
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(cid))
        paramMap.put("type", type)
        paramMap.put("format", format)
        UploadChannelPrividgeIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<UploadChannelPrividgeBean>() {
                override fun succ(data: UploadChannelPrividgeBean?) {
                    if (data != null) {
                        getUploadInfoSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * paramMap is not cleared here, so entries left in it by the calls above, such as uPlatformId
     * and type, are sent along.
     */
    fun PlatDetailDyActivity.loadBindChannels() {
        YTLogger.d("loadBindChannels---")
        UserBindChannelsIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<PageBean<BindChannelsItem>>() {
                override fun succ(data: PageBean<BindChannelsItem>?) {
                    if (data != null) {
                        bindChannelsSucc(data)
                    }
                    // This runs after the null check, so a null body also closes the loading
                    // indicator. The fail path hides it too, so a response of either kind closes
                    // it.
                    LoadingManager.getInstance().hideNormalLoading()
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                    LoadingManager.getInstance().hideNormalLoading()
                }
            })
    }
}
