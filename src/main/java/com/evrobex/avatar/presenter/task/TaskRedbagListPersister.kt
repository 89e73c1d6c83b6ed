/*
 * Same paging flow as the private list, but for TaskRedBagListActivity. paramMap is cleared, and
 * lastIdx is converted and sent alone to TaskAdpRedBagListIteractor. A non-null page goes to
 * loadAdpRedbagListSucc, and a failure only shows the server message.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.TaskRedBagListActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskAdpRedBagListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskRedbagListPersister {

    fun TaskRedBagListActivity.loadAdpRedbagList(lastIdx: String) {

        paramMap.clear()
        paramMap.put("lastIdx", NumberUtil.toLongSafeDefalutZero(lastIdx))

        TaskAdpRedBagListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<AdpListItem>?>() {
            override fun succ(data: PageBean<AdpListItem>?) {
                if (data != null) {
                    loadAdpRedbagListSucc(data)
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
            }
        })
    }
}
