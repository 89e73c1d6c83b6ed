/*
 * Binds the platform list RecyclerView to the activity's mPlatAdapter.
 */
package com.evrobex.avatar.iview.task.v2.auth

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity

interface UserPlatfromIView {
    fun UserPlatfromActivity.showList() {

        // A null adapter marks the first call, which sets a vertical layout manager and attaches
        // mPlatAdapter once. Later calls only refresh the existing rows.
        if (mBindView.rvContainer.adapter == null) {

            LinearLayoutManager(mContext).apply {
                this.orientation = LinearLayoutManager.VERTICAL
                mBindView.rvContainer.layoutManager = this
            }

            mBindView.rvContainer.adapter = mPlatAdapter

        } else {
            mPlatAdapter.notifyDataSetChanged()
        }

    }
}
