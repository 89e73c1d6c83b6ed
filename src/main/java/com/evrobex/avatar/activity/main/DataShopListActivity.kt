/*
 * Lists mall SKU items in a store page and, when opened from certain sources, jumps straight to
 * one item's detail page instead. pageStart reads the source string from the intent. requestData
 * and the swipe-refresh both reach the inherited getMallSkuList through loadMallSkuList.
 * getMallSkuListSucc rebuilds the shared mList from the returned page, then either opens
 * DataShopBoxDetailActivity and finishes or calls showListView.
 */
package com.evrobex.avatar.activity.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataAssetListBinding
import com.evrobex.avatar.iview.main.DataShopListIView
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.main.DataShopListPresenter
import com.evrobex.avatar.recyclerview.adapter.main.DataShopAdapter
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class DataShopListActivity : BaseActivity(), DataShopListPresenter, DataShopListIView {
    lateinit var mBindView: ActivityDataAssetListBinding
    /**
     * The same list instance is handed to DataShopAdapter when the adapter is first accessed.
     */
    private val mList: MutableList<MallSkuItem> by lazy { mutableListOf() }
    val mPrivilegeItemAdapter: DataShopAdapter by lazy { DataShopAdapter(mContext, mList) }
    /**
     * Stays null when the intent has no "source" extra, so no redirect happens.
     */
    private var mSource: String? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataAssetListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "data_shop_list"
        mSource = intent.getStringExtra("source")
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "商店"
        mBindView.swRoot.setOnRefreshListener {
            val h: Handler? = Handler(mainLooper)
            // Waits 1000 ms on the main looper, then reloads and hides the spinner at once,
            // without waiting for the reload's result.
            h?.postDelayed({
                loadMallSkuList()
                mBindView.swRoot.isRefreshing = false
            }, 1000)
        }
        mBindView.swRoot.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.c_black_666666),
            ContextCompat.getColor(mContext, android.R.color.holo_green_dark),
            ContextCompat.getColor(mContext, android.R.color.holo_blue_bright))
    }

    override fun requestData() {
        YTLogger.d("测试第一条444")
        loadMallSkuList()
    }

    private fun loadMallSkuList() {
        getMallSkuList()
    }

    fun getMallSkuListSucc(data: PageBean<MallSkuItem>) {
        // Clearing first keeps repeated loads from duplicating rows; a null page list leaves mList
        // empty.
        mList.clear()
        data.list?.let { mList.addAll(it) }
        var item : MallSkuItem? = null
        // Keeps the last item whose skuId is "2", so if several match, the later one wins; if none
        // match, item stays null.
        for ( i in mList){
            if (i.skuId == "2"){
                item = i
            }
        }
        if ((mSource == "sourceMall" || mSource == "sourceChat")&&item != null){
            val intent = Intent(mContext, DataShopBoxDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", item)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
            // showListView below still runs after finish().
            finish()
        }
        showListView()
    }
}
