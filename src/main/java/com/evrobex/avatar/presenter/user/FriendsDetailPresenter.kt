/*
 * Loads fan data for FriendsDetailActivity. loadFansActive requests one type and loadFansStat
 * requests a FansStatBean, and each passes a non-null result to its activity callback. Failure
 * messages go to T.showMessage.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.FriendsDetailActivity
import com.evrobex.avatar.iteractor.avatar.user.FansActiveIteractor
import com.evrobex.avatar.iteractor.avatar.user.FansStatIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.FansActiveBean
import com.evrobex.avatar.model.bean.FansStatBean
import com.ralrenex.common.util.T

interface FriendsDetailPresenter {

    fun FriendsDetailActivity.loadFansActive(type: Int) {
        paramMap.clear()
        paramMap["type"] = type
        FansActiveIteractor().conn(mContext, paramMap, object : NetAction<FansActiveBean?>() {
            override fun succ(data: FansActiveBean?) {
                data?.apply {
                    // The response is stamped with the requested type, so fansActiveSucc sees
                    // which type was asked for even though the server result does not carry it
                    // here.
                    data.type = type
                    fansActiveSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
    fun FriendsDetailActivity.loadFansStat() {
        // paramMap is not cleared here, so a type key left by loadFansActive is still sent with
        // this request.
        FansStatIteractor().conn(mContext, paramMap, object : NetAction<FansStatBean?>() {
            override fun succ(data: FansStatBean?) {
                data?.apply {
                    fansStatSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }

        })
    }
}
