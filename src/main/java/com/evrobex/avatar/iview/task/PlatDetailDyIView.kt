/*
 * Draws the detail page of PlatDetailDyActivity in two layouts, chosen by whether the bound
 * channel item is marked completed. The completed layout shows a background image and a bottom
 * button that moves on to BindPlatStep4Activity. The other layout shows the circle header. In both
 * layouts a scroll listener shows a duplicate "fake" tab bar once the content scrolls past a
 * layout-specific distance. The tab, fake-tab and content lists each get a RecyclerView that is
 * set up once and refreshed afterwards. rejustBlueTop sizes the circle header to sit under the
 * status bar.
 */
package com.evrobex.avatar.iview.task

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenex.common.util.DipUtil
import com.ralrenex.size.R
import com.evrobex.avatar.activity.task.BindPlatStep4Activity
import com.evrobex.avatar.activity.task.PlatDetailDyActivity
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/*******************************************************
 * 界面展示， 只负责绘制界面，不负责逻辑
 ********************************************************/
interface PlatDetailDyIView {

    /**
     * 任务状态的效果
     */
    fun PlatDetailDyActivity.showPageView(){
        // A null mBindChannelsItem fails the == true test, so a missing item gets the
        // not-completed layout.
        if (mBindChannelsItem?.iShowCompletedView == true) {
            mBindView.zztvCircle.visibility = View.GONE
            mBindView.ivBgColor.visibility = View.VISIBLE
            mBindView.llBottomBtn.visibility = View.VISIBLE

            // The click opens step 4 and then finishes this activity, so pressing back from step 4
            // does not return to this page.
            mBindView.llBottomBtn.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    val intent = Intent(mContext, BindPlatStep4Activity::class.java)
                    mContext.startActivity(intent)
                    finish()
                }
            })

            // A view holds only one scroll-change listener, so each showPageView call replaces the
            // one set before. The branch taken decides which threshold applies.
            mBindView.nsvContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val offSetHeight =mContext.resources.getDimension(R.dimen.yssize_size_200)
                // getDimension returns pixels as a Float, and the Int scrollY is compared against
                // it. While the scroll stays past the threshold, every scroll event calls
                // showFakeTabView again. After the first call, that means a notifyDataSetChanged
                // on the fake tabs each time.
                if (scrollY> mContext.resources.getDimension(R.dimen.yssize_size_255)) {
                    mBindView.rvFakeTabbar.visibility = View.VISIBLE
                    showFakeTabView()
                }else{
                    mBindView.rvFakeTabbar.visibility = View.GONE
                }


            }
        } else {
            // The not-completed layout shows the circle header instead of the background image and
            // the bottom button. It uses the smaller yssize_size_62 scroll threshold, since this
            // layout has less content above the tabs.
            mBindView.zztvCircle.visibility = View.VISIBLE
            mBindView.ivBgColor.visibility = View.GONE
            mBindView.llBottomBtn.visibility = View.GONE

            mBindView.nsvContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY>mContext.resources.getDimension(R.dimen.yssize_size_62)) {
                    mBindView.rvFakeTabbar.visibility = View.VISIBLE
                    showFakeTabView()
                }else{
                    mBindView.rvFakeTabbar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 页签
     */
    fun PlatDetailDyActivity.showTabView(){
        // Horizontal, non-reversed layout. The null check makes setup happen once, and later calls
        // refresh whatever adapter is attached.
        if (mBindView.rvTabbar.adapter == null) {
            val m = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBindView.rvTabbar.layoutManager = m
            mBindView.rvTabbar.adapter = mTabAdapter
        } else {
            mBindView.rvTabbar.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 矫正头部的蓝色高度
     */
    fun PlatDetailDyActivity.rejustBlueTop(){
        // 重新设置蓝色的高度
        val statuBarHeight =  DipUtil.getStatusBarHeight(mContext)+mContext.resources.getDimension(R.dimen.yssize_size_150)
        // The height is the status bar height plus the yssize_size_150 dimension, truncated to
        // whole pixels. For example, 72 px + 450.0 px gives 522. Reassigning layoutParams makes
        // the view lay itself out again with the new height.
        val lp = mBindView.zztvCircle.layoutParams
        lp.height = statuBarHeight.toInt()
        mBindView.zztvCircle.layoutParams = lp
    }

    /**
     * 假的tab
     */
    fun PlatDetailDyActivity.showFakeTabView(){
        // Set up lazily on the first scroll past the threshold, not when the page opens.
        if (mBindView.rvFakeTabbar.adapter == null) {
            val m = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            mBindView.rvFakeTabbar.layoutManager = m
            mBindView.rvFakeTabbar.adapter = mFakeTabAdapter
        } else {
            mBindView.rvFakeTabbar.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 内容视图
     */
    fun PlatDetailDyActivity.showContentListView(){
        // The content list is vertical and backed by mPxAdapter; repeat calls only refresh it.
        if (mBindView.rvContent.adapter == null) {
            val m = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mBindView.rvContent.layoutManager = m
            mBindView.rvContent.adapter = mPxAdapter
        } else {
            mBindView.rvContent.adapter?.notifyDataSetChanged()
        }
    }


}
