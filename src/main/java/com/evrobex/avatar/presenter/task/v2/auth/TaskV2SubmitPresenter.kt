/*
 * Sends the creative submission steps for TaskV2SubmitActivity, sharing its paramMap, mContext and
 * mPageVo. loadAdplanAsset fetches upload asset data for adplanAssetSucc. loadUserCreativeAdd then
 * posts the uploaded resource list, shaped by creative type, and calls userCreativeAddSucc. If
 * either request fails, the black loading indicator is hidden and the server message is shown.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.TaskV2SubmitActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.task.AdplanAssetIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanUserCreativeAddIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.UploadFileBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T
import java.util.ArrayList

interface TaskV2SubmitPresenter {
    fun TaskV2SubmitActivity.loadAdplanAsset() {
        paramMap.clear()
        paramMap["os"] = "android"
        AdplanAssetIteractor().conn(mContext, paramMap, object : NetAction<UploadFileBean>() {
            override fun succ(data: UploadFileBean?) {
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


    fun TaskV2SubmitActivity.loadUserCreativeAdd(resList: List<String>) {
        paramMap.clear()
        paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(mPageVo.auId)
        try {
            // Types 2 and 4 send resList as images, and 4 also sends contentTxt. Types 1 and 3
            // send its first entry as video plus coverPath, and 3 also sends contentTxt. Any other
            // type sends only auId.
            when (mPageVo.creativeType) {
                "2" -> {
                    paramMap["content"] = ""
                    paramMap["images"] = resList
                    paramMap["video"] = ""
                }
                "4" -> {
                    paramMap["images"] = resList
                    paramMap["video"] = ""
                    paramMap["content"] = mPageVo.contentTxt
                }
                "1" -> {
                    paramMap["content"] = ""
                    // With an empty resList this index throws and the catch below discards the
                    // exception. Type 1 is then sent with auId and an empty content, and type 3
                    // with auId alone.
                    paramMap["video"] = resList[0]
                    paramMap["images"] = ArrayList<String>()
                    paramMap["cover"] = mPageVo.coverPath
                }
                "3" -> {
                    paramMap["video"] = resList[0]
                    paramMap["content"] = mPageVo.contentTxt
                    paramMap["images"] = ArrayList<String>()
                    paramMap["cover"] = mPageVo.coverPath
                }
            }
        } catch (e: Exception) {
        }

        AdplanUserCreativeAddIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            // Success does not depend on the body, so null is accepted.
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
