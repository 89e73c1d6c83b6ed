/*
 * Requests the user's items for MainTabFragment with an item type of "0" and passes a non-null
 * page to userItemsSucc.
 */
package com.evrobex.avatar.presenter.fg

import com.evrobex.avatar.fragment.MainTabFragment
import com.evrobex.avatar.iteractor.avatar.user.UserItemsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface MainTabPresenter {
    fun loadUserItems(fragment: MainTabFragment) = with(fragment) {
        YTLogger.d("loadTaskChannel---")
        paramMap.clear()
        paramMap.put("itemType", "0")
        // A null page and any failure are both dropped without telling the fragment: userItemsSucc
        // is not called and nothing is shown to the user.
        UserItemsIteractor().conn(parentContext, paramMap, object : NetAction<PageBean<UserItemsItem>?>() {
            override fun succ(data: PageBean<UserItemsItem>?) {
                data?.apply {
                    userItemsSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
            }
        })
    }
}
