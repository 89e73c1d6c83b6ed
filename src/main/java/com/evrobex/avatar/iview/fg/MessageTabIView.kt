/*
 * Extension functions on MessageTabFragment that show its message list vertically and toggle a
 * notification tip. The list is set up once, when it has no adapter, and afterwards refreshed by
 * redrawing every row of mAdapter.
 */
package com.evrobex.avatar.iview.fg

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.MessageTabFragment

interface MessageTabIView {

    fun MessageTabFragment.showMessageView() {
        if(mBindView.rvContainer.adapter==null){
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter
        }
        else
        {
            mAdapter.notifyDataSetChanged()
        }

    }

    fun MessageTabFragment.showTip(isShow:Boolean) {
        if (isShow) {
            // Hiding uses GONE, so the hidden tip gives up its space in the layout.
            mBindView.includeNotifyTip.root.visibility=View.VISIBLE
        } else {
            mBindView.includeNotifyTip.root.visibility=View.GONE
        }
    }




}
