/*
 * Loads authorization records for PlatformRecordActivity, passes each non-null page to
 * authRecordSucc, and shows the server message on failure.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.v2.auth.PlatformRecordActivity
import com.evrobex.avatar.iteractor.avatar.task.TaskAuthRecordIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskAuthRecordItem
import com.evrobex.avatar.util.NumberUtil

interface PlatformRecordPresenter {

    fun PlatformRecordActivity.loadAuthRecord(){
        paramMap.clear()
        // mPageVo.lstIdx is read each time the method runs and sent as a long, so every call sends
        // whatever value the activity holds at that moment.
        paramMap.put("lstIdx", NumberUtil.toLongSafeDefalutZero(mPageVo.lstIdx))
        TaskAuthRecordIteractor().conn(mContext, paramMap, object : NetAction<PageBean<TaskAuthRecordItem>>(){

            override fun succ(data: PageBean<TaskAuthRecordItem>?) {
                if (data != null){
                    authRecordSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

}
