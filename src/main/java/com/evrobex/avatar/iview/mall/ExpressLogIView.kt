/*
 * Shows the activity's mExpressId as the tracking number text.
 */
package com.evrobex.avatar.iview.mall

import com.evrobex.avatar.activity.mall.ExpressLogActivity

interface ExpressLogIView {

    fun showPageView(activity: ExpressLogActivity) {
        activity.mBindView.tvTrackingId.text = activity.mExpressId
    }

}
