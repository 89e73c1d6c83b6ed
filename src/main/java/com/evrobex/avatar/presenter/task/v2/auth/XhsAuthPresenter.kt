/*
 * Sends two requests for XhsAuthActivity, each of which first empties and refills the activity's
 * shared paramMap. Results go back through authAddeSucc and adplanAssetSucc. A failure, or a null
 * payload, ends with hideBlackLoading.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.auth.XhsAuthActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.AdplanAssetIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskAuthAddIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.ralrenex.common.util.T

interface XhsAuthPresenter {
    fun XhsAuthActivity.loadAuthAdd(homeLink: String) {
        // paramMap belongs to the activity and every request reuses it, so it is cleared first to
        // drop keys left by an earlier call.
        paramMap.clear()
        paramMap["platform"] = PlatformType.XHS.platformCode
        // The homeImage key takes the caller's homeLink argument, while the homeLink key is taken
        // from mPageData.redLink.
        paramMap["homeImage"] = homeLink
        paramMap["pfUserId"] = mPageData.redId
        paramMap["homeLink"] = mPageData.redLink
        TaskAuthAddIteractor().conn(mContext, paramMap, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                // apply returns the non-null data, so the elvis branch runs only when data is
                // null. In that case authAddeSucc is skipped and only hideBlackLoading is called;
                // the success path does not call hideBlackLoading here.
                data?.apply {
                    authAddeSucc()
                } ?: LoadingManager.getInstance().hideBlackLoading()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                LoadingManager.getInstance().hideBlackLoading()
            }

        })
    }
    fun XhsAuthActivity.loadAdplanAsset() {
        paramMap.clear()
        paramMap["os"] = "android"
        // The only parameter sent is os set to "android", and the UploadFileBean result goes to
        // adplanAssetSucc.
        AdplanAssetIteractor().conn(mContext, paramMap, object : NetAction<UploadFileBean?>() {
            override fun succ(data: UploadFileBean?) {
                data?.apply {
                    adplanAssetSucc(data)
                } ?: LoadingManager.getInstance().hideBlackLoading()
            }

            override fun fail(code: Int, message: String) {
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
            }

        })
    }
}
