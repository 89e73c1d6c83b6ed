/*
 * Installs a horizontal list for mRightAdapter on UserMemberActivity once, and later calls only
 * refresh it.
 */
package com.evrobex.avatar.iview.user

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.activity.user.UserMemberActivity

internal interface UserMemberIView {
    fun UserMemberActivity.showRightList() {
        if (mBindView.rvRightContainer.adapter == null) {
            val layout = LinearLayoutManager(mContext)
            layout.orientation = RecyclerView.HORIZONTAL
            mBindView.rvRightContainer.layoutManager = layout
            mBindView.rvRightContainer.adapter = mRightAdapter

        } else {
            mRightAdapter.notifyDataSetChanged()
            // Without this the list would keep its old scroll offset after new data arrives,
            // leaving the first entries out of view.
            mBindView.rvRightContainer.scrollToPosition(0)
        }
    }
}
