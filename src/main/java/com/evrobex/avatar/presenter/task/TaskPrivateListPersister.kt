/*
 * Gives TaskPrivateListActivity a paged loader. paramMap is cleared, and lastIdx is converted to a
 * Long by NumberUtil.toLongSafeDefalutZero and sent as the only parameter. A non-null page goes to
 * loadAdpPrivateListSucc, while a failure just shows the message, so the activity gets no
 * callback.
 */
package com.evrobex.avatar.presenter.task

import com.evrobex.avatar.activity.task.TaskPrivateListActivity
import com.evrobex.avatar.iteractor.avatar.adplan.AdpPrivateListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskPrivateListPersister {

    fun TaskPrivateListActivity.loadAdpPrivateList(lastIdx: String) {

        paramMap.clear()
        paramMap.put("lastIdx", NumberUtil.toLongSafeDefalutZero(lastIdx))

        AdpPrivateListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<AdpListItem>?>() {
            override fun succ(data: PageBean<AdpListItem>?) {
                if (data != null) {
                    loadAdpPrivateListSucc(data)
                }
            }

            override fun fail(code: Int, message: String?) {
                T.showMessage(message)
            }
        })
    }
}
