/*
 * Connects an optional SwipeRefreshLayout with id swContainer during onCreate. Pulling it calls
 * the subclass's refreshData. The spinner is then cleared after 3 seconds through
 * obtainDefHandler, whether or not the data has arrived yet. If no swContainer view is found when
 * initSwipeRefreshLayout runs, no listener or colours are set.
 */
package com.evrobex.avatar.activity.base

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evrobex.avatar.R

abstract class BaseLoadActivity : BaseActivity() {
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null


    /**
     * 刷新监听，对于无分页页面的刷新，比较方便快捷
     */
    abstract fun refreshData()

    /**
     * CallSuper requires overriding subclasses to call this method, so that the refresh setup
     * still runs.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSwipeRefreshLayout()
    }

    /**
     * SwipeRefreshLayout 初始化处理
     */
    private fun initSwipeRefreshLayout() {
        mSwipeRefreshLayout = findViewById(R.id.swContainer)
        mSwipeRefreshLayout?.let {
            it.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    refreshData()
                    obtainDefHandler().postDelayed({
                                                       // The safe call is needed because the field is
                                                       // nullable, and no listener exists when the view was
                                                       // not found.
                                                       mSwipeRefreshLayout?.isRefreshing = false
                                                   }, 3000)
                }
            })
        }
        mSwipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.c_blue_0088d2),
            ContextCompat.getColor(mContext, R.color.c_black_333333),
            ContextCompat.getColor(mContext, R.color.c_red_eb2d2d))
    }


}
