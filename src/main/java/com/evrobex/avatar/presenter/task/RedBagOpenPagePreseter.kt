/*
 * Drives the red bag screen of RedBagOpenPageActivity: the total, a paged record list, opening one
 * red bag, and an authorization step that takes a code. Each method clears the activity's shared
 * paramMap, fills it and sends one request. The total, open and auth requests carry the same appId
 * value. Results go to the activity's matching callback, and failures show the server message.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.iteractor.avatar.user.RedbagListIteractor
import com.evrobex.avatar.iteractor.avatar.user.RedbagOpenIteractor
import com.evrobex.avatar.iteractor.avatar.user.RedbagTotalIteractor
import com.evrobex.avatar.iteractor.avatar.user.RedbagWxappAuthIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RedbagOpenBean
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.model.bean.RedbagTotalBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface RedBagOpenPagePreseter {
    fun RedBagOpenPageActivity.loadRedbagTotal() {
        paramMap.clear()
        paramMap.put("appId", "YOUR_WECHAT_APP_ID")
        RedbagTotalIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<RedbagTotalBean>() {
                override fun succ(data: RedbagTotalBean?) {
                    if (data != null) {
                        redbagTotalSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun RedBagOpenPageActivity.loadRedbagList(lastIndex: String) {
        paramMap.clear()
        // The string lastIndex goes through NumberUtil.toLongSafeDefalutZero, so lastIdx is sent
        // as a number.
        paramMap.put("lastIdx", NumberUtil.toLongSafeDefalutZero(lastIndex))

        RedbagListIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<PageBean<RedbagRecordItem>>() {
                override fun succ(data: PageBean<RedbagRecordItem>?) {
                    if (data != null) {
                        redbagListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * redbagId is sent as a number, but the original string is passed back to redbagOpenSucc
     * together with the response.
     */
    fun RedBagOpenPageActivity.loadRedbagOpen(redbagId: String) {
        paramMap.clear()
        paramMap.put("appId", "YOUR_WECHAT_APP_ID")
        paramMap.put("redbagId", NumberUtil.toLongSafeDefalutZero(redbagId))
        RedbagOpenIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<RedbagOpenBean>() {
                override fun succ(data: RedbagOpenBean?) {
                    if (data != null) {
                        redbagOpenSucc(redbagId, data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * Inside fail, the name code refers to the Int error code, which shadows this String
     * parameter.
     */
    fun RedBagOpenPageActivity.loadWxappAuth(code: String) {
        paramMap.clear()
        paramMap.put("appId", "YOUR_WECHAT_APP_ID")
        paramMap.put("code", code)
        RedbagWxappAuthIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                // Unlike the other calls here, this one reports success without checking whether
                // the body is null.
                override fun succ(data: Any?) {
                    redbagWxAuthSucc()
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
