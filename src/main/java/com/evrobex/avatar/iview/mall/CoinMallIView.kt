/*
 * Shows the user's coin score and sets up the horizontal product tab strip on the coin mall
 * screen.
 */
package com.evrobex.avatar.iview.mall

import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.activity.mall.CoinMallActivity
import com.evrobex.avatar.model.bean.UserBaseBean

interface CoinMallIView {

    fun showCoinView(baseActivity: CoinMallActivity, userBaseBean: UserBaseBean) {
        // The score is shown as given with no formatting; a null userInfo leaves the text empty.
        baseActivity.mBindView.tvCoin.text = userBaseBean.userInfo?.score
    }

    fun showTabView(baseActivity: CoinMallActivity) {
        // The first call attaches a horizontal manager and the tab adapter; later calls only
        // refresh every item.
        if (baseActivity.mBindView.rvTabContainer.adapter == null) {
            val mManager = LinearLayoutManager(baseActivity.mContext)
            mManager.orientation = LinearLayoutManager.HORIZONTAL
            baseActivity.mBindView.rvTabContainer.layoutManager = mManager
            baseActivity.mBindView.rvTabContainer.adapter = baseActivity.mMallProductTabAdapter
        } else
            baseActivity.mMallProductTabAdapter.notifyDataSetChanged()
    }

}
