/*
 * Shows the user's asset items in a pull-to-refresh list. requestData and each refresh call
 * loadUserItems, and userItemsSuccess rebuilds mList from the returned page: it puts an optional
 * agent entry built from the cached user info first, keeps only three item types, then shows
 * either the list view or the blank view.
 */
package com.evrobex.avatar.activity.main

import android.os.Handler

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataAssetListBinding
import com.evrobex.avatar.iview.main.DataAssetIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.presenter.main.DataAssetListPresenter
import com.evrobex.avatar.recyclerview.adapter.main.PrivilegeItemAdapter
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager

class DataAssetListActivity : BaseActivity(), DataAssetListPresenter, DataAssetIView {
    lateinit var mBindView: ActivityDataAssetListBinding

    /**
     * Created once; userItemsSuccess clears and refills this same instance, which is the list
     * passed to mPrivilegeItemAdapter.
     */
    private val mList by lazy { mutableListOf<UserItemsItem>() }

    val mPrivilegeItemAdapter by lazy {
        PrivilegeItemAdapter(mContext, mList)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataAssetListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "data_asset_list"
    }

    override fun initView() {
        mBindView.includeTitleNormal.run {
            titleName.setText("资产")
        }

        mBindView.swRoot.run {
            val activity = this@DataAssetListActivity
            // Each pull waits 1000 ms on the main looper, then calls loadUserItems and turns the
            // spinner off right after that call returns.
            setOnRefreshListener {
                Handler(activity.mainLooper).postDelayed({
                    // 停止刷新
                    activity.loadUserItems()
                    mBindView.swRoot.isRefreshing = false
                }, 1000)

            }
            setColorSchemeColors(
                ContextCompat.getColor(mContext, R.color.c_black_666666),
                ContextCompat.getColor(mContext, android.R.color.holo_green_dark),
                ContextCompat.getColor(mContext, android.R.color.holo_blue_bright)
            )
        }
    }

    override fun requestData() {
        this@DataAssetListActivity.loadUserItems()
    }

    fun userItemsSuccess(data: PageBean<UserItemsItem>) {
        // Order matters: emptying first, then the agent entry, then the page items puts the agent
        // entry at index 0; a null data.list adds nothing.
        mList.clear()

        loadFirstItem()
        data.list?.let { mList.addAll(it) }

        //只获取类型
        val filter = mList.filter {
            it.type == "1" || it.type == "100" || it.type == "10086"
        }

        mList.clear()
        mList.addAll(filter)

        if (mList.size > 0) {
            this@DataAssetListActivity.showListView()
        } else {
            this@DataAssetListActivity.showBlankView()
        }
    }

    private fun loadFirstItem() {
        val userInfo = UserManager.getInstance().userInfo
        // A null userInfo fails the role check, so userInfo is smart-cast to non-null for
        // proxierAmount; an amount converting to 3 adds the entry, one converting to 0 does not.
        if (userInfo?.role == "2" &&
            NumberUtil.toIntSafeDefalutZero(userInfo.proxierAmount) > 0
        ) {
            //是代理人并有数量
            val item = DtoGenUtil.toDto(UserItemsItem::class.java)
            item.name = "数字代理人权益包"
            item.num = userInfo.proxierAmount
            item.created = userInfo.levelTime
            // 10086 is one of the types kept by the filter in userItemsSuccess, so this entry
            // survives it.
            item.type = "10086"
            item.icon =
                "https://static.app.example/icons/iv_agent_group.png"
            item.picBig =
                "https://static.app.example/icons/iv_agent_group_big.png"
            mList.add(item)
        }
    }

}
