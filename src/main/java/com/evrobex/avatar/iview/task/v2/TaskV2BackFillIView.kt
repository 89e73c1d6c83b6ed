/*
 * Extension functions on TaskV2BackFillActivity that set up two optional text inputs, lay out the
 * media grid and style the submit button. showInitPageView configures the link and description
 * editors, then calls showMediaPreview, which sizes the grid from mPageVo.mediaPathList.
 * updateBottomView shows the current media count and picks the button style from the result of
 * verify(false).
 */
package com.evrobex.avatar.iview.task.v2

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrenex.size.R
import com.evrobex.avatar.activity.task.v2.TaskV2BackFillActivity
import com.evrobex.avatar.util.tools.showBlueBtn
import com.evrobex.avatar.util.tools.showLightBlueBtn

interface TaskV2BackFillIView {

    fun TaskV2BackFillActivity.showInitPageView() {
        mBindView.ytEditLink.isTagEnable(false)
        mBindView.ytEditLink.setHighLimit(200)
        mBindView.ytEditLink.setHint("输入链接（选填）")
        mBindView.ytEditDesc.isTagEnable(false)
        mBindView.ytEditDesc.setHighLimit(500)
        mBindView.ytEditDesc.setHint("输入描述（选填）")
        showMediaPreview()
    }

    fun TaskV2BackFillActivity.showMediaPreview() {
        val lineHeight = mContext.resources.getDimension(R.dimen.yssize_size_114)
        // One extra cell is counted while below mediaMaxLimited, e.g. 4 items with a limit of 9
        // gives 5 cells, ceil(5/3)=2 rows and a height of twice yssize_size_114; at or above the
        // limit, a fixed 10 cells gives 4 rows.
        val itemSize = if (mPageVo.mediaPathList.size < mPageVo.mediaMaxLimited) {
            mPageVo.mediaPathList.size + 1
        } else {
            10
        }
        val lineCount = if (itemSize % 3 == 0) {
            itemSize / 3
        } else {
            itemSize / 3 + 1
        }
        var layoutParams = mBindView.rvImageContainer.layoutParams
        // The computed height is applied only when the grid sits in a LinearLayout.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.height = lineCount * lineHeight.toInt()
            mBindView.rvImageContainer.layoutParams = layoutParams
        }
        if (mBindView.rvImageContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 3)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvImageContainer.layoutManager = gridLayoutManager
            mBindView.rvImageContainer.adapter = mMediaAdapter
        } else {
            mMediaAdapter.notifyDataSetChanged()
        }
    }

    fun TaskV2BackFillActivity.updateBottomView() {
        mBindView.tvMediaCount.setText("目前数量：${mPageVo.mediaPathList.size}")
        if (verify(false)) {
            mBindView.zztvSubmit.showBlueBtn(mContext)
        } else {
            mBindView.zztvSubmit.showLightBlueBtn(mContext)
        }
    }
}
