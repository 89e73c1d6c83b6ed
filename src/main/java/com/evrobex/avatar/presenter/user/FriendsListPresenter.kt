/*
 * Requests one page of the fan list for FriendsListActivity, sending type when given plus lastIdx,
 * and hands a non-null PageBean to fansListSucc.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.FriendsListActivity
import com.evrobex.avatar.iteractor.avatar.user.FansListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.FansListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface FriendsListPresenter {
    fun FriendsListActivity.loadFansList(type: Int?, lastIdx: String) {
        paramMap.clear()
        // A null type leaves the key out entirely, since paramMap was just cleared.
        type?.apply {
            paramMap["type"] = type
        }
        // lastIdx arrives as a String and is sent through NumberUtil.toLongSafeDefalutZero rather
        // than as text.
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero(lastIdx)
        FansListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<FansListItem>?>() {
            override fun succ(data: PageBean<FansListItem>?) {
                data?.apply {
                    fansListSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }

}
