/*
 * Loads the detail of one mall product for CoinDetailActivity. The string product id is converted
 * to an Int, placed in the cleared paramMap under pid, and sent through
 * MallProductDetailIteractor. A non-null MallProductDetail is passed to productDetaillSucc.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.CoinDetailActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallProductDetailIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.util.NumberUtil

public interface CoinDetailPresenter {

    /**
     * 商品详情
     */
    public fun CoinDetailActivity.loadProductDetaill(pid:String) {
        // Clearing the shared paramMap leaves pid as the only key sent.
        paramMap.clear()
        paramMap.put("pid", NumberUtil.toIntSafeDefalutZero(pid))
        MallProductDetailIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<MallProductDetail>() {

                override fun succ(data: MallProductDetail?) {
                    // A null body produces no callback to the activity.
                    if (data != null) {

                        productDetaillSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {

                }
            }
        )
    }
}
