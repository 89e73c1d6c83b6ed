/*
 * Sets up the four-column agent grid on RecommondIndetityActivity the first time it is called;
 * later calls only tell mAdapter that its data changed.
 */
package com.evrobex.avatar.iview.user

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.activity.user.RecommondIndetityActivity

internal interface RecommondIndentityIView{
    fun RecommondIndetityActivity.showAgentList() {
        if(mBindView.rvContainer.adapter == null){
            val layout = GridLayoutManager(mContext,4)
            // Every item takes one of the four columns, so each row holds four items.
            layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position : Int):Int {
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager = layout
            mBindView.rvContainer.adapter = mAdapter
        }else{
            mAdapter.notifyDataSetChanged()
        }
    }
}
