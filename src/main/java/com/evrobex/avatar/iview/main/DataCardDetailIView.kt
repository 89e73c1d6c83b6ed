/*
 * Shows mCount in zztvNum with an "X" prefix, so a count of 3 displays as "X3".
 */
package com.evrobex.avatar.iview.main

import com.evrobex.avatar.activity.main.DataCardDetailActivity
import com.evrobex.avatar.model.bean.UserInfoBean

interface DataCardDetailIView {

    fun DataCardDetailActivity.showPageView(data: UserInfoBean) {
        mBindView.zztvNum.setText("X" + mCount)

    }

}
