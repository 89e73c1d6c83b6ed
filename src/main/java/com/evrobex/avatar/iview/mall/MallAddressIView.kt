/*
 * Refreshes MallAddressListActivity's address list: it shows or hides the blank-list placeholder
 * depending on whether mMallAddressList is empty, and binds or refreshes mAddressAdapter on
 * rvContainer.
 */
package com.evrobex.avatar.iview.mall

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallAddressListActivity

interface MallAddressIView {

    fun showAddress(activity: MallAddressListActivity) {
        // An empty list shows the placeholder with its no-address message and image, but the
        // adapter is still bound or refreshed below.
        if ( activity.mMallAddressList.size==0){
            activity.mBindView.includeBlankList.root.visibility=View.VISIBLE
            activity.mBindView.includeBlankList.tvName.text="您还没有地址数据"
            activity.mBindView.includeBlankList.ivLogo.setImageDrawable(ContextCompat.getDrawable(activity.mContext, R.drawable.iv_blank_record_task))

        }else{
            activity.mBindView.includeBlankList.root.visibility=View.GONE
        }
        // A null adapter marks the first call, which installs a vertical layout manager and the
        // adapter; later calls only notify the same adapter that its data changed.
        if (activity.mBindView.rvContainer.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(activity.mContext)
            linearLayoutManager.orientation =  OrientationHelper.VERTICAL;
            activity.mBindView.rvContainer.layoutManager = linearLayoutManager
            activity.mBindView.rvContainer.adapter = activity.mAddressAdapter
        } else {
            activity.mAddressAdapter.notifyDataSetChanged()
        }
    }

}
