/*
 * Publishes a plan asset immediately. toPub asks the server for the asset by auId through
 * AdplanPublishAssetIteractor, and on success passes the returned bean to a per-platform manager
 * chosen by the platform code and the bean's publishType. The class is a lazily created singleton
 * reached through getInstance and keeps no state of its own. Context and platform travel as
 * parameters through the network callback into allocatingTask. Failures show a toast, and most
 * unsupported combinations are logged through BuglyLogger.
 */
package com.evrobex.avatar.util.manager.task.v2

import android.content.Context
import com.ralrenex.common.util.T
import com.evrobex.avatar.iteractor.avatar.task.AdplanPublishAssetIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.NumberUtil

class TaskPubManager private constructor() {

    companion object {
        /**
         * The getter is renamed because a property called instance would otherwise compile to a
         * getInstance() method that clashes with the function below.
         */
        @get:JvmName("instanceValue") private val instance: TaskPubManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskPubManager()
        }
        fun getInstance() = instance
    }

    //立即发布
    fun toPub(context: Context, platform: String, auId: String) {
        //预收
        obatinPublishAsset(context, platform, auId)
    }

    //预收
    private fun obatinPublishAsset(context: Context, platform: String, auId: String) {
        // The request carries auId as a number, converted from the string the caller passes.
        val reqParam = HashMap<String, Any>()
        reqParam["auId"] = NumberUtil.toLongSafeDefalutZero(auId)
        val iteractor = AdplanPublishAssetIteractor()

        val action = object : NetAction<AdplanAssetBean>() {
            override fun succ(data: AdplanAssetBean?) {
                if (data != null) {
                    // The original string id is copied onto the bean so that the platform managers
                    // receive it with the asset.
                    data.iAuId = auId
                    allocatingTask(context, platform, data)
                } else {
                    T.showMessage("获取数据失败")
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        }
        // The call returns at once. allocatingTask runs later, from the success callback.
        iteractor.conn(context, reqParam, action)
    }

    //任务分配
    private fun allocatingTask(context: Context, platform: String, data: AdplanAssetBean) {
        // For DY, publishType "1" means video and "2" means image. Any other value does nothing
        // and is not logged.
        if (platform == PlatformType.DY.platformCode) {
            if (data.publishType == "1") {
                TaskDyVideoPubManager.instance.doLocalTask(context, data)
            } else if (data.publishType == "2") {
                TaskDyImagePubManager.instance.doLocalTask(context, data)
            }
        } else if (platform == PlatformType.KS.platformCode) {
            // For KS only video ("1") is handled. Everything else is reported as an error.
            if (data.publishType == "1") {
                TaskKsVideoPubManager.instance.doLocalTask(context, data)
            } else {
                //需要立即上报错误
                var msg = "报错，没有这个publishType(${data.publishType})类型的快手任务"
                BuglyLogger.e(msg)
            }
        } else if (platform == PlatformType.XHS.platformCode) {
            if (data.publishType == "1") {
                TaskXhsVideoPubManager.instance.doLocalTask(context, data)
            } else if (data.publishType == "2") {
                TaskXhsImagePubManager.instance.doLocalTask(context, data)
            } else {
                //需要立即上报错误
                var msg = "报错，没有这个publishType(${data.publishType})类型的小红书任务"
                BuglyLogger.e(msg)
            }
        } else if (platform == PlatformType.XHS.platformCode) {
            if (data.publishType == "1") {
                TaskXhsVideoPubManager.instance.doLocalTask(context, data)
            } else if (data.publishType == "2") {
                TaskDyImagePubManager.instance.doLocalTask(context, data)
            } else {
                //需要立即上报错误
                var msg = "报错，没有这个publishType(${data.publishType})类型的小红书任务"
                BuglyLogger.e(msg)
            }
        } else {
            // Any platform code not matched above shows this toast to the user.
            T.showMessage("尚未开放，敬请期待")
            BuglyLogger.e("")
        }
    }
}
