/*
 * Sends the hosting fragment's task-list requests through interactors, each built from the
 * fragment's shared paramMap, which is cleared before every request. A non-null page goes to
 * adplanListSucc or brandHomeSucc, and failures show the server message through T.showMessage.
 */
package com.evrobex.avatar.presenter.fg.task

import com.ralrenex.common.util.T
import com.evrobex.avatar.fragment.task.TaskV2NewFragment
import com.evrobex.avatar.iteractor.avatar.task.AdplanListIteractor
import com.evrobex.avatar.iteractor.avatar.task.BrandHomeListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.task.TaskPositionManager

interface TaskV2NewPresenter {

    //新任务大厅
    fun TaskV2NewFragment.loadAdplanList(){
        YTLogger.d("loadAdplanList---")
        // paramMap is reused across requests, so clearing it stops keys from an earlier call being
        // sent again.
        paramMap.clear()
        paramMap["sort"] = "latest"
        val data: List<Long>? = TaskPositionManager.getInstance().selectedAreaList
        // A null or empty area selection leaves the "area" key out instead of sending an empty
        // list.
        if (!data.isNullOrEmpty()) {
            paramMap["area"] = data
        }
        // lastIdx carries mPageVo.lstIdx converted to a Long, which ties each request to the
        // fragment's paging state.
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero(mPageVo.lstIdx)
        AdplanListIteractor().conn(parentContext, paramMap, object: NetAction<PageBean<AplanListItem>>() {
            override fun succ(data: PageBean<AplanListItem>?) {
                // A null page is dropped with no callback, so the fragment is not told about it.
                if(data!=null) adplanListSucc(data)
            }
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    //品牌任务墙
    fun TaskV2NewFragment.loadBrandHome(){
        // Nothing is added after clearing, so the brand wall request is sent with empty
        // parameters.
        paramMap.clear()
        BrandHomeListIteractor().conn(parentContext, paramMap, object: NetAction<PageBean<AplanListLiteItem>>() {
            override fun succ(data: PageBean<AplanListLiteItem>?) {
                if(data!=null) brandHomeSucc(data)
            }
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }
}
