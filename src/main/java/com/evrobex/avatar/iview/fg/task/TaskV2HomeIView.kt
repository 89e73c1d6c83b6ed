/*
 * Extension functions on TaskV2HomeFragment that drive its home screen: a vertical list whose item
 * 0 is a header, two horizontal strips, and an option list in an included view. Header updates
 * call notifyItemChanged(0) with a string payload, which the adapter can check to rebind only the
 * hot or banner part. showBrandView first puts the brand names into the search hint and then
 * refreshes the hot section.
 */
package com.evrobex.avatar.iview.fg.task

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.task.TaskV2HomeFragment
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskHomeV2Adapter
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface TaskV2HomeIView {
    fun TaskV2HomeFragment.showHeaderHot() {
        // This sends the payload "eventUpdateHotView" and does nothing while the list has no
        // adapter.
        mBindView.rvContainer.adapter?.notifyItemChanged(0, "eventUpdateHotView")
    }

    fun TaskV2HomeFragment.showHomeHeader() {
        // With no payload, the whole header item is rebound.
        mBindView.rvContainer.adapter?.notifyItemChanged(0)
    }

    fun TaskV2HomeFragment.showBrandView() {
        val brandList = arrayListOf<String>()
        mTaskHomeVo.brandList.forEach {
            // A null brandName becomes an empty string, so the hint list keeps the same length and
            // order as brandList.
            brandList.add(it.brandName?:"")
        }
        mBindView.ysSearch.setHint(brandList)
        showHeaderHot()
    }
    fun TaskV2HomeFragment.showHeaderBanner(){
        mBindView.rvContainer.adapter?.notifyItemChanged(0, "eventUpdateBannerView")
    }

    fun TaskV2HomeFragment.showFakeTypeView() {
        if (mBindView.rvFakeType.adapter == null) {
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvFakeType.layoutManager = manager
            mBindView.rvFakeType.adapter = mFakeTypeAdapter
        } else {
            mBindView.rvFakeType.adapter?.notifyDataSetChanged()
        }
        // The hot strip is set up or refreshed separately from the type strip, so one may be new
        // while the other is already bound.
        if (mBindView.rvFakeHot.adapter == null) {
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvFakeHot.layoutManager = manager
            mBindView.rvFakeHot.adapter = mFakeHotAdapter
        } else {
            mBindView.rvFakeHot.adapter?.notifyDataSetChanged()
        }
    }

    fun TaskV2HomeFragment.showHomeList() {
        // The type check also rebinds the list when some other adapter is attached, and
        // mHomeAdpter then replaces it.
        if (mBindView.rvContainer.adapter == null || mBindView.rvContainer.adapter !is TaskHomeV2Adapter) {
            YTLogger.d("mBindView.rvContainer.adapter == null")
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mHomeAdpter
        } else {
            YTLogger.d("notifyDataSetChanged")
            mBindView.rvContainer.adapter?.notifyDataSetChanged()
        }

    }

    fun TaskV2HomeFragment.updateHomeEndView() {
        YTLogger.d("updateHomeEndView---")
        // The index assumes one item ahead of the mHomeList rows: with 10 rows, the header is 0,
        // the rows are 1 to 10, and position 11 is refreshed.
        mHomeAdpter.notifyItemChanged(mHomeList.size+1)
    }

    fun TaskV2HomeFragment.showTypeOptionView(parentPos: Int)
    {
        YTLogger.d("parentPos---"+parentPos)
        val rvOptionView=mBindView.includeTypeV2Task.rvTypeOption
        // Parent positions 0 and 3 get a single vertical column with m1LineAdapter. Any other
        // position gets a four-column grid with m4LineAdapter, so 8 options fill two rows.
        if(parentPos==0||parentPos==3)
        {
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            rvOptionView.layoutManager = manager
            rvOptionView.adapter = m1LineAdapter
            // The layout manager and adapter are replaced on every call because the choice depends
            // on parentPos. The notify then refreshes an adapter that may already have been
            // attached before.
            rvOptionView.adapter?.notifyDataSetChanged()
        }
        else
        {
            val manager = GridLayoutManager(parentContext,4)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = 1
            }
            rvOptionView.layoutManager = manager
            rvOptionView.adapter = m4LineAdapter
            rvOptionView.adapter?.notifyDataSetChanged()
        }
    }
}
