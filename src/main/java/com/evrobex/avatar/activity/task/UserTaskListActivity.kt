/*
 * Hosts a horizontal ViewPager2 whose pages come from UserTaskVp2Adapter, under a transparent
 * title bar labelled "订单". pageStart names the page "task_record". When a page is selected, its
 * position is logged and passed to switchTab. requestData has an empty body, so this activity
 * requests nothing itself; the page content comes from the adapter.
 */
package com.evrobex.avatar.activity.task

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.databinding.ActivityUserTaskListBinding
import com.evrobex.avatar.iview.task.UserTaskListIView
import com.evrobex.avatar.presenter.task.UserTaskListPrestener
import com.evrobex.avatar.recyclerview.v2adapter.UserTaskVp2Adapter

class UserTaskListActivity: BaseActivity(),
    UserTaskListPrestener, UserTaskListIView, MallPage {

    private lateinit var mBindView:ActivityUserTaskListBinding

    /**
     * Built lazily with this activity as its host, so it is first created when initView assigns it
     * to the pager.
     */
    private val mVp2Adapter by lazy {
        UserTaskVp2Adapter(this)
    }

    override fun loadContentView(): ViewBinding {
        return ActivityUserTaskListBinding.inflate(layoutInflater).also {
            mBindView = it
        }
    }

    override fun pageStart() {
        mPageName = "task_record"
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.setText("订单")
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        mBindView.vp2Container.adapter = mVp2Adapter
        mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one page on each side of the current one laid out, so an adjacent tab is ready
        // when swiped to.
        mBindView.vp2Container.offscreenPageLimit = 1
        // onPageSelected fires for swipes and programmatic page changes alike, and each one goes
        // through switchTab.
        mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mLogger.d("onPageSelected---$position")
                switchTab(position)
            }
        })
    }


    override fun requestData() {

    }

    private fun switchTab(pos:Int){

    }
}
