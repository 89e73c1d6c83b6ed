/*
 * Controls which parts of the earnings record screen are visible: the blank placeholder, the
 * header frame and the list container. It also binds mAdapter to the list. showRecordView hides
 * the list parent when mList is empty. On its first call it sets up the RecyclerView with a
 * divider, and later calls only notify the adapter.
 */
package com.evrobex.avatar.iview.user

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.BenifitRecordActivity
import com.evrobex.avatar.recyclerview.divider.CommonDividerItem

interface BenifitRecordIView {

    fun BenifitRecordActivity.showBlankView(isShow: Boolean) {
        // The shared blank layout gets its record-specific icon and message each time it is shown.
        // Hiding it leaves that content unchanged.
        if (isShow) {
            mBindView.includeBlankList.root.visibility = View.VISIBLE

            mBindView.includeBlankList.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_blank_record_task
                )
            )
            mBindView.includeBlankList.tvName.text = "暂无明细 快去任务做赚钱吧"

        }else{

            mBindView.includeBlankList.root.visibility = View.GONE

        }
    }
    fun BenifitRecordActivity.showHeaderView(isShow: Boolean) {
        if (isShow){
            mBindView.flHeaderView.visibility = View.VISIBLE
        }else{

            mBindView.flHeaderView.visibility = View.GONE

        }
    }
    fun BenifitRecordActivity.showRecordView() {

        if (mList.size == 0) {
            mBindView.zzllRvParent.visibility = View.GONE
        } else {
            mBindView.zzllRvParent.visibility = View.VISIBLE
        }

        // A null adapter marks the first setup. The divider is added only here, so repeated calls
        // do not stack decorations.
        if (mBindView.rvContainer.adapter == null) {
            LinearLayoutManager(mContext).apply {
                this.orientation = LinearLayoutManager.VERTICAL
                mBindView.rvContainer.layoutManager = this
                CommonDividerItem(mContext)
                mBindView.rvContainer.addItemDecoration(
                    CommonDividerItem(
                        mContext
                    )
                )
                mBindView.rvContainer.adapter = mAdapter
            }
        } else {
            mAdapter.notifyDataSetChanged()
        }

    }
}
