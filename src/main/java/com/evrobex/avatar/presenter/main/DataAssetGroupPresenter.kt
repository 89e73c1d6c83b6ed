/*
 * Backs DataAssetGroupActivity with two independent requests: finding a user by phone number and
 * sending a privilege to a user id. Each clears the shared paramMap and writes only its own key,
 * so the two calls do not leak parameters into each other. Results go to userSearchMobileSucc or
 * userPrivilegeSendSucc.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.DataAssetGroupActivity
import com.evrobex.avatar.iteractor.avatar.user.UserPrivilegeSendIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserSearchMobileIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

/**
 * @describe 按手机号搜索用户与赠送权益
 */
interface DataAssetGroupPresenter {

    fun DataAssetGroupActivity.loadUserPrivilegeSend(uid: String) {
        paramMap.clear()
        // The text id is converted to a Long by NumberUtil and sent under sendUid.
        paramMap["sendUid"] = NumberUtil.toLongSafeDefalutZero(uid)

        UserPrivilegeSendIteractor()
            .conn(mContext, paramMap, object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    // Passed on even when null, so userPrivilegeSendSucc must accept an empty
                    // body.
                    userPrivilegeSendSucc(data)
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    fun DataAssetGroupActivity.loadUserSearchMobile(phone: String) {
        paramMap.clear()
        paramMap["mobile"] = phone
        UserSearchMobileIteractor()
            .conn(mContext, paramMap, object : NetAction<PageBean<UserInfoBean>>() {
                override fun succ(data: PageBean<UserInfoBean>?) {
                    // Also forwarded without a null check, unlike the other presenters that drop
                    // null pages.
                    userSearchMobileSucc(data)
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

}
