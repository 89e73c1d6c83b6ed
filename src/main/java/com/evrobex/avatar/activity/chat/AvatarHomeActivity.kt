/*
 * Builds a drawing screen with a tab bar and a content list. Each list is shown through a
 * CommAdapter over a lazily created list. pageStart fills the title, nineteen tabs with only the
 * first checked, and seven placeholder content entries. initView applies gradient backgrounds and
 * limits the scroll container, and requestData shows both lists. Tapping a tab moves the checked
 * flag to it, scrolls the tab bar toward it and shows the tabs again.
 */
package com.evrobex.avatar.activity.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.ralrenex.size.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityAvatarHomeBinding
import com.evrobex.avatar.iview.chat.AvatarHomeIView
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.AvatarTabHolder
import com.evrobex.avatar.recyclerview.holder.chat.AvatarTypeHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.tools.GdUtil
import android.view.ViewGroup

class AvatarHomeActivity:BaseActivity(), AvatarHomeIView{

    /**
     * Set only in loadContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityAvatarHomeBinding


    /**
     * Stores the binding for the other methods and hands its root back as the page's content view.
     */
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityAvatarHomeBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mBindView.tvTitleName.text = "绘画"
        GdUtil.gdAvatarTitleColor(mContext, mBindView.tvTitleName)
        // Only the first tab starts checked; clickSwitchTab later moves the flag.
        mTabList.add(TabVo("建筑", "", true))
        mTabList.add(TabVo("服装设计", "", false))
        mTabList.add(TabVo("原画", "", false))
        mTabList.add(TabVo("电商", "", false))
        mTabList.add(TabVo("摄影", "", false))
        mTabList.add(TabVo("证券", "", false))
        mTabList.add(TabVo("飞禽", "", false))
        mTabList.add(TabVo("走兽", "", false))
        mTabList.add(TabVo("凶兽", "", false))
        mTabList.add(TabVo("摄影1", "", false))
        mTabList.add(TabVo("证券1", "", false))
        mTabList.add(TabVo("飞禽1", "", false))
        mTabList.add(TabVo("走兽1", "", false))
        mTabList.add(TabVo("凶兽1", "", false))
        mTabList.add(TabVo("摄影2", "", false))
        mTabList.add(TabVo("证券2", "", false))
        mTabList.add(TabVo("飞禽2", "", false))
        mTabList.add(TabVo("走兽2", "", false))
        mTabList.add(TabVo("凶兽2", "", false))
        // Seven empty strings give the content list seven entries that carry no text.
        mContentList.add("")
        mContentList.add("")
        mContentList.add("")
        mContentList.add("")
        mContentList.add("")
        mContentList.add("")
        mContentList.add("")
    }

    override fun initView() {
        mBindView.root.background = GdUtil.gdAvatarBackgroundL2r(mContext)
        mBindView.zzflTxtItem.background = GdUtil.gdTxtGenBg(mContext)
        mBindView.zzflQueueItem.background = GdUtil.gdQueueBg(mContext)
        // The listener only logs the vertical scroll offset.
        mBindView.nsvContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            YTLogger.d("nsvContainer---${scrollY}")
        }
        // The dimension is truncated to whole pixels by toInt.
        mBindView.nsvContainer.setMaxDistance(
            mContext.resources.getDimension(R.dimen.yssize_size_30).toInt()
        )
    }

    override fun requestData() {
        showTabView()
        showAvatarListView()
    }

    /**
     * The same list object is handed to mTabAdapter below.
     */
    private val mTabList by lazy { mutableListOf<TabVo>() }
    val mTabAdapter by lazy {
        object : CommAdapter<TabVo>(
            mContext,
            mTabList,
            object : RvEventCallback{
                /**
                 * Update the flags and scroll first, then call the activity's own showTabView, as
                 * the qualified this picks.
                 */
                override fun onClick(pos: Int, eventName: String) {
                    clickSwitchTab(pos)
                    this@AvatarHomeActivity.showTabView()
                }
            }
        ){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return AvatarTabHolder(mContext, parent)
            }
        }
    }

    private val mContentList by lazy { mutableListOf<String>() }
    val mContentAdapter by lazy {
        object : CommAdapter<String>(
            mContext,
            mContentList,
            object : RvEventCallback{
                override fun onClick(pos: Int, eventName: String) {

                }
            }
        ){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return AvatarTypeHolder(mContext, parent)
            }
        }
    }

    private fun clickSwitchTab(pos: Int){
        // Each tab is checked only if its index equals pos, so a pos outside the list leaves every
        // tab unchecked.
        mTabList.forEach { vo ->
            vo.isChecked = pos == mTabList.indexOf(vo)
        }
        // Example: on a 1080 px screen with itemMarg 200, the offset is 540 - 100 = 440 px, so the
        // tab sits near the center.
        val itemMarg = mContext.resources.getDimension(R.dimen.yssize_size_75).toInt()
        // From the fourth tab on, scroll the selected tab to the middle of the screen
        if(pos >= 3){
            // The offset call exists only on LinearLayoutManager; with any other manager, tabs
            // from index 3 on are not scrolled.
            val layoutManager = mBindView.rvTabbar.layoutManager
            if(layoutManager is LinearLayoutManager){
                layoutManager.scrollToPositionWithOffset(pos, SystemUtil.getScreenWidth(mContext)/2 - itemMarg/2)
            }
        }else{
            // The first three tabs are only scrolled into view, with no centering offset.
            mBindView.rvTabbar.scrollToPosition(pos)
        }
    }
}
