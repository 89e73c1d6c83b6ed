/*
 * Loads one page of the private ad plan list for TaskV2PrivateActivity, using the activity's
 * mPageVo.lstIdx as the paging index. Each non-null page goes to adplanListSucc, and failures only
 * show the server message.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.TaskV2PrivateActivity
import com.evrobex.avatar.iteractor.avatar.task.AdplanPrivateIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskV2PrivatePresenter {
    fun TaskV2PrivateActivity.loadAdplanList(searchStr: String) {
        paramMap.clear()
        // The string template turns lstIdx into text before conversion, so a null value is passed
        // on as the text null.
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero("${mPageVo.lstIdx}")
        AdplanPrivateIteractor().conn(mContext, paramMap, object : NetAction<PageBean<AplanListItem>>() {
            override fun succ(data: PageBean<AplanListItem>?) {
                if (null != data) {
                    adplanListSucc(data)
                }
            }


            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
