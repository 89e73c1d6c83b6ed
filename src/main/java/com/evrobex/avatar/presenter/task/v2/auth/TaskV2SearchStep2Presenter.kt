/*
 * Issues the ad plan search requests for TaskV2SearchStep2Activity through its shared paramMap.
 * loadAdplanList sends the search text with the paging index and passes each non-null page to
 * adplanListSucc. loadAdplanFilterCfg requests the filter configuration.
 */
package com.evrobex.avatar.presenter.task.v2.auth

import com.evrobex.avatar.activity.task.v2.TaskV2SearchStep2Activity
import com.evrobex.avatar.iteractor.avatar.task.AdplanFilterCfgIteractor
import com.evrobex.avatar.iteractor.avatar.task.AdplanListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AplanFilterCfgBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface TaskV2SearchStep2Presenter {
    fun TaskV2SearchStep2Activity.loadAdplanFilterCfg() {
        YTLogger.d("loadAdplanFilterCfg---")
        // paramMap is not cleared here, so this request carries whatever the previous call left in
        // it, such as name and lastIdx after a search.
        AdplanFilterCfgIteractor().conn(mContext, paramMap, object : NetAction<AplanFilterCfgBean>() {
            override fun succ(data: AplanFilterCfgBean?) {
            }


            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    fun TaskV2SearchStep2Activity.loadAdplanList(searchStr: String) {
        paramMap.clear()
        paramMap["name"] = searchStr
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero("${mPageVo.lstIdx}")
        AdplanListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<AplanListItem>>() {
            override fun succ(data: PageBean<AplanListItem>?) {
                // A null page is dropped silently, and neither branch touches a loading indicator.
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
