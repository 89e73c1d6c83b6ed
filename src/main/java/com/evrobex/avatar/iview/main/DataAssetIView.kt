/*
 * Toggles DataAssetListActivity between its asset grid and an empty placeholder. showListView
 * hides the placeholder and shows mPrivilegeItemAdapter in two equal columns. showBlankView shows
 * the placeholder with a no-digital-assets message and image.
 */
package com.evrobex.avatar.iview.main

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.DataAssetListActivity

interface DataAssetIView {

    fun DataAssetListActivity.showListView() {
        mBindView.includeBlankList.root.visibility = View.GONE
        // Grid setup happens on the first call only; later calls refresh the adapter that is
        // already attached.
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            })
            mBindView.rvContainer.setLayoutManager(gridLayoutManager)
            mBindView.rvContainer.setAdapter(mPrivilegeItemAdapter)
        } else {
            mPrivilegeItemAdapter.notifyDataSetChanged()
        }
    }

    fun DataAssetListActivity.showBlankView() {
        // Only the placeholder is made visible here; rvContainer's visibility is left as it is.
        mBindView.includeBlankList.root.visibility = View.VISIBLE
        mBindView.includeBlankList.tvName.setText("暂无任何数字资产")
        mBindView.includeBlankList.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_blank_invite_record))
        
    }
}
