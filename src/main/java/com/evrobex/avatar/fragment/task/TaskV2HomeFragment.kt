/*
 * Drives a task home screen: a refreshable list of plan items under a header, plus sticky copies
 * of the category bar and hot-tag bar that appear once the list has scrolled past a dimension
 * threshold. The fragment is both view and presenter: requestData and the refresh and load-more
 * listeners call the load methods, and the *Succ methods copy each result into the shared
 * TaskHomeVo lists, then call the matching show method. Every adapter is built lazily over those
 * same list instances, so updates clear and refill them in place instead of replacing them. A
 * category click fills currOptionList with one group's items and opens the option panel, and
 * picking an option or hot tag resets lastIdx to 0 and reloads the list from its first page.
 */
package com.evrobex.avatar.fragment.task

import android.Manifest
import android.content.Context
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
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2FourLineTypeHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHeader
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2OneLineTypeHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2TagTypeGroupHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2TypeHotHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.gaode.OnPosChangeListener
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
    /**
     * Assigned in loadContentView; any access before that throws
     * UninitializedPropertyAccessException.
     */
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
        mBindView.ysSearch.canInput(false)

        // Input is disabled, so the box acts as a button: onSearchClick hands the current hint
        // text, not typed text, to the search screen.
        mBindView.ysSearch.setOnSeachChangeListener(object : YtSearchView.OnSeachChangeListener {
            override fun onTextChange(searchString: String?) {}
            override fun onSearchClick(searchString: String, hintTxt: String) {
                clickToSearch(hintTxt)
            }
        })

        // Paired with removeListener in onDestroy; updatePositionView shows the current city right
        // away instead of waiting for the first change.
        TaskPositionManager.getInstance().addListener(this)
        updatePositionView()
        //滚动判断
        mBindView.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // mTotalSize is a running sum of vertical deltas used as the list's scroll offset;
                // in this class only showTypeDialog overwrites it.
                mTotalSize += dy
                val currNum = parentContext.resources.getDimension(R.dimen.yssize_size_251)

                // For example, if the dimension resolved to 300 px, scrolling 200 then 150 gives
                // 350 and shows the sticky bars, and scrolling back 100 gives 250 and hides both.
                if (mTotalSize > currNum) {
                    this@TaskV2HomeFragment.showFakeTypeView()

                    mBindView.rvFakeType.visibility = View.VISIBLE
                    // While the option panel is open (isShowFakeBar true), the sticky hot-tag bar
                    // stays hidden so only the category bar sits above the panel.
                    if (mTaskHomeVo.isShowFakeBar) {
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
            // lastIdx 0 makes adplanListSucc clear mHomeList before adding, so the first page
            // replaces the list; the filter config and banners are not reloaded here.
            mTaskHomeVo.lastIdx = 0
            this.loadAdplanList()
            this.loadBrandHome()
            // Closes the refresh header after a fixed 1000 ms delay, whether or not the loads have
            // answered yet.
            mBindView.srlLayout.finishRefresh(1000)
        }
        mBindView.srlLayout.setOnLoadMoreListener(OnLoadMoreListener {
            YTLogger.d("OnLoadMoreListener---")
            // lastIdx is left as the previous page set it, so this request continues after the
            // last loaded item and adplanListSucc appends.
            this.loadAdplanList()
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
        this.loadAdplanFilterCfg()
        this.loadBrandHome()
        this.loadAdplanList()
        this.loadAdBannerList()
    }

    /**
     * Summed in onScrolled and compared with mFakeTypeMaxSize, which reads the same dimension as
     * the scroll threshold.
     */
    private var mTotalSize = 0
    fun onRealResume() {}
    fun onRealPause() {}
    /**
     * Created on first access; the lazy adapters below bind its lists, so they must only be
     * mutated in place.
     */
    val mTaskHomeVo: TaskHomeVo by lazy {
        TaskHomeVo(mutableListOf(), mutableListOf(), mutableListOf())
    }

    /**
     * Requires data.all to hold at least four groups, indexes 0 to 3, each with a data list that
     * is mutable at runtime, since each is cast to MutableList and gets a placeholder with id
     * -9999, checked by default, inserted at index 0. parentPos records the group index so
     * clickCheckHotItem can find an item's group.
     */
    fun adplanFilterCfgSucc(data: AplanFilterCfgBean) {
        mTaskHomeVo.typeList.clear()
        var paid: Int
        paid = 0
        for (item in data.all.get(paid).data) {
            item.parentPos = paid
        }
        val group1 = data.all.get(1) as AplanTypeGroup
        paid = 1
        for (item in group1.data) {
            item.parentPos = paid
        }

        paid = 2
        for (item in (data.all.get(paid) as AplanTypeGroup).data) {
            item.parentPos = paid
        }
        paid = 3
        for (item in (data.all.get(paid) as AplanTypeGroup).data) {
            item.parentPos = paid
        }

        //每个类别的第一个是全部的
        paid = 0
        ((data.all.get(paid) as AplanTypeGroup).data as MutableList<AplanTypeItem>).add(
            0, AplanTypeItem("-9999", "综合", "", "", paid, true)
        )
        paid = 1
        ((data.all.get(paid) as AplanTypeGroup).data as MutableList<AplanTypeItem>).add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )
        paid = 2
        ((data.all.get(paid) as AplanTypeGroup).data as MutableList<AplanTypeItem>).add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )
        paid = 3
        ((data.all.get(paid) as AplanTypeGroup).data as MutableList<AplanTypeItem>).add(
            0, AplanTypeItem("-9999", "全部", "", "", paid, true)
        )

        // Filled in place so mFakeTypeAdapter and mHomeAdpter keep seeing the same list instance.
        mTaskHomeVo.typeList.addAll(data.all)

        mTaskHomeVo.hotList.clear()
        // Hot entries are resolved to the instances already in typeList, so checking one updates
        // both the hot bar and its category group; entries with no match are dropped.
        for (item in data.short) {
            val itemById = getItemById(item)
            if (itemById != null) {
                mTaskHomeVo.hotList.add(itemById)
            }
        }

        this.showHomeList()
    }

    fun brandHomeSucc(data: PageBean<AplanListLiteItem>) {
        mTaskHomeVo.brandList.clear()
        // A null list leaves brandList empty instead of keeping the old brands.
        if (data.list != null) {
            mTaskHomeVo.brandList.addAll(data.list!!)
        }

        this.showBrandView()
    }

    fun adplanListSucc(data: PageBean<AplanListItem>) {

        //首页list
        if (data.list != null) {
            // lastIdx 0 means a first page: the old items are dropped and this page replaces them.
            // Any other value means a later page, which is appended.
            if (mTaskHomeVo.lastIdx == 0L) {
                mHomeList.clear()
            }
            mHomeList.addAll(data.list!!)
            mTaskHomeVo.lastIdx = NumberUtil.toLongSafeDefalutZero("" + data.lastIdx)
        }
        // A null isEnd counts as not finished, so load more stays enabled.
        if (data.isEnd == true) {
            mBindView.srlLayout.setEnableLoadMore(false)
        } else {
            mBindView.srlLayout.setEnableLoadMore(true)
        }
        this.showHomeList()
    }

    fun adBannerListSucc(data: PageBean<AdPBannerItem>) {
        // banner list
        mTaskHomeVo.bannerList.clear()
        if (data.list != null) {
            mTaskHomeVo.bannerList.addAll(data.list!!)
        }
        this.showHeaderBanner()
    }

    /**
     * Linear search: first group whose field matches, then the first item in it with the same id.
     * Example: a short entry with field f and id 7 returns the typeList item with id 7 in the
     * group whose field is f, or null if none exists.
     */
    private fun getItemById(item: AplanTypeItem): AplanTypeItem? {
        for (group in mTaskHomeVo.typeList) {
            if (group.field == item.field) {
                for (item1 in group.data) {
                    if (item1.id == item.id) {
                        return item1
                    }
                }
            }
        }
        return null
    }

    /**
     * Runs on every onResume but only for a logged-in user who has already granted fine location;
     * it then asks XxPxManager for that permission and starts one location request only when every
     * requested permission is reported granted.
     */
    private fun updatePosInfo() {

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

    /**
     * Marks only the group at pos as open and copies that group's item objects into
     * currOptionList, so checks made in the option panel change the group's own items. A pos
     * outside typeList throws.
     */
    fun clickShowOption(pos: Int) {
        mTaskHomeVo.currOptionList.clear()
        for (group in mTaskHomeVo.typeList) {
            group.iIsOpen = mTaskHomeVo.typeList.indexOf(group) == pos
        }
        mTaskHomeVo.currOptionList.addAll(mTaskHomeVo.typeList.get(pos).data)

        showTypeDialog(pos)
    }

    /**
     * Leaves only the option at itemPos checked in the open group and restarts paging;
     * loadAdplanList runs even if the marking throws, because it sits outside the try.
     */
    fun clickTagItem(itemPos: Int) {
        try {
            for (item in mTaskHomeVo.currOptionList) {
                item.isChecked = mTaskHomeVo.currOptionList.indexOf(item) == itemPos
            }
            mTaskHomeVo.lastIdx = 0
        } catch (e: Exception) {
            BuglyLogger.d("" + e.message)
        }
        this.loadAdplanList()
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

    /**
     * Index of the group whose options are open, or null when the panel is closed; the click
     * callbacks set it after clickShowOption, and hideTypeDialog clears it.
     */
    var mCurrTypePos: Int? = null
    private fun showTypeDialog(pos: Int) {
        mTaskHomeVo.isShowFakeBar = true
        YTLogger.d("mTaskHomeVo.isShowFakeBar---" + mTaskHomeVo.isShowFakeBar)
        this.updateHomeEndView()


        // The block is posted to the main looper with no delay, so it runs on a later pass of the
        // message loop instead of inside this call.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            // 1.滚动到分类栏吸顶的位置
            val duration = mFakeTypeMaxSize - mTotalSize
            // Scrolls by the gap to the threshold. Example: threshold 500.0 px and mTotalSize 120
            // scrolls 380 down; at 650 it scrolls 150 back up. toInt truncates any fraction.
            mBindView.rvContainer.scrollBy(0, duration.toInt())

            // Pins the tracked offset to the threshold so the next onScrolled deltas count from
            // the sticky position.
            mTotalSize = mFakeTypeMaxSize.toInt()

            mBindView.includeTypeV2Task.root.visibility = View.VISIBLE
            mBindView.rvFakeType.visibility = View.VISIBLE
            mBindView.rvFakeHot.visibility = View.GONE
            // 2.显示假的分类栏
            this.showFakeTypeView()

            // 显示tagView
            this.showTypeOptionView(pos)

        }, 0)

    }

    /**
     * Closes the panel, marks no group as open, and hides both sticky bars whatever the scroll
     * position; the next onScrolled recomputes their visibility from mTotalSize.
     */
    fun hideTypeDialog() {
        mTaskHomeVo.isShowFakeBar = false
        for (group in mTaskHomeVo.typeList) {
            group.iIsOpen = false
        }
        YTLogger.d("mTaskHomeVo.isShowFakeBar---" + mTaskHomeVo.isShowFakeBar)
        this.updateHomeEndView()
        mCurrTypePos = null
        mBindView.includeTypeV2Task.root.visibility = View.GONE
        mBindView.rvFakeType.visibility = View.GONE
        mBindView.rvFakeHot.visibility = View.GONE
    }

    private fun clickOpenDetail(pos: Int) {

    }

    /**
     * A new city changes which items apply, so paging restarts at the first page.
     */
    override fun onPositionChange() {
        updatePositionView()
        mTaskHomeVo.lastIdx = 0
        this.loadAdplanList()
    }

    /**
     * A blank selected city shows a fixed fallback label; otherwise the city name is shown.
     */
    private fun updatePositionView() {
        val selectedCity = TaskPositionManager.getInstance().getSelectedCity()
        if (StrUtil.isBlank(selectedCity) == true) {
            mBindView.YtPositionView.setPosition("全国")
        } else {
            mBindView.YtPositionView.setPosition(selectedCity!!)
        }
    }

    /**
     * The position check and the hint scrolling run again on every resume; the scrolling is
     * stopped in onPause.
     */
    override fun onResume() {
        super.onResume()
        YTLogger.d("TaskV2HomeFragment---onResume")
        updatePosInfo()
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
     * The same dimension as the scroll threshold, in pixels as a Float, read once on first access.
     */
    private val mFakeTypeMaxSize by lazy {
        parentContext.resources.getDimension(R.dimen.yssize_size_251)
    }
    val mFakeTypeAdapter: CommAdapter<AplanTypeGroup> by lazy {
        FakeTypeAdapter(parentContext, mTaskHomeVo.typeList, FakeTypeCallback(this))
    }

    val mFakeHotAdapter: CommAdapter<AplanTypeItem> by lazy {
        FakeHotAdapter(parentContext, mTaskHomeVo.hotList, FakeHotCallback(this))
    }


    /**
     * This adapter and m4LineAdapter both bind currOptionList, so whichever is shown reflects the
     * group last opened by clickShowOption.
     */
    val m1LineAdapter: CommAdapter<AplanTypeItem> by lazy {
        Line1Adapter(parentContext, mTaskHomeVo.currOptionList, Line1Callback(this))
    }

    val m4LineAdapter: CommAdapter<AplanTypeItem> by lazy {
        Line4Adapter(parentContext, mTaskHomeVo.currOptionList, Line4Callback(this))
    }

    /**
     * Toggles a hot tag inside its group. Example: hot item id 7 in group 2, unchecked: every
     * group 2 item becomes unchecked except 7. Already checked: 7 is unchecked and the group's
     * index-0 placeholder is checked. Items without parentPos change nothing but still trigger a
     * reload.
     */
    fun clickCheckHotItem(pos: Int) {
        val item = mTaskHomeVo.hotList.get(pos)
        val checked = item.isChecked//原有的状态


        if (item.parentPos != null) {
            if (checked == true) {
                item.isChecked = false
                mTaskHomeVo.typeList.get(item.parentPos!!).data[0].isChecked = true
            } else {
                // 这个组里只选中当前的item
                val typeList = mTaskHomeVo.typeList
                val parentPos = item.parentPos
                for (item1 in typeList.get(parentPos!!).data) {
                    item1.isChecked = item1.id == item.id
                }
            }
        }
        mTaskHomeVo.lastIdx = 0
        this.loadAdplanList()
        this.showFakeTypeView()
    }


    ////////////////////// ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ Adapter / Callback ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
    /**
     * 首页列表：头部的分类栏打开分类选项，热门标签切换选中，其余事件打开详情
     */
    class HomeAdpterCallback(private val fragment: TaskV2HomeFragment) : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            when (eventName) {
                TaskV2HomeHeader.EVENT_OPEN_TYPE -> {
                    fragment.clickShowOption(pos)
                    // Set after clickShowOption so FakeTypeCallback can tell that a tap on the
                    // same category should close the panel.
                    fragment.mCurrTypePos = pos
                }
                TaskV2HomeHeader.EVENT_CHECKD_ITEM -> fragment.clickCheckHotItem(pos)
                else -> fragment.clickOpenDetail(pos)
            }
        }
    }

    /**
     * 吸顶的假分类栏：点已打开的分类收起选项，点其它分类打开它的选项
     */
    class FakeTypeCallback(private val fragment: TaskV2HomeFragment) : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            // When the panel is closed, mCurrTypePos is null, so the comparison fails and the
            // tapped category opens.
            if (fragment.mCurrTypePos == pos) {
                fragment.hideTypeDialog()
            } else {
                fragment.clickShowOption(pos)
                fragment.mCurrTypePos = pos
            }
        }
    }

    /**
     * 吸顶的假热门标签栏
     */
    class FakeHotCallback(private val fragment: TaskV2HomeFragment) : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            fragment.clickCheckHotItem(pos)
        }
    }

    /**
     * 单列分类选项：选中后收起选项
     */
    class Line1Callback(private val fragment: TaskV2HomeFragment) : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            // clickTagItem runs first; hideTypeDialog leaves currOptionList alone, so the checked
            // state stays on the group's items.
            fragment.clickTagItem(pos)
            fragment.hideTypeDialog()
        }
    }

    /**
     * 四列分类选项：选中后收起选项
     */
    class Line4Callback(private val fragment: TaskV2HomeFragment) : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            fragment.clickTagItem(pos)
            fragment.hideTypeDialog()
        }
    }

    /**
     * 定位结果上报，成功后刷新任务位置
     */
    class PosChangeCallback(private val fragment: TaskV2HomeFragment) : OnPosChangeListener {
        override fun onChange(province: String, city: String, area: String, time: Long) {
            with(fragment) {
                // The located province, city, area and time are passed to loadUserReplacePos
                // unchanged.
                loadUserReplacePos(province, city, area, time)
            }
        }
    }

    /**
     * The four adapters differ only in the holder they create; mContext keeps the constructor
     * context for createHolder.
     */
    class FakeTypeAdapter(context: Context, datas: List<AplanTypeGroup>, callback: RvEventCallback) :
        CommAdapter<AplanTypeGroup>(context, datas, callback) {
        private val mContext = context
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return TaskV2TagTypeGroupHolder(mContext, parent)
        }
    }

    class FakeHotAdapter(context: Context, datas: List<AplanTypeItem>, callback: RvEventCallback) :
        CommAdapter<AplanTypeItem>(context, datas, callback) {
        private val mContext = context
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return TaskV2TypeHotHolder(mContext, parent)
        }
    }

    class Line1Adapter(context: Context, datas: List<AplanTypeItem>, callback: RvEventCallback) :
        CommAdapter<AplanTypeItem>(context, datas, callback) {
        private val mContext = context
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return TaskV2OneLineTypeHolder(mContext, parent)
        }
    }

    class Line4Adapter(context: Context, datas: List<AplanTypeItem>, callback: RvEventCallback) :
        CommAdapter<AplanTypeItem>(context, datas, callback) {
        private val mContext = context
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return TaskV2FourLineTypeHolder(mContext, parent)
        }
    }
}
