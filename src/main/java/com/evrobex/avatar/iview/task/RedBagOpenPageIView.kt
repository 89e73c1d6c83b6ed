/*
 * Shows the red-packet total on RedBagOpenPageActivity, formatted as money by StrUtil from the
 * activity's mRedbagTotalBean.
 */
package com.evrobex.avatar.iview.task

import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.util.StrUtil

interface RedBagOpenPageIView {


    /**
     * 红包总金额
     */
    fun RedBagOpenPageActivity.showPageView(){
        // A null bean passes null to formatLocalMoney, so the displayed text depends on how that
        // function handles null.
        mBindView.tvRedAmountTotal.text = StrUtil.formatLocalMoney(mRedbagTotalBean?.redAmountTotal)
    }

}
