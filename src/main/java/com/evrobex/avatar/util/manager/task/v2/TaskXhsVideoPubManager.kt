/*
 * Passes a video plan asset to RedShareManager for posting. doLocalTask stores the bean and
 * context, resets the step to INIT and calls nextLocalStep. nextLocalStep calls uploadToXhs only
 * while the step number is at most UPLOADING's. The private constructor means the single lazily
 * built instance is the only one. Each new task overwrites its fields. Exceptions from the share
 * call are only logged.
 */
package com.evrobex.avatar.util.manager.task.v2

import android.content.Context
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.red.RedShareManager

class TaskXhsVideoPubManager private constructor() {
    private var mAdplanAssetBean: AdplanAssetBean? = null
    private var mCurrStep: TaskOpStatus = TaskOpStatus.INIT
    /**
     * Set in doLocalTask before nextLocalStep can reach uploadToXhs, which reads it.
     */
    private lateinit var mContext: Context

    companion object {
        val instance: TaskXhsVideoPubManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskXhsVideoPubManager()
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
        if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            uploadToXhs()
        }
    }

    //上传小红书
    private fun uploadToXhs() {
        YTLogger.d("上传小红书---")
        try {
            // The loading dialog is dismissed first so that it does not stay over the share flow.
            LoadingManager.instance.hideTaskLoading()
            // A missing title, video or cover becomes
            // an empty string.
            RedShareManager.instance.shareVideoUrl(
                mContext,
                "",
                "${mAdplanAssetBean?.title ?: ""}",
                mAdplanAssetBean?.video ?: "",
                mAdplanAssetBean?.cover ?: ""
            )
        } catch (e: Exception) {
            YTLogger.d("${e.message}")
            YTLogger.d("${e.stackTraceToString()}")
        }
    }
}
