/*
 * Fetches the brand ranking for TaskRankFragment through the fragment's paramMap and
 * parentContext, and passes the page to rankBrandSucc. loadData only delegates to loadRankBrand,
 * and a failure shows the server message as a toast.
 */
package com.evrobex.avatar.presenter.fg.task

import com.evrobex.avatar.fragment.task.TaskRankFragment
import com.evrobex.avatar.iteractor.avatar.task.RankBrandIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RankBrandBean
import com.ralrenex.common.util.T

interface TaskRankPersenter {
    fun TaskRankFragment.loadData(type: String) {
        loadRankBrand(type)
    }

    fun TaskRankFragment.loadRankBrand(type: String) {
        paramMap.clear()
        paramMap["type"] = type
        RankBrandIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<RankBrandBean>>() {
                override fun succ(bean: PageBean<RankBrandBean>?) {
                    bean?.apply {
                        // Each item gets the requested type written into it before the callback,
                        // so a request with type "1" yields items whose type is "1". A null list
                        // skips this step, but rankBrandSucc still runs.
                        list?.forEach {
                            it.type = type
                        }
                        rankBrandSucc(bean)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
