/*
 * Drives the mall tab: a row of category tabs above a list of products, or a blank notice when the
 * mall switch is off. On resume, if the user is logged in and no product list has arrived yet, it
 * asks for the category list. When the categories come back, the first one is selected and its
 * products are requested. When the products come back, they are copied into the list that
 * MallProductAdapter shares, and mDataInit stops any further automatic loads. Tab taps move the
 * checked flag between categories, and product taps open the detail screen with the product's pid.
 */
package com.evrobex.avatar.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallOrderListActivity
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.FragmentMallTabBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.fg.MallTabIView
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.presenter.fg.MallTabFgPresetener
import com.evrobex.avatar.recyclerview.adapter.mall.MallProductAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.MallProductTabAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.main.GlobalManager
import com.ralrenex.common.util.T

/**
 * 商城首页
 */
class MallTabFragment : BaseTabFragment(), MallTabFgPresetener, MallTabIView {
  /**
   * Becomes true only in mallHomeListSucc, so requestData keeps retrying on every resume until a
   * product list has been received once.
   */
  private var mDataInit: Boolean = false
  /**
   * Chooses which branch pageStart takes; nothing in this class assigns it after initialisation.
   */
  private var mIsShowMall: Boolean = true //商城开关

  //mall tab list
  private val mMallTabList by lazy { mutableListOf<MallTabVo>() }
  private var mSelectedTab: MallTabVo? = null
  /**
   * Both this adapter and the tab callback share mMallTabList, so the index the adapter reports
   * maps straight to a category.
   */
  val mMallProductTabAdapter by lazy {
    MallProductTabAdapter(context = parentContext, mMallTabList, object : RvEventCallback {
      override fun onClick(pos: Int, eventName: String) {
        // The checked state is held as the strings "0" and "1". The old tab is cleared before the
        // new one is marked, so only one tab shows as checked.
        mSelectedTab?.isChecked = "0"
        mSelectedTab = mMallTabList[pos];
        mSelectedTab?.isChecked = "1"
        showTabView()
      }
    })
  }

  //mall list
  private val mMallProductList by lazy { mutableListOf<MallHomeListItem>() }
  /**
   * Shares mMallProductList, so replacing that list's contents and then calling showProductView is
   * what changes the rows shown.
   */
  val mMallProductAdapter by lazy {
    MallProductAdapter(context = parentContext, mMallProductList, object : RvEventCallback {
      override fun onClick(pos: Int, eventName: String) {
        click2MallDetail(pos)
      }
    })
  }

  override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    // The binding is stored in the lateinit mBindView, and every other method here reads views
    // through it; touching it before this method runs throws UninitializedPropertyAccessException.
    mBindView = FragmentMallTabBinding.inflate(layoutInflater)
    return mBindView
  }

  lateinit var mBindView: FragmentMallTabBinding

  @SuppressLint("UseCompatLoadingForDrawables")
  override fun pageStart() {
    if (mIsShowMall) {
      mBindView.includeBlankList.root.visibility = View.GONE
      mBindView.llMallView.visibility = View.VISIBLE
    } else {
      mBindView.includeBlankList.root.visibility = View.VISIBLE
      mBindView.llMallView.visibility = View.GONE
      mBindView.includeBlankList.ivLogo.setImageDrawable(
        ContextCompat.getDrawable(
          parentContext,
          R.drawable.iv_mall_no_data
        )
      )
      mBindView.includeBlankList.tvName.text = "商城暂未开放 敬请期待哦"
    }
  }

  override fun initView() {
    mBindView.includeTitleNormal.titleName.text = "商城"
    mBindView.includeTitleNormal.titleBack.visibility = View.GONE
    mBindView.ivOrder.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View?) {
        click2Order()
      }
    })
    mBindView.ivCoinMall.setOnClickListener(object : IntervalOnClickListener() {
      override fun intervalOnClick(v: View?) {
        click2CoinMall()
      }
    })
    // Pull-to-refresh requests the categories again and closes the spinner after 1000 ms, whether
    // or not the request has finished.
    mBindView.srlRoot.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        loadMallCatList()
        mBindView.srlRoot.finishRefresh(1000)
      }
    })
    // There is no paging here; load-more just closes its indicator after 1000 ms.
    mBindView.srlRoot.setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBindView.srlRoot.finishLoadMore(1000)
      }
    })
    showProductView()
  }

  override fun requestData() {
    if (!mDataInit && UserManager.getInstance().isLogin()) {
      loadMallCatList()
    }
  }

  /**
   * Replaces the tabs with the page's list, treating a null list as empty. For example, with three
   * tabs the first is checked and its id is requested. With zero tabs no product load starts, and
   * mSelectedTab keeps whatever it held before.
   */
  fun mallCatListSucc(data: PageBean<MallTabVo>) {
    mMallTabList.clear()
    if (data.list != null) {
      mMallTabList.addAll(data.list)
    }
    if (mMallTabList.size > 0) {
      mSelectedTab = mMallTabList[0]
      mSelectedTab?.isChecked = "1"
      loadMallHomeList(mSelectedTab?.id)
    }
    showTabView()
  }

  fun mallHomeListSucc(data: PageBean<MallHomeListItem>) {
    // Setting this flag ends the automatic reload in requestData.
    mDataInit = true
    mMallProductList.clear()
    if (data.list != null) {
      mMallProductList.addAll(data.list)
    }
    showProductView()
  }

  override fun onResume() {
    super.onResume()
    // Page-enter tracking happens before the status bar is styled and before data is requested;
    // onPause sends the matching exit.
    enterPage()
    setImmersionBar(true, R.color.c_white_ffffff);
    requestData()
  }

  override fun onPause() {
    super.onPause()
    exitPage()
  }

  private fun enterPage() {
    // Tracking is sent only while GlobalManager reports isOpenSplash as true; exitPage uses the
    // same gate, so enter and exit events stay paired.
    if (!GlobalManager.getInstance().isOpenSplash()) {
      return
    }
    YtDataSender.getInstance().enterPage("tab_mall")
  }

  private fun exitPage() {
    if (!GlobalManager.getInstance().isOpenSplash()) {
      return
    }
    YtDataSender.getInstance().exitPage("tab_mall")
  }

  private fun click2Order() {
    startActivity(Intent(parentContext, MallOrderListActivity::class.java))
  }

  private fun click2CoinMall() {
    T.showMessage("敬请期待")
  }

  /****************************商品点击*******************************/
  private fun click2MallDetail(pos: Int) {
    val intent = Intent(parentContext, MallV2DetailActivity::class.java)
    // If pos is outside the product list, the lookup throws and is only logged, and the detail
    // screen still opens without a "pid" extra.
    try {
      intent.putExtra("pid", mMallProductList[pos].pid)
    } catch (e: Exception) {
      YTLogger.d("click2MallDetail---")
    }
    startActivity(intent)
  }
}
