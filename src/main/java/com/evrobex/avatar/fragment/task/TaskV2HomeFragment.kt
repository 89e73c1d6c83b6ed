package com.evrobex.avatar.fragment.task

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.ralrenex.size.R
import com.evrobex.avatar.activity.task.TaskPositionActivity
import com.evrobex.avatar.activity.task.v2.TaskV2SearchActivity
import com.evrobex.avatar.databinding.FragmentTaskV2HomeBinding
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.iview.fg.task.TaskV2HomeIView
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AplanFilterCfgBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.AplanTypeGroup
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.task.v2.TaskHomeVo
import com.evrobex.avatar.presenter.fg.task.TaskV2HomePresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskHomeV2Adapter
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.lbs.TxMapManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.view.component.group.YtSearchView

import java.util.ArrayList

class TaskV2HomeFragment : BaseFragment(), TaskV2HomeIView, TaskV2HomePresenter,
    TaskPositionManager.OnPositionChangeListener {
    lateinit var mBindView: FragmentTaskV2HomeBinding

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentTaskV2HomeBinding.inflate(inflater)
        return mBindView
    }

    override fun pageStart() {
        YTLogger.d("TaskV2HomeFragment---6")
    }

    override fun initView() {

        //头部动态搜索控件
        mBindView.ysSearch.isShowScroll(true)
        mBindView.ysSearch.setHint(mutableListOf("优质任务在线接单"))
        mBindView.ysSearch.startScroll()
        // With input disabled, the search bar acts as a button. A click opens the search page with
        // the current hint.
        mBindView.ysSearch.canInput(false)

        mBindView.ysSearch.setOnSeachChangeListener(object : YtSearchView.OnSeachChangeListener {
            override fun onTextChange(searchString: String) {}
            override fun onSearchClick(searchString: String, hintTxt: String) {
                clickToSearch(hintTxt)
            }
        })

        // This listener is removed in onDestroy. Keep the two calls paired.
        TaskPositionManager.getInstance().addListener(this)
        updatePositionView()
        //滚动判断
        mBindView.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // mTotalSize estimates the list's scroll offset by summing every dy, so it is only
                // right if every scroll passes through this listener. showTypeDialog overwrites it
                // after its own scroll.
                mTotalSize += dy
                val currNum = parentContext.resources.getDimension(R.dimen.yssize_size_251)

                // This uses the same dimension as mFakeTypeMaxSize. Past it the fake sticky type
                // bar is shown. The fake hot bar stays hidden while the type dialog is open
                // (isShowFakeBar).
                if (mTotalSize > currNum) {
                    showFakeTypeView(this@TaskV2HomeFragment)

                    mBindView.rvFakeType.visibility = View.VISIBLE
                    if (mTaskHomeVo.isShowFakeBar()) {
                        mBindView.rvFakeHot.visibility = View.GONE
                    } else {
                        mBindView.rvFakeHot.visibility = View.VISIBLE
                    }
                } else {

                    mBindView.rvFakeType.visibility = View.GONE
                    mBindView.rvFakeHot.visibility = View.GONE
                }
            }
        })

        //分类外部蒙板点击
        mBindView.includeTypeV2Task.flItemContainer.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                hideTypeDialog()
            }
        })

        //刷新控件
        mBindView.srlLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            YTLogger.d("OnRefreshListener---")
            // Resetting lastIdx to 0 makes the next response replace the list instead of
            // appending.
            mTaskHomeVo.setLastIdx(0)
            loadAdplanList(this)
            loadBrandHome(this)
            // The refresh indicator stops after 1000 ms whether or not the requests have returned.
            mBindView.srlLayout.finishRefresh(1000)
        }
        mBindView.srlLayout.setOnLoadMoreListener(OnLoadMoreListener {
            YTLogger.d("OnLoadMoreListener---")
            loadAdplanList(this)
            mBindView.srlLayout.finishLoadMore(1000)
        })

        //点击打开位置
        mBindView.YtPositionView.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickToPosition()
            }
        })
    }

    override fun requestData() {
        loadAdplanFilterCfg(this)
        loadBrandHome(this)
        loadAdplanList(this)
        loadAdBannerList(this)
    }

    private var mTotalSize = 0
    fun onRealResume() {}
    fun onRealPause() {}
    val mTaskHomeVo: TaskHomeVo by lazy {
        TaskHomeVo()
    }

    /**
     * This assumes data.getAll() has at least four groups (indexes 0 to 3); fewer throws. Each
     * item records its group index as parentPos, which clickCheckHotItem uses to find the group
     * again.
     */
    fun adplanFilterCfgSucc(data: AplanFilterCfgBean) {
        mTaskHomeVo.getTypeList().clear()
        var paid: Int
        paid = 0
        for (item in data.getAll().get(paid).getData()) {
            item.setParentPos(paid)
        }
        val group1 = data.getAll().get(1) as AplanTypeGroup
        paid = 1
        for (item in group1.getData()) {
            item.setParentPos(paid)
        }

        paid = 2
        for (item in (data.getAll().get(paid) as AplanTypeGroup).getData()) {
            item.setParentPos(paid)
        }
        paid = 3
        for (item in (data.getAll().get(paid) as AplanTypeGroup).getData()) {
            item.setParentPos(paid)
        }

        //每个类别的第一个是全部的
        paid = 0
        (data.getAll().get(paid) as AplanTypeGroup).getData().add(
            0, AplanTypeItem("-9999", "综合", "", "", paid, true)
        )
        paid = 1
        (data.getAll().get(paid) as AplanTypeGroup).getData().add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )
        paid = 2
        (data.getAll().get(paid) as AplanTypeGroup).getData().add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )
        paid = 3
        (data.getAll().get(paid) as AplanTypeGroup).getData().add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )

        // The type list holds the same group objects that were just edited, so the inserted
        // entries and parentPos values are visible to the adapters.
        mTaskHomeVo.getTypeList().addAll(data.getAll())

        mTaskHomeVo.getHotList().clear()
        for (item in data.getShort()) {
            // Hot entries are replaced by the matching instances from the type list, so checking a
            // hot item also checks it in its group. Entries with no match by field and id are
            // dropped.
            val itemById = getItemById(item)
            if (itemById != null) {
                mTaskHomeVo.getHotList().add(itemById)
            }
        }

        showHomeList(this)
    }

    fun brandHomeSucc(data: PageBean<AplanListLiteItem>) {
        mTaskHomeVo.getBrandList().clear()
        if (data.getList() != null) {
            mTaskHomeVo.getBrandList().addAll(data.getList()!!)
        }

        showBrandView(this)
    }

    fun adplanListSucc(data: PageBean<AplanListItem>) {

        //首页list
        if (data.getList() != null) {
            // A lastIdx of 0 marks a first page, which replaces the list. Any other value appends
            // to it. If getList() is null, both the list and lastIdx stay as they were.
            if (mTaskHomeVo.getLastIdx() == 0L) {
                mHomeList.clear()
            }
            mHomeList.addAll(data.getList()!!)
            mTaskHomeVo.setLastIdx(NumberUtil.toLongSafeDefalutZero("" + data.getLastIdx()))
        }
        // A null isEnd counts as not ended, so load-more stays enabled.
        if (data.isEnd() == true) {
            mBindView.srlLayout.setEnableLoadMore(false)
        } else {
            mBindView.srlLayout.setEnableLoadMore(true)
        }
        showHomeList(this)
    }

    fun adBannerListSucc(data: PageBean<AdPBannerItem>) {
        // banner list
        mTaskHomeVo.getBannerList().clear()
        if (data.getList() != null) {
            mTaskHomeVo.getBannerList().addAll(data.getList()!!)
        }
        showHeaderBanner(this)
    }

    /**
     * This returns the first item in the type list whose group field and id both match, or null.
     * It finds nothing until the type list is filled.
     */
    private fun getItemById(item: AplanTypeItem): AplanTypeItem? {
        for (group in mTaskHomeVo.getTypeList()) {
            if (group.getField() == item.getField()) {
                for (item1 in group.getData()) {
                    if (item1.getId() == item.getId()) {
                        return item1
                    }
                }
            }
        }
        return null
    }

    private fun updatePosInfo() {

        // Runs only for a logged-in user who has already granted fine location. It never prompts
        // here. On a full grant it asks for one location fix, and it runs on every resume.
        if (UserManager.getInstance().isLogin() == false) {
            return
        }
        val hasPosPx = ContextCompat.checkSelfPermission(
            parentContext, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (hasPosPx == false) {
            return
        }

        val pxList: MutableList<String> = ArrayList()
        pxList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        XxPxManager.getInstance()
            .requestPx(parentContext, pxList, object : OnFastPermissionListener() {
                override fun onGranted(
                    currGranListPx: List<String>,
                    grantNullList: List<String>,
                    isGrantAll: Boolean
                ) {
                    if (isGrantAll) {//授权了自动获取
                        TxMapManager.getInstance()
                            .locationSingle(PosChangeCallback(this@TaskV2HomeFragment))
                    }
                }

                override fun onItemForceGranted(pxName: String, isGrant: Boolean) {
                    super.onItemForceGranted(pxName, isGrant)
                    if (Manifest.permission.ACCESS_FINE_LOCATION == pxName) {
                    }
                }
            })
    }

    fun clickShowOption(pos: Int) {
        mTaskHomeVo.getCurrOptionList().clear()
        for (group in mTaskHomeVo.getTypeList()) {
            // Only the group at pos is marked open. pos must be a valid index for the get below.
            group.setIIsOpen(mTaskHomeVo.getTypeList().indexOf(group) == pos)
        }
        mTaskHomeVo.getCurrOptionList().addAll(mTaskHomeVo.getTypeList().get(pos).getData())

        showTypeDialog(pos)
    }

    fun clickTagItem(itemPos: Int) {
        try {
            for (item in mTaskHomeVo.getCurrOptionList()) {
                // indexOf uses equals, so with equal items only the first match counts. If the
                // loop throws, the list still reloads.
                item.setChecked(mTaskHomeVo.getCurrOptionList().indexOf(item) == itemPos)
            }
            mTaskHomeVo.setLastIdx(0)
        } catch (e: Exception) {
            BuglyLogger.d("" + e.message)
        }
        loadAdplanList(this)
    }

    private fun clickToSearch(hintStr: String) {
        val intent = Intent(parentContext, TaskV2SearchActivity::class.java)
        intent.putExtra("iSearchStr", hintStr)
        parentContext.startActivity(intent)
    }


    private fun clickToPosition() {
        val intent = Intent(parentContext, TaskPositionActivity::class.java)
        parentContext.startActivity(intent)
    }

    var mCurrTypePos: Int? = null
    private fun showTypeDialog(pos: Int) {
        mTaskHomeVo.setShowFakeBar(true)
        YTLogger.d("mTaskHomeVo.isShowFakeBar---" + mTaskHomeVo.isShowFakeBar())
        updateHomeEndView(this)


        val handler = Handler(Looper.getMainLooper())
        // A zero delay still runs this after the current main-thread message, once
        // updateHomeEndView has returned.
        handler.postDelayed({

            // 1.滚动到分类栏吸顶的位置
            val duration = mFakeTypeMaxSize - mTotalSize
            mBindView.rvContainer.scrollBy(0, duration.toInt())

            // This replaces whatever onScrolled added during scrollBy, so the estimate lines up
            // with the sticky position again.
            mTotalSize = mFakeTypeMaxSize.toInt()

            mBindView.includeTypeV2Task.root.visibility = View.VISIBLE
            mBindView.rvFakeType.visibility = View.VISIBLE
            mBindView.rvFakeHot.visibility = View.GONE
            // 2.显示假的分类栏
            showFakeTypeView(this)

            // 显示tagView
            showTypeOptionView(this, pos)

        }, 0)

    }

    fun hideTypeDialog() {
        mTaskHomeVo.setShowFakeBar(false)
        for (group in mTaskHomeVo.getTypeList()) {
            group.setIIsOpen(false)
        }
        YTLogger.d("mTaskHomeVo.isShowFakeBar---" + mTaskHomeVo.isShowFakeBar())
        updateHomeEndView(this)
        mCurrTypePos = null
        mBindView.includeTypeV2Task.root.visibility = View.GONE
        mBindView.rvFakeType.visibility = View.GONE
        mBindView.rvFakeHot.visibility = View.GONE
    }

    private fun clickOpenDetail(pos: Int) {

    }

    override fun onPositionChange() {
        updatePositionView()
        mTaskHomeVo.setLastIdx(0)
        loadAdplanList(this)
    }

    private fun updatePositionView() {
        val selectedCity = TaskPositionManager.getInstance().getSelectedCity()
        if (StrUtil.isBlank(selectedCity) == true) {
            mBindView.YtPositionView.setPosition("全国")
        } else {
            // A blank selected city falls back to the nationwide label above.
            mBindView.YtPositionView.setPosition(selectedCity!!)
        }
    }

    override fun onResume() {
        super.onResume()
        YTLogger.d("TaskV2HomeFragment---onResume")
        updatePosInfo()
        // startScroll here and stopScroll in onPause keep the hint from scrolling while the page
        // is hidden.
        mBindView.ysSearch.startScroll()
    }

    override fun onPause() {
        super.onPause()
        YTLogger.d("TaskV2HomeFragment---onPause")
        mBindView.ysSearch.stopScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskPositionManager.getInstance().removeListener(this)
    }


    ////////////////////// ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ Adapter ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
    val mHomeList: MutableList<AplanListItem> by lazy {
        ArrayList<AplanListItem>()
    }

    val mHomeAdpter: TaskHomeV2Adapter by lazy {
        TaskHomeV2Adapter(parentContext, mHomeList, mTaskHomeVo, HomeAdpterCallback(this))
    }
    /**
     * This must stay equal to the threshold read in onScrolled, or the sticky bar and the scroll
     * target disagree.
     */
    private val mFakeTypeMaxSize by lazy {
        parentContext.resources.getDimension(R.dimen.yssize_size_251)
    }
    /**
     * The adapters share the lists in mTaskHomeVo. The clear and addAll calls change them in
     * place, so the adapters see new data without being rebuilt.
     */
    val mFakeTypeAdapter: CommAdapter<AplanTypeGroup> by lazy {
        FakeTypeAdapter(parentContext, mTaskHomeVo.getTypeList(), FakeTypeCallback(this))
    }

    val mFakeHotAdapter: CommAdapter<AplanTypeItem> by lazy {
        FakeHotAdapter(parentContext, mTaskHomeVo.getHotList(), FakeHotCallback(this))
    }


    val m1LineAdapter: CommAdapter<AplanTypeItem> by lazy {
        Line1Adapter(parentContext, mTaskHomeVo.getCurrOptionList(), Line1Callback(this))
    }

    /**
     * m1LineAdapter and m4LineAdapter share the same current option list.
     */
    val m4LineAdapter: CommAdapter<AplanTypeItem> by lazy {
        Line4Adapter(parentContext, mTaskHomeVo.getCurrOptionList(), Line4Callback(this))
    }

    /**
     * This toggles one hot item. Unchecking it checks its group's index-0 "all" entry. Checking it
     * leaves it as the only checked item in its group. parentPos must be a valid index into the
     * type list.
     */
    fun clickCheckHotItem(pos: Int) {
        val item = mTaskHomeVo.getHotList().get(pos)
        val checked = item.isChecked()//原有的状态


        if (item.getParentPos() != null) {
            if (checked == true) {
                item.setChecked(false)
                mTaskHomeVo.getTypeList().get(item.getParentPos()!!).getData().get(0).setChecked(true)
            } else {
                // 这个组里只选中当前的item
                val typeList = mTaskHomeVo.getTypeList()
                val parentPos = item.getParentPos()
                for (item1 in typeList.get(parentPos!!).getData()) {
                    item1.setChecked(item1.getId() == item.getId())
                }
            }
        }
        // Every filter change restarts paging from the first page.
        mTaskHomeVo.setLastIdx(0)
        loadAdplanList(this)
        showFakeTypeView(this)
    }


}
