/*
 * Passes an image plan asset to RedShareManager for posting. doLocalTask stores the bean and
 * context, resets the step to INIT and calls nextLocalStep. nextLocalStep calls uploadToXhs only
 * while the step number is at most UPLOADING's. The shared instance keeps the last bean, context
 * and step in fields, so each new task overwrites the previous one. The title fills both text
 * arguments, and any exception from the share call is logged and swallowed.
 */
package com.evrobex.avatar.util.manager.task.v2

import android.content.Context
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.red.RedShareManager

class TaskXhsImagePubManager {
    private var mAdplanAssetBean: AdplanAssetBean? = null
    private var mCurrStep: TaskOpStatus = TaskOpStatus.INIT
    /**
     * Assigned in doLocalTask. uploadToXhs is reached only through doLocalTask, so the field is
     * set before it is read.
     */
    private lateinit var mContext: Context

    companion object {
        val instance: TaskXhsImagePubManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskXhsImagePubManager()
        }
    }

    //接受任务方法
    fun doLocalTask(
        context: Context,
        adplanAssetBean: AdplanAssetBean?
    ) {
        this.mAdplanAssetBean = adplanAssetBean
        this.mContext = context
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }

    //指示下一步
    private fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->${mCurrStep.step}")
        if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            uploadToXhs()
        }
    }

    //上传小红书
    private fun uploadToXhs() {
        YTLogger.d("上传小红书---")
        try {
            // The task loading dialog is hidden before control passes to the share flow.
            LoadingManager.instance.hideTaskLoading()
            RedShareManager.instance.shareImageUrl(
                mContext,
                mAdplanAssetBean?.title ?: "",
                mAdplanAssetBean?.title ?: "",
                mAdplanAssetBean?.images ?: ArrayList<String>()
            )
        } catch (e: Exception) {
            YTLogger.d("${e.message}")
            YTLogger.d("${e.stackTraceToString()}")
        }
    }

}
