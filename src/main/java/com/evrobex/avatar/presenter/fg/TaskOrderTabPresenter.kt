/*
 * Loads the user's ad plan order list and the AdplanUserRedsBean for TaskOrderTabFragment through
 * the fragment's shared paramMap. The order request reads the fragment's current mStatus and
 * mLastIdx into the request. It compares them again when the reply arrives before handing the page
 * to userOrderListSucc.
 */
package com.evrobex.avatar.presenter.fg

import com.evrobex.avatar.fragment.TaskOrderTabFragment
import com.evrobex.avatar.iteractor.avatar.task.AdplanOrderUserListIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanOrderUserRedsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.AdplanUserRedsBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil

interface TaskOrderTabPresenter {
    fun TaskOrderTabFragment.loadUserOrderList() {
        paramMap.clear()
        // A response that arrives after the tab or the cursor has changed (another tab, a refresh
        // or a newer page) is dropped, so orders of different requests are not mixed.
        val reqStatus = mStatus
        // Example: a request goes out with status 1 and lastIdx 0, and the user then switches to
        // status 2 before the reply. reqStatus no longer equals mStatus, so the page is discarded
        // and userOrderListSucc is not called.
        val reqLastIdx = mLastIdx
        paramMap.put("lastIdx", NumberUtil.toLongSafeDefalutZero(mLastIdx))
        paramMap.put("status", NumberUtil.toLongSafeDefalutZero(mStatus))
        AdplanOrderUserListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<AdplanUserOrderItem>?>() {
                override fun succ(data: PageBean<AdplanUserOrderItem>?) {
                    data?.apply {
                        if (reqStatus == mStatus && reqLastIdx == mLastIdx) userOrderListSucc(data)
                    }
                }

                // A failed order request is ignored, so userOrderListSucc is not called and
                // nothing is shown.
                override fun fail(code: Int, message: String) {
                }
            })
    }

    fun TaskOrderTabFragment.loadUserReds(){
        paramMap.clear()
        AdplanOrderUserRedsIteractor().conn(parentContext, paramMap,
            object : NetAction<AdplanUserRedsBean?>() {
                override fun succ(data: AdplanUserRedsBean?) {
                    data?.apply {
                        userRedsSucc(data)
                    }
                }

                // A failure here is ignored as well, and userRedsSucc runs only for a non-null
                // bean.
                override fun fail(code: Int, message: String) {
                }
            })
    }
}
