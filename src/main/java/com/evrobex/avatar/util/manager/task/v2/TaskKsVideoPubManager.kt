/*
 * Publishes an ad asset to the KS platform in one server call: the asset's auId goes to
 * AdplanKsPublishIteractor, and the result is reported to TaskThirdShareManager under the KS
 * platform code. Unlike the Douyin flow, it downloads nothing and keeps no state between calls.
 */
package com.evrobex.avatar.util.manager.task.v2

import android.content.Context
import com.ralrenex.common.util.T
import com.evrobex.avatar.iteractor.avatar.task.AdplanKsPublishIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import java.util.HashMap

class TaskKsVideoPubManager {
    companion object {
        val instance: TaskKsVideoPubManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskKsVideoPubManager()
        }
    }

    fun doLocalTask(context: Context, data: AdplanAssetBean?) {
        val map = HashMap<String, Any>()
        map["auId"] = NumberUtil.toLongSafeDefalutZero(data?.iAuId)

        val taskKsPublishIteractor = AdplanKsPublishIteractor()
        taskKsPublishIteractor.conn(
                context,
                map,
                object : NetAction<Any>() {
                    override fun succ(data: Any?) {
                        // Success reports code 0 with the same text the failure path uses; only
                        // the method called tells the two outcomes apart.
                        TaskThirdShareManager.instance.notifySuccess(0, "任务发布中", PlatformType.KS.platformCode)
                    }

                    override fun fail(code: Int, message: String) {
                        TaskThirdShareManager.instance.notifyFail("任务发布中", PlatformType.KS.platformCode)
                        // On failure, the server's message is also shown to the user, after the
                        // failure is reported.
                        T.showMessage(message)
                    }
                }
        )
    }
}
