/*
 * Controls the withdrawal record screen. showBlankView toggles an empty-state placeholder with its
 * own image and text. showRecordView shows or hides the list container according to the size of
 * mList and sets up the vertical list once.
 */
package com.evrobex.avatar.iview.user

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.WithdrawRecordActivity
import com.evrobex.avatar.recyclerview.divider.CommonDividerItem

internal interface WithdrawRecordIView {
    fun WithdrawRecordActivity.showBlankView(isShow: Boolean) {
        if (isShow) {
            mBindView.includeBlankList.root.visibility = View.VISIBLE

            mBindView.includeBlankList.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.iv_blank_record_task))

            mBindView.includeBlankList.tvName.text = "暂无明细 快去任务做赚钱吧"
        } else {
            mBindView.includeBlankList.root.visibility = View.GONE
        }
    }

    fun WithdrawRecordActivity.showRecordView() {
        if (mList.size == 0) {
            // INVISIBLE keeps the container's space in the layout while the list is empty, unlike
            // GONE.
            mBindView.zzllRvParent.visibility = View.INVISIBLE
        } else {
            mBindView.zzllRvParent.visibility = View.VISIBLE
        }

        if (mBindView.rvContainer.adapter == null) {
            val layout = LinearLayoutManager(mContext)
            layout.orientation = RecyclerView.VERTICAL
            mBindView.rvContainer.layoutManager = layout
            CommonDividerItem(mContext)
            // This runs only on the first call, while no adapter is set, so the divider decoration
            // is added once rather than stacking up on each refresh.
            mBindView.rvContainer.addItemDecoration(CommonDividerItem(mContext))
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }
}
