/*
 * Sends the back-fill step's requests as extension functions on TaskV2BackFillActivity, sharing
 * its paramMap, mContext and mPageVo. loadAdplanAsset fetches upload asset data for
 * adplanAssetSucc. loadBackFillAdd posts the record's auId, link, remark and attachment list, then
 * calls userCreativeAddSucc. Each call clears paramMap before filling it.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.TaskV2BackFillActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.AdplanAssetIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanBackFillAddIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MediaDataItem
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T
import java.util.ArrayList

interface TaskV2BackFillPresenter {
    fun TaskV2BackFillActivity.loadAdplanAsset() {
        paramMap.clear()
        paramMap["os"] = "android"
        AdplanAssetIteractor().conn(mContext, paramMap, object : NetAction<UploadFileBean>() {
            override fun succ(data: UploadFileBean?) {
                // Null data only hides the loading indicator.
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

    fun TaskV2BackFillActivity.loadBackFillAdd() {
        paramMap.clear()
        paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(mPageVo.auId)
        paramMap["content"] = mPageVo.mediaLink
        paramMap["remark"] = mPageVo.desc

        // Each media URL becomes one attachment in the order of mediaUrlList, so an empty list
        // sends an empty attach list.
        val attachList = ArrayList<MediaDataItem>()
        for (item in mPageVo.mediaUrlList) {
            // mp4 files are sent as type 1, everything else as type 2
            val mime = FileUtil.getFileExtensionFromUrl(item).lowercase()
            if ("mp4" == mime) {
                attachList.add(MediaDataItem(1, item))
            } else {
                attachList.add(MediaDataItem(2, item))
            }
        }
        paramMap["attach"] = attachList

        AdplanBackFillAddIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            // Unlike loadAdplanAsset, success is reported even when the body is null.
            override fun succ(data: Any?) {
                userCreativeAddSucc()
            }

            override fun fail(code: Int, message: String) {
                LoadingManager.getInstance().hideBlackLoading()
                T.showMessage(message)
            }
        })
    }
}
