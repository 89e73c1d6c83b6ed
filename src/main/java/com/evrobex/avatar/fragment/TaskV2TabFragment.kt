/*
 * Hosts three tab pages in a ViewPager2 that is driven by a custom tab layout. pageStart fills the
 * tab list, initView hands that list to YtTabLayout, and each tab switch sets the pager's current
 * page. Each page selection also shows or hides the rank image. A shared main-thread Handler shows
 * that image 200 ms after the third page is selected, and every selection first cancels any
 * pending show. initView reads mTabList, so pageStart must have filled it first.
 */
package com.evrobex.avatar.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.FragmentTaskV2TabBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.v2adapter.TaskVp2Adapter
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.util.ApkUtil
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.view.component.tab.YtTabLayout

class TaskV2TabFragment: BaseTabFragment() {

    private lateinit var mBindView : FragmentTaskV2TabBinding

    private val mRankHandler = Handler(Looper.getMainLooper())

    /**
     * Runs later through mRankHandler and touches mBindView, so the binding must exist when it
     * fires.
     */
    private val mShowRankRunnable = Runnable {
        mBindView.ivRank.visibility = View.VISIBLE
    }

    /**
     * The order of entries sets the tab indices; index 2 is the page that the page callback treats
     * as the rank page.
     */
    private val mTabList : MutableList<TabVo> by lazy {
        ArrayList()
    }

    /**
     * Built on first access; the cast throws ClassCastException if parentContext is not a
     * BaseActivity.
     */
    val mVp2Adapter : TaskVp2Adapter by lazy {
        TaskVp2Adapter(parentContext as BaseActivity)
    }

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentTaskV2TabBinding.inflate(inflater)
        return mBindView
    }

    override fun pageStart() {
        mTabList.add(TabVo("推荐", "", true))
        mTabList.add(TabVo("最新", "", false))
        mTabList.add(TabVo("榜单", "", false))
    }

    override fun initView() {
        TaskPositionManager.getInstance().init(parentContext)
        //检测apk升级 检查
        ApkUtil.checkVersion(parentContext)

        mBindView.ytTabLayout.initData(mTabList, object : YtTabLayout.OnPosSwitchListener {
            override fun onPosSwitch(pos: Int) {
                mBindView.vp2Container.currentItem = pos
            }

        })

        mBindView.vp2Container.adapter = mVp2Adapter
        mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is disabled, so pages change only when the tab listener sets currentItem.
        mBindView.vp2Container.isUserInputEnabled = false
        // With a limit of 4, all three pages stay attached once created.
        mBindView.vp2Container.offscreenPageLimit = 4
        mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Cancelling first drops a show still pending from an earlier selection of page 2.
                mRankHandler.removeCallbacks(mShowRankRunnable)
                // Example: selecting page 2 shows the image after 200 ms; selecting page 0 100 ms
                // later cancels that show and sets the image to GONE.
                if (position == 2) {
                    mRankHandler.postDelayed(mShowRankRunnable, 200)
                } else {
                    mBindView.ivRank.visibility = View.GONE
                }
            }
        })
    }

    override fun requestData() {

    }

    override fun onResume() {
        super.onResume()
        TxImManager.getInstance().login(parentContext)
    }

    fun autoRefresh() {

    }
}
