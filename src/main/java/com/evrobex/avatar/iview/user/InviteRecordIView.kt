/*
 * Applies the same list and blank-view pattern to InviteRecordActivity. It adds a header that
 * shows invite counts taken from a UserInviteStatBean. The header's visibility depends on mList,
 * while its text comes from the passed bean.
 */
package com.evrobex.avatar.iview.user

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.InviteRecordActivity
import com.evrobex.avatar.model.bean.UserInviteStatBean
import com.evrobex.avatar.recyclerview.divider.CommonDividerItem

interface InviteRecordIView {

    fun InviteRecordActivity.showRecordView() {

        // When mList is empty the list parent is hidden, but the RecyclerView below is still wired
        // up.
        if (mList.size == 0) {
            mBindView.zzllRvParent.visibility = View.GONE
        } else {
            mBindView.zzllRvParent.visibility = View.VISIBLE
        }

        // The first call sets the vertical layout, a single divider and mAdapter. Later calls only
        // refresh the rows.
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


    fun InviteRecordActivity.showBlankView(isShow: Boolean) {
        if (isShow) {
            mBindView.includeBlankList.root.visibility = View.VISIBLE

            mBindView.includeBlankList.ivLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_blank_invite_record
                )
            )
            // The message contains a line break, so tvName shows it on two lines.
            mBindView.includeBlankList.tvName.text = "暂无邀请\n快去邀请好友获得收益吧"

        } else {

            mBindView.includeBlankList.root.visibility = View.GONE

        }
    }

    fun InviteRecordActivity.showHeaderView(data: UserInviteStatBean?) {

        // Header visibility follows mList, not data, so the counts are written even while the
        // header is hidden.
        if (mList.size > 0) {
            mBindView.zzllHeader.visibility = View.VISIBLE
        } else {
            mBindView.zzllHeader.visibility = View.GONE

        }
        // A null data blanks all four counts, because each text is set to null.
        mBindView.tvAgentCount.text = data?.proxier
        mBindView.tvRecommondCount.text = data?.recommender
        mBindView.tvTotalCount.text = data?.total
        mBindView.tvUnActivateCount.text = data?.normal
    }


}
