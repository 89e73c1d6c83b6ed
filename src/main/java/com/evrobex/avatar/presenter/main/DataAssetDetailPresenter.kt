/*
 * Loads activation details for one card through UserCardActiviteIteractor and passes a non-null
 * result to the activity's getCardActivateSucc; errors are shown as a message.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.DataAssetDetailActivity
import com.evrobex.avatar.iteractor.avatar.user.UserCardActiviteIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.CardActiveBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

/**
 * @describe 资产详情
 */
interface DataAssetDetailPresenter {

    fun DataAssetDetailActivity.loadCardActivite(utid: String) {
        paramMap.clear()
        // utid is converted to an Int by NumberUtil before sending, so the server gets a number
        // rather than the caller's text.
        paramMap["utid"] = NumberUtil.toIntSafeDefalutZero(utid)

        UserCardActiviteIteractor()
            .conn(mContext, paramMap, object : NetAction<CardActiveBean>() {
                override fun succ(data: CardActiveBean?) {
                    // A null body is ignored, so getCardActivateSucc never sees null.
                    data?.let {
                        getCardActivateSucc(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

}
