/*
 * Shows the second mall home screen as a single list of MallPageHomeItem entries, with a search
 * bar above it. requestData asks for the home page contents every time it is called.
 * mallPageHomeSucc then replaces the contents of mDataList, which MallHomeV2Adapter also holds,
 * and hands the fragment to showList. Pull-to-refresh repeats the same request, and tapping the
 * search bar opens MallV2SearchActivity.
 */
package com.evrobex.avatar.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evrobex.avatar.activity.mall.MallV2SearchActivity
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.FragmentMallTabV2Binding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.mall.MallTabV2IView
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.presenter.mall.MallTabV2Presenter
import com.evrobex.avatar.recyclerview.adapter.mall.MallHomeV2Adapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

class MallTabV2Fragment : BaseTabFragment(),MallTabV2IView ,MallTabV2Presenter{

  private val mDataList by lazy { mutableListOf<MallPageHomeItem>() }
  /**
   * The item callback is empty, so tapping a row does nothing from this fragment.
   */
  val mAdapter  by lazy { MallHomeV2Adapter(context = parentContext,mDataList,
    object : RvEventCallback {
      override fun onClick(pos: Int, eventName: String) {
      }
    }) }
  lateinit var mBindView: FragmentMallTabV2Binding
  override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    // The binding is built with the inflater that was passed in and kept in mBindView, which
    // initView and the listeners read later.
    mBindView = FragmentMallTabV2Binding.inflate(inflater)
    return mBindView
  }

  override fun initView() {
    GdUtil.gdShareTxtColor(parentContext,mBindView.includeMallV2Search.tvCollect)
    mBindView.srlRoot.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refreshing requests the same home data, and the spinner closes after 1000 ms no matter
        // how the request ends.
        loadMallPageHome()
        YTLogger.d("onRefresh---")
        mBindView.srlRoot.finishRefresh(1000)
      }
    })
    mBindView.srlRoot.setOnLoadMoreListener(object : OnLoadMoreListener {
      // Load-more fetches nothing and only closes its indicator after 1000 ms.
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        YTLogger.d("onLoadMore---")
        mBindView.srlRoot.finishLoadMore(1000)
      }
    })
    mBindView.includeMallV2Search.zzflSearchBar.setOnClickListener(object :IntervalOnClickListener(){
      override fun intervalOnClick(v: View?) {
        clickToSearch()
      }
    })
  }

  override fun requestData() {
    // There is no login or already-loaded check here, so every call issues a new request.
    loadMallPageHome()
  }

  fun mallPageHomeSucc(data : List<MallPageHomeItem>){
    // The list is cleared before the new items are added, so a repeated load replaces the rows
    // rather than appending duplicates.
    mDataList.clear()
    mDataList.addAll(data)
    showList(this)
  }

  override fun onResume() {
    super.onResume()
    // Only the status bar is styled on resume; unlike MallTabFragment, data is not requested here.
    setImmersionBar(true, android.R.color.transparent)
  }

  private fun clickToSearch(){
    val intent =  Intent(parentContext, MallV2SearchActivity::class.java)
    parentContext.startActivity(intent)
  }
  private fun clickToDetail(){
    // The detail screen is started without any extras, and nothing in this class calls this
    // method.
    val intent =  Intent(parentContext, MallV2DetailActivity::class.java)
    parentContext.startActivity(intent)
  }
  override fun pageStart() {
  }
}
