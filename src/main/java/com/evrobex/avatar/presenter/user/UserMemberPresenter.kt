/*
 * Sends two membership requests for UserMemberActivity, a purchase and a zero-cost claim, and
 * hands the results back to the activity's callbacks. Both methods empty and refill the activity's
 * shared paramMap and then pass it to a new interactor. Results come back through NetAction: on
 * success, non-null data reaches the activity callback and null data is ignored; on failure, the
 * server message is shown as a toast.
 */
package com.evrobex.avatar.presenter.user

import com.evrobex.avatar.activity.user.UserMemberActivity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.iteractor.avatar.mall.MallBuyIteractor
import com.evrobex.avatar.iteractor.avatar.user.PrivReceiveConfirmIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface UserMemberPresenter {

    /**
     * The same type value is sent as the skuId and passed back to mallBuySucc, so the callback
     * knows which item was bought.
     */
    fun UserMemberActivity.loadMallBuy(type: String) {
        // paramMap is shared across the activity's requests, so clearing it keeps keys from
        // earlier calls out of this one.
        paramMap.clear()
        paramMap.put("skuId", type)
        paramMap.put("num", 1)
        paramMap.put("payChannel", "ALIPAYH5")
        paramMap.put("openId", "123")
        paramMap.put("appId", "123")
        MallBuyIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {
            override fun succ(data: MallBuyBean?) {
                if (null != data) {
                    mallBuySucc(type,data)
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }


    fun UserMemberActivity.loadZeroApply(id:String) {
        // The loading overlay appears before the request; the fail branch below hides it again.
        LoadingManager.getInstance().showBlackLoading(mContext,"加载中...")
        paramMap.clear()
        // The id string is converted by NumberUtil before it is sent.
        paramMap.put("id", NumberUtil.toLongSafeDefalutZero(id))
        PrivReceiveConfirmIteractor().conn(mContext, paramMap, object : NetAction<Any>() {
            override fun succ(data: Any?) {
                if (null != data) {
                    zeroApplySucc()
                }
            }
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                LoadingManager.getInstance().hideBlackLoading()
            }
        })
    }
}
