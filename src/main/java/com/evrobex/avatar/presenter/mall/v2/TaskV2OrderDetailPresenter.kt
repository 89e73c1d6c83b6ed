/*
 * Default-method interface behind a task order detail screen. Four loaders each send a request
 * keyed only on the auId held in the activity's mTaskV2OrderDetailVo and deliver a non-null result
 * to a matching activity callback. Each loader clears and refills the shared paramMap before
 * calling conn, and each failure passes the server message to T.showMessage. updateStepList uses
 * only local state: it rebuilds the same value object's step list from localType and makes no
 * request, so it can run before or after any load.
 */
package com.evrobex.avatar.presenter.mall.v2

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.iteractor.avatar.task.AdplanBackFillListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanCreativeListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanPublishAssetIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanUserOrderIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.AdplanUserCreativeBean
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.BackFillListBean
import com.evrobex.avatar.model.vo.task.v2.TaskStepVo
import com.evrobex.avatar.util.NumberUtil

interface TaskV2OrderDetailPresenter {

    /**
     * 获取用户订单信息
     */
    fun loadUserOrder(activity: TaskV2OrderDetailActivity) {
        activity.paramMap.clear()
        // auId is stored on the value object as a string and is sent as the Long produced by
        // NumberUtil.
        activity.paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(activity.mTaskV2OrderDetailVo.auId)

        AdplanUserOrderIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<AdplanUserOrderItem>() {
            override fun succ(data: AdplanUserOrderItem?) {
                if (data != null) {
                    activity.userOrderSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 获取用户创意素材列表
     */
    fun loadAdplanCreativeList(activity: TaskV2OrderDetailActivity) {
        // Uses the same auId-only parameters as loadUserOrder; only the interactor and the
        // callback differ.
        activity.paramMap.clear()
        activity.paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(activity.mTaskV2OrderDetailVo.auId)

        AdplanCreativeListIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<AdplanUserCreativeBean>() {
            override fun succ(data: AdplanUserCreativeBean?) {
                if (data != null) {
                    activity.adplanCreativeListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 获取发布资产
     */
    fun loadPublishAsset(activity: TaskV2OrderDetailActivity) {
        // Same request pattern again; the result goes to publishAssetSucc.
        activity.paramMap.clear()
        activity.paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(activity.mTaskV2OrderDetailVo.auId)

        AdplanPublishAssetIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<AdplanAssetBean>() {
            override fun succ(data: AdplanAssetBean?) {
                if (data != null) {
                    activity.publishAssetSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 获取回填信息
     */
    fun loadBackFillList(activity: TaskV2OrderDetailActivity) {
        // Same request pattern again; the result goes to backFillListSucc.
        activity.paramMap.clear()
        activity.paramMap["auId"] = NumberUtil.toLongSafeDefalutZero(activity.mTaskV2OrderDetailVo.auId)

        AdplanBackFillListIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<BackFillListBean>() {
            override fun succ(data: BackFillListBean?) {
                if (data != null) {
                    activity.backFillListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 按任务类型 localType 重建步骤列表
     */
    fun updateStepList(activity: TaskV2OrderDetailActivity) {
        // The list object is cleared and refilled in place rather than replaced, so anything
        // holding the same reference sees the new steps.
        val stepList = activity.mTaskV2OrderDetailVo.stepList
        val adplanUserOrderItem = activity.mTaskV2OrderDetailVo.adplanUserOrderItem
        adplanUserOrderItem?.status
        stepList.clear()
        // localType is matched as a string, so only the exact values listed pick a special
        // sequence. Every branch starts with step 1, ends with 7 then 8, and passes true for each
        // entry.
        when (activity.mTaskV2OrderDetailVo.localType) {
            "1", "3" -> {
                // Types "1" and "3" build 1, 4, 7, 8, the same as the else branch.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(4, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "2" -> {
                // Type "2" builds 1, 4, 6, 3, 7, 8. Step 6 followed by 3 also appears in types "6"
                // through "9".
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(4, true))
                stepList.add(TaskStepVo(6, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "4", "5" -> {
                // Types "4" and "5" run steps 1 through 4 in order before 7, 8.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(2, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(4, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "6" -> {
                // Type "6" has eight entries with step 3 twice, once after 2 and again after 6, so
                // code reading this list must allow repeated step numbers.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(2, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(5, true))
                stepList.add(TaskStepVo(6, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "7" -> {
                // Type "7" is the type "6" sequence with step 4 in place of step 5.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(2, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(4, true))
                stepList.add(TaskStepVo(6, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "8" -> {
                // Type "8" is the type "6" sequence without the leading 2 and 3: 1, 5, 6, 3, 7, 8.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(5, true))
                stepList.add(TaskStepVo(6, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            "9" -> {
                // Type "9" is the shortest sequence containing the 6, 3 pair: 1, 6, 3, 7, 8.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(6, true))
                stepList.add(TaskStepVo(3, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
            else -> {
                // The fallback means an unknown localType never leaves the list empty after the
                // clear above.
                stepList.add(TaskStepVo(1, true))
                stepList.add(TaskStepVo(4, true))
                stepList.add(TaskStepVo(7, true))
                stepList.add(TaskStepVo(8, true))
            }
        }
    }

}
