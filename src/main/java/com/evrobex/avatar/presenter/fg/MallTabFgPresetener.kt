/*
 * Loads the mall category list and the mall home list for MallTabFragment through two interactors
 * that share the fragment's paramMap. Each request passes a non-null page to its own success
 * method on the fragment.
 */
package com.evrobex.avatar.presenter.fg

import com.ralrenex.common.util.T
import com.evrobex.avatar.fragment.MallTabFragment
import com.evrobex.avatar.iteractor.avatar.mall.MallCatListIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallHomeListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallTabVo

interface MallTabFgPresetener {
    fun MallTabFragment.loadMallCatList() {
        // The map is not cleared here, so any keys already in paramMap from earlier requests go
        // out with this one.
        paramMap.put("type", 1)
        MallCatListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<MallTabVo>?>() {
                override fun succ(data: PageBean<MallTabVo>?) {
                    data?.apply {
                        mallCatListSucc(data)
                    }
                }

                // Failures of the category request are ignored. The home list request below shows
                // the failure message instead.
                override fun fail(code: Int, message: String) {

                }
            })
    }

    fun MallTabFragment.loadMallHomeList(catId: String?) {
        // As with the category request, paramMap is not cleared first, so it carries both "type"
        // and any keys left from earlier calls.
        paramMap.put("type", 1)
        MallHomeListIteractor().conn(parentContext, paramMap,
            object : NetAction<PageBean<MallHomeListItem>?>() {
                override fun succ(data: PageBean<MallHomeListItem>?) {
                    data?.apply {
                        mallHomeListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
