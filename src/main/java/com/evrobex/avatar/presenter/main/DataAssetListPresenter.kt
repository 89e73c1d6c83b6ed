/*
 * Requests the user's item list through UserItemsIteractor and hands a non-null page to
 * userItemsSuccess; errors only show the server message.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.DataAssetListActivity
import com.evrobex.avatar.iteractor.avatar.user.UserItemsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.ralrenex.common.util.T

/**
 * @describe 资产列表
 */
interface DataAssetListPresenter {

    fun DataAssetListActivity.loadUserItems() {
        paramMap.clear()
        // itemType is sent as the string "0", not as a number.
        paramMap["itemType"] = "0"

        UserItemsIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<UserItemsItem>>() {
                override fun succ(data: PageBean<UserItemsItem>?) {
                    // A null page is ignored, leaving the list unchanged.
                    data?.let {
                        userItemsSuccess(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

}
