/*
 * Runs the coin mall home page, with a title bar, a tab strip, a two-column product grid and the
 * user's coin view. requestData shows the tabs and starts the category, product list and user
 * requests. The list reply goes through addData into mCoinProductList, and the user reply goes to
 * showCoinView. Tapping a product opens CoinDetailActivity with that product's pid under
 * "iOrderId". Tapping a tab moves the "1" check mark to it and redraws the tabs.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.databinding.ActivityCoinMallBinding
import com.evrobex.avatar.iview.mall.CoinMallIView
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.presenter.mall.CoinMallPresenter
import com.evrobex.avatar.recyclerview.adapter.mall.CoinProductAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.CoinProductTabAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback

/**
 * 金币商城首页
 */
class CoinMallActivity : BaseListActivity(), CoinMallIView, CoinMallPresenter, MallPage {

    lateinit var mBindView: ActivityCoinMallBinding
    /**
     * Null until the first tab tap, so the first tap has no previous tab to uncheck.
     */
    private var mSelectedTab: MallTabVo? = null
    private val mMallTabList: MutableList<MallTabVo> by lazy { mutableListOf() }
    private val mCoinProductList: MutableList<MallHomeListItem> by lazy { mutableListOf() }
    /**
     * The callback unchecks the old tab before checking the new one. For example, tapping pos 2
     * after pos 0 sets tab 0 to "0" and tab 2 to "1".
     */
    val mMallProductTabAdapter: CoinProductTabAdapter by lazy {
        CoinProductTabAdapter(mContext, mMallTabList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                this@CoinMallActivity.mSelectedTab?.isChecked = "0"
                this@CoinMallActivity.mSelectedTab = mMallTabList[pos]
                this@CoinMallActivity.mSelectedTab?.isChecked = "1"
                showTabView(this@CoinMallActivity)
            }
        })
    }

    private val mMallProductAdapter: CoinProductAdapter by lazy {
        CoinProductAdapter(mContext, mCoinProductList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                click2Detail(pos)
            }

        })
    }

    /**
     * pos indexes mCoinProductList, so it has to be within that list's current range.
     */
    private fun click2Detail(pos: Int) {
        val intent = Intent(mContext, CoinDetailActivity::class.java)
        intent.putExtra("iOrderId", mCoinProductList[pos].pid)
        startActivity(intent)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityCoinMallBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        mBindView.includeTitleNormal.titleName.text = "金币商城"
    }

    override fun requestData() {
        showTabView(this)
        loadMallCatList()
        // The home list is first loaded with an empty string argument, and onRefresh reloads it
        // the same way.
        loadMallHomeList("")
        loadUserBase()
    }

    fun userBaseSucc(data: UserBaseBean) {
        showCoinView(this, data)
    }

    fun mallCatListSucc(data: PageBean<MallTabVo>) {
    }

    fun mallHomeListSucc(data: PageBean<MallHomeListItem>) {
        addData(data, mCoinProductList)
    }

    /**
     * On the first call the RecyclerView has no adapter, so this sets up the grid and attaches the
     * adapter. Later calls only tell the adapter its data changed.
     */
    override fun showRecyclerView(rv: RecyclerView) {
        if (rv.adapter == null) {
            setBackgroundColor(android.R.color.transparent)
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            // Each item takes 1 of the 2 spans, which puts two products on every row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            rv.layoutManager = gridLayoutManager
            rv.adapter = mMallProductAdapter

        } else {
            mMallProductAdapter.notifyDataSetChanged()
        }
    }

    override fun onRefresh() {
        // Refresh reloads only the product list, not the tabs or the coin view.
        loadMallHomeList("")
    }

    override fun loadMore(position: Int) {

    }

    override fun pageStart() {}
}
