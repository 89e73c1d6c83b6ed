/*
 * Sends the address edit form to the server either as a new address or as an update. It uses
 * whatever AddressEditActivity has already put into its paramMap. Unlike the other presenters
 * here, these functions take the activity as an argument and use with(activity) to reach its
 * members. Success calls addressCreateSucc or addressUpdateSucc, and failure shows the server
 * message through T.showMessage.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.AddressEditActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressCreateIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallAddressUpdateIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.ralrenex.common.util.T

public interface AddressEditPrestener {

    /**
     * 创建地址
     */
    public fun loadAddressCreate(activity: AddressEditActivity): Unit = with(activity) {
        // paramMap is sent as it is and is not cleared, so the activity must fill in the form
        // fields before calling.
        MallAddressCreateIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    // The response body is not inspected, so any success triggers
                    // addressCreateSucc.
                    addressCreateSucc()
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }

    /**
     * 更新地址
     */
    public fun loadAddressUpdate(activity: AddressEditActivity): Unit = with(activity) {
        // aid is read before the request so the callback can report which address changed. If the
        // key is absent, toString on the null result yields the text "null".
        val aid = paramMap.get("aid").toString()
        MallAddressUpdateIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    addressUpdateSucc(aid)
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            })
    }
}
