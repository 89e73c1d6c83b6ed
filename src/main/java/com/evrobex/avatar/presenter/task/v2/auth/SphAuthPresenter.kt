/*
 * Builds the requests for the short-video authorization screen as extension functions on
 * SphAuthActivity, so they read and write that activity's paramMap, mContext and mPageData
 * directly. loadAdplanAsset asks for upload asset data and hands it to adplanAssetSucc.
 * loadAuthAdd submits the account profile and then calls authAddeSucc. Both share the single
 * paramMap and clear it first, so a request's parameters hold only until the next call resets it.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.auth.SphAuthActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.AdplanAssetIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskAuthAddIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

/**
 * 短视频开通/授权流程
 */
interface SphAuthPresenter {

    fun SphAuthActivity.loadAdplanAsset() {
        paramMap.clear()
        paramMap["os"] = "android"
        AdplanAssetIteractor().conn(mContext, paramMap, object : NetAction<UploadFileBean>() {
            override fun succ(data: UploadFileBean?) {
                // On success the black loading indicator is not dismissed here; only the null-data
                // and failure branches hide it.
                if (null != data) {
                    adplanAssetSucc(data)
                }else{
                    LoadingManager.getInstance().hideBlackLoading()
                }
            }

            override fun fail(code: Int, message: String) {
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
            }

        })
    }


    fun SphAuthActivity.loadAuthAdd() {
        paramMap.clear()
        paramMap["platform"] = PlatformType.SPH.platformCode
        paramMap["homeImage"] = mPageData.homeUrl
        paramMap["nickname"] = mPageData.name
        paramMap["fans"] = NumberUtil.toLongSafeDefalutZero(mPageData.fansCount)
        paramMap["qrCode"] = mPageData.qrcodeUrl
        TaskAuthAddIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            override fun succ(data: Any?) {
                // A non-null body of any type counts as success, while a null body only hides the
                // loading indicator and shows no message.
                if (null != data) {
                    authAddeSucc()
                }else{
                    LoadingManager.getInstance().hideBlackLoading()
                }
            }

            override fun fail(code: Int, message: String) {
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
            }

        })
    }

}
