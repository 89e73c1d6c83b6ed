/*
 * Shows one ad-plan task's detail page, started with an "iadId" extra, and lets a logged-in user
 * take the task, share it or open its order. Handlers named *Succ receive server beans and write
 * them into mTaskV2DetailVo and the list fields; they then call the show* refresh helpers from the
 * implemented presenter and view interfaces. Every adapter wraps one of those list instances, so
 * the lists are cleared and refilled in place rather than replaced. Scrolling moves a single
 * lazily built tab layout between a center container and a top container. Tapping a tab switches
 * between the left and right panels.
 */
package com.evrobex.avatar.activity.task.v2

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.databinding.ActivityTaskV2DetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogItemListener
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iview.task.v2.TaskV2DetailIView
import com.evrobex.avatar.model.bean.AdIntrosItem
import com.evrobex.avatar.model.bean.AdpDetailBannerItem
import com.evrobex.avatar.model.bean.AdplanBrandInfoBean
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.AdplanReceiveBean
import com.evrobex.avatar.model.bean.AplanDetailBean
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanTagItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.comm.IndicatorVo
import com.evrobex.avatar.model.vo.task.v2.TaskV2BenefitItem
import com.evrobex.avatar.model.vo.task.v2.TaskV2DetailVo
import com.evrobex.avatar.model.vo.task.v2.TaskV2H5Vo
import com.evrobex.avatar.model.vo.task.v2.TaskV2TableVo
import com.evrobex.avatar.presenter.task.TaskV2DetailPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskV2H5Adapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.IndicatorHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskDetailBannerHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.MoreBrandHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2BinifitHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2TableHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2TagHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.evrobex.avatar.util.manager.task.v2.TaskPubManager
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.view.component.tab.YtTaskDetailTabLayout
import com.evrobex.avatar.webapp.NormalWebappActivity

/**
 * 任务详情
 */
class TaskV2DetailActivity : BaseActivity(), TaskV2DetailPresenter, TaskV2DetailIView,
    OnThirdPlatShareListener{

    /**
     * Scroll distance in pixels over which the title background fades from transparent to opaque.
     * getDimension returns pixels, so it can be compared directly with scrollY.
     */
    private val mMaxScrollChangeSize: Float by lazy { mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_194) }
    /**
     * Scroll distance in pixels past which the tab bar is pinned to the top container instead of
     * the center one.
     */
    private val mShowTopTabSize:Float by lazy { mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_287) }


    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskV2DetailBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Registers this activity for share results. onDestroy removes it again, so the two calls must
     * stay paired.
     */
    override fun pageStart() {
        showTitle(this, false)
        // Prefixing "" makes a null extra become the text "null" rather than a null adId.
        mTaskV2DetailVo.adId = ""+PageUtil.getStringExtra("iadId",intent)
        TaskThirdShareManager.getInstance().addOnLoginListener(this)
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)
        // The IntervalOnClickListener subclasses wrap every tap handler on this page.
        mBindView.zzflBack.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                finish()
            }

        })
        //滚动监听事件
        mBindView.svContainer.setOnScrollChangeListener(object :
            View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The fade is linear. With a 200px limit, scrollY 50 gives alpha 0.25 and the
                // plain title, and scrollY 250 clamps alpha to 1 and shows the scrolled title. The
                // tab position is decided separately against mShowTopTabSize, so the two
                // thresholds can be crossed at different offsets.
                val fScrollYChange = scrollY.toFloat()
                if(fScrollYChange > mMaxScrollChangeSize){
                    mBindView.ivTitleBgColor.alpha = 1f
                    showTitle(this@TaskV2DetailActivity, true)
                }else{
                    mBindView.ivTitleBgColor.alpha = (fScrollYChange/mMaxScrollChangeSize)
                    showTitle(this@TaskV2DetailActivity, false)
                }

                if(fScrollYChange > mShowTopTabSize){
                    switchTab2Top()
                }else{
                    switchTab2Center()
                }
            }

        })
        mBindView.llBackMain.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickToMain()
            }

        })
        mBindView.zztvRegister.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickAccountOption()
            }

        })
        // Both share buttons send a logged-out user to login instead of building the share image.
        mBindView.zztvBottomShare.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                if(!UserManager.getInstance().isLogin()){
                    UserManager.getInstance().toLogin(mContext)
                }else{
                    click2ShareTask()
                }

            }

        })
        mBindView.zzflShare.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                if(!UserManager.getInstance().isLogin()){
                    UserManager.getInstance().toLogin(mContext)
                }else{
                    click2ShareTask()
                }

            }

        })
        mBindView.llCustomer.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickCustomer()
            }

        })

        // The tab layout starts in the top container. requestData later moves it to the center
        // container.
        setLeftTabListener()
        switchTab2Top()

        showLeftView(this)
    }

    /**
     * Places the tab bar in the center before any data arrives, then starts the detail and
     * recommendation requests using the adId read in pageStart.
     */
    override fun requestData() {
        switchTab2Center()
        loadAdplanDetail(""+mTaskV2DetailVo.adId)
        loadRecommondList()
        YTLogger.d("PlatformType---"+PlatformType.XHS.platformCode)
    }

    /**
     * The brand requests use brandId, or an empty string when it is null. The bean is stored
     * before taskLocalType is derived from three of its fields, each turned into text, so a null
     * field becomes "null".
     */
    fun adplanDetailSucc(data: AplanDetailBean) {
        loadBrandInfo(data?.brandId?:"")
        loadBrandAdpalnList(data?.brandId?:"")
        mTaskV2DetailVo.aplanDetailBean = data

        mTaskV2DetailVo.taskLocalType = TaskPlatUtil.getLocalType(
            ""+data?.creativeSource,
            ""+data?.platform,
            ""+data?.budgetType,
        )

        //导入banner图数据
        if(data?.banners != null){
            // Banners are loaded only when present. The indicator is rebuilt either way.
            initBannerList(data.banners)
        }
        initIndicate()
        showPage(this)
        //拼装权益数据
        jointBenefitData(data)

        // Runs after jointBenefitData, so the left panel refresh sees the refilled benefit, H5 and
        // table lists.
        showLeftView(this)
    }

    //品牌信息
    fun brandInfoSucc(data: AdplanBrandInfoBean) {
        mTaskV2DetailVo.adplanBrandInfoBean = data
    }
    //品牌关注成功
    fun brandFollowSucc(isFollow: Boolean) {
        // If brand info has not been stored yet, the safe call drops the flag, but the follow view
        // is still refreshed.
        mTaskV2DetailVo.adplanBrandInfoBean?.isFollow = isFollow
        showFollowView(this)
    }

    // 查询品牌下相关的品牌
    fun brandAdpalnListSucc(data: PageBean<AplanListItem>) {
        // Clears and refills in place because mMoreBrandAdapter holds this same list; a null list
        // leaves it empty.
        mMoreBrandList.clear()
        if(data?.list != null){
            mMoreBrandList.addAll(data.list)
        }
        showMoreBrand(this)
    }

    //查询候选平台
    fun adplanBindListSucc(data: PageBean<AdplanPlatBindItem>) {
        // The binding list is refilled before the dialog opens, because the dialog's position
        // index is resolved against this same list.
        mTaskV2DetailVo.platBindList.clear()
        if(data?.list != null){
            mTaskV2DetailVo.platBindList.addAll(data.list)
        }
        TaskDialogUtil.showAccountOptionDialog(
            mContext,
            mTaskV2DetailVo.aplanDetailBean?.platform.toString() + "",
            mTaskV2DetailVo.platBindList,
            object : OnDialogItemListener {
                // pos indexes platBindList. The chosen binding's id is sent as text together with
                // the adId to take the order.
                override fun onPosClick(pos: Int) {
                    //调用接单
                    loadAdplanRecive(mTaskV2DetailVo.adId, mTaskV2DetailVo.platBindList.get(pos).id.toString() + ""
                    )
                }

                override fun onCancel(pos: Int) {
                }

            }
        )
    }

    //账号信息, 接单成功
    fun adplanReciveSucc(data: AdplanReceiveBean) {
        //接单成功
        mTaskV2DetailVo.auId = "" + data?.auId
        // Marks the task as taken; mTaskV2DetailVo starts with "0". The auId saved here is what
        // clickToOrderDetail and clickToPub pass on.
        mTaskV2DetailVo.taskStatus = "1"
        //弹出接单成功提示
        TaskDialogUtil.showTaskReceiveSuccDialog(mContext, object : OnDialogClickListener{
            // The dialog's right button opens the order detail, which later resets this page's
            // local status.
            override fun onRight() {
                clickToOrderDetail()
            }
            override fun onLeft() {
            }

        })
        // Runs right after the dialog is shown, so the bottom buttons reflect status "1" without
        // waiting for a dialog choice.
        showBottomBtnStatus(this)
    }

    //推荐列表
    fun recommondListSucc(data: PageBean<AplanListItem>) {
        // Refilled in place for mPageAdpter; a null list clears the recommendations.
        mAplanItemList.clear()
        if(data?.list != null){
            mAplanItemList.addAll(data.list)
        }
        showRecommondList(this)
    }

    /**
     * 拼装权益数据
     */
    private fun jointBenefitData(data: AplanDetailBean){
        // budgetType "3" and "4" each add three items, "5" adds four and "6" adds five. Any other
        // value leaves the benefit list empty. The first item of each group is the
        // settlement-method row, with type "1" and the final flag true; the amount rows use type
        // "2".
        mBenefitList.clear()
        when(data?.budgetType){
            "3" -> {
                //结算方式
                mBenefitList.add(TaskV2BenefitItem("结算方式","随机现金红包","1","","","","",true))
                //权益金额
                val temUnitList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.redMaxAmount))
                // Indexes 0 and 1 of obtainFormatNum's result fill the two amount fields, so that
                // result must have at least two entries.
                mBenefitList.add(TaskV2BenefitItem("最大金额","","2","¥",temUnitList[0],temUnitList[1],"",false))
                //任务达人数量
                mBenefitList.add(TaskV2BenefitItem("任务达人数量","","2","",data?.receiveNum,"","",false))

            }
            "4" -> {
                //结算方式
                mBenefitList.add(TaskV2BenefitItem("结算方式","一口价结算","1","","","","",true))
                //权益金额
                val temUnitList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.bid))
                mBenefitList.add(TaskV2BenefitItem("单价","","2","¥",temUnitList[0],temUnitList[1],"",false))
                //任务达人数量
                mBenefitList.add(TaskV2BenefitItem("任务达人数量","","2","",data?.receiveNum,"","",false))
            }
            "5" -> {
                //结算方式
                mBenefitList.add(TaskV2BenefitItem("结算方式","播放量结算","1","","","","",true))
                //权益金额
                val temUnitCpm = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.cpm))
                // The "/每千次播放" suffix marks this amount as a per-thousand-plays rate.
                mBenefitList.add(TaskV2BenefitItem("播放量","","2","¥",temUnitCpm[0],temUnitCpm[1],"/每千次播放",false))
                //最高收益
                val temUnitList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.incomeMax))
                mBenefitList.add(TaskV2BenefitItem("最高收益","","2","¥",temUnitList[0],temUnitList[1],"",false))
                //任务达人数量
                mBenefitList.add(TaskV2BenefitItem("任务达人数量","","2","",data?.receiveNum,"","",false))
            }
            "6" -> {
                //结算方式
                mBenefitList.add(TaskV2BenefitItem("结算方式","一口价+播放量结算","1","","","","",true))

                //一口价格
                val temUnitList = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.bid))
                mBenefitList.add(TaskV2BenefitItem("单价","","2","¥",temUnitList[0],temUnitList[1],"",false))
                //最高收益
                val temUnitList2 = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.incomeMax))
                mBenefitList.add(TaskV2BenefitItem("最高收益","","2","¥",temUnitList2[0],temUnitList2[1],"",false))

                //播放量
                val temUnitCpm = StrUtil.obtainFormatNum(StrUtil.formatLocalMoney(data?.cpm))
                mBenefitList.add(TaskV2BenefitItem("播放量","","2","¥",temUnitCpm[0],temUnitCpm[1],"/每千次播放",false))

                //任务达人数量
                mBenefitList.add(TaskV2BenefitItem("任务达人数量","","2","",data?.receiveNum,"","",false))
            }
        }

        //h5和价格表信息
        mTaskV2DetailVo.h5List.clear()
        // H5 rows use type "1" for a title, "2" for text content and "3" for one image. An intro
        // with introType "1" gives at most a title row and a content row. Any other introType
        // gives at most a title row plus one row per image. For example, a titled image intro with
        // two images yields three rows: "1", "3", "3".
        if(data?.adIntros != null){
            //先处理H5的信息
            for( adIntrosItem: AdIntrosItem in data.adIntros){
                if(adIntrosItem.introType == "1"){
                    //文字重点描述
                    if(!StrUtil.isBlank(adIntrosItem.title)){
                        val temH5 = TaskV2H5Vo(""+adIntrosItem.title,"","","1")
                        mTaskV2DetailVo.h5List.add(temH5)
                    }
                    if(!StrUtil.isBlank(adIntrosItem.content)){
                        val temH5 = TaskV2H5Vo("","" + adIntrosItem.content,"","2")
                        mTaskV2DetailVo.h5List.add(temH5)
                    }

                }else{
                    //图片重点描述
                    if(!StrUtil.isBlank(adIntrosItem.title)){
                        val temH5 = TaskV2H5Vo("" + adIntrosItem.title,"","","1")
                        mTaskV2DetailVo.h5List.add(temH5)
                    }
                    if(adIntrosItem.images != null){
                        for(needIt in adIntrosItem.images){
                            val temH5 = TaskV2H5Vo("","",needIt,"3")
                            mTaskV2DetailVo.h5List.add(temH5)
                        }
                    }

                }
            }

        }
        //处理价格表信息
        mTaskV2DetailVo.tableList.clear()
        // The price table is built only when bidCfgs is present and bidType is "2". It starts with
        // a section header of type "1" and a column header of type "2", then one row per config.
        // The row type alternates "3" and "4" by position.
        if(data?.bidCfgs != null){
            when(data.budgetType){
                "4" -> {
                    if(data.bidType == "2"){
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "1",
                                "一口价价格","一口价（按粉丝）结算")
                        )

                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "2",leftStr = "抖音粉丝",rightStr = "收益金额")
                        )
                        //循环添加详细数据
                        for(item in data.bidCfgs){
                            // Parity comes from indexOf, so configs at positions 0, 1, 2 get row
                            // types "3", "4", "3". An entry equal to an earlier one takes that
                            // earlier entry's parity. The left cell is the fan count with "+", and
                            // the right cell is the formatted bid.
                            if(data.bidCfgs.indexOf(item) % 2 == 0){
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "3",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.bid))
                                )
                            }else{
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "4",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.bid))
                                )
                            }

                        }


                    }else if(data.bidType == "4"){
                    }
                }
                "5" -> {
                    //播放量结算
                    if(data.bidType == "2"){
                        //按粉丝结算
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "1",
                                "播放量价格","播放量（按粉丝）结算")
                        )
                        // Same layout as the fixed-price table, except the right cell shows the
                        // cpm rate with a per-thousand suffix.
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "2",leftStr = "抖音粉丝",rightStr = "收益金额")
                        )
                        //循环添加详细数据
                        for(item in data.bidCfgs){
                            if(data.bidCfgs.indexOf(item) % 2 == 0){
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "3",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.cpm) +"元/千次")
                                )
                            }else{
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "4",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.cpm) +"元/千次")
                                )
                            }

                        }
                    }else if(data.bidType == "4"){
                    }
                }
                "6" -> {
                    //一口价+播放量结算
                    if(data.bidType == "2"){
                        //按粉丝结算
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "1",
                                "一口价价格","一口价+播放量（按粉丝）结算")
                        )
                        // budgetType "6" emits two sections built from the same bidCfgs: bid
                        // prices first, then cpm rates. With three configs that is 2 + 3 + 2 + 3 =
                        // 10 rows.
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "2",leftStr = "抖音粉丝",rightStr = "收益金额")
                        )
                        //一口价价格区间
                        for(item in data.bidCfgs){
                            if(data.bidCfgs.indexOf(item) % 2 == 0){
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "3",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.bid))
                                )
                            }else{
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "4",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.bid))
                                )
                            }

                        }

                        //播放量价格区间
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "1",
                                "播放量价格","")
                        )
                        mTaskV2DetailVo.tableList.add(
                            TaskV2TableVo(
                                "2",leftStr = "抖音粉丝",rightStr = "收益金额")
                        )
                        //循环添加详细数据
                        for(item in data.bidCfgs){
                            if(data.bidCfgs.indexOf(item) % 2 == 0){
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "3",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.cpm) +"元/千次")
                                )
                            }else{
                                mTaskV2DetailVo.tableList.add(
                                    TaskV2TableVo(
                                        "4",
                                        leftStr = "" + item.fans + "+",rightStr = "¥"
                                                + StrUtil.formatLocalMoney(item.cpm) +"元/千次")
                                )
                            }

                        }
                    }else if(data.bidType == "4"){

                    }
                }
            }


        }
    }

    /**tab相关处理 begin**/
    private fun switchTab2Center(){
        // The tab layout is one view instance, and Android allows a view only one parent. Both
        // containers are emptied before it is added, so the add cannot hit an existing parent. Any
        // other children of these containers are removed as well.
        mBindView?.flTabTop?.removeAllViews()
        mBindView?.flTabCenter?.removeAllViews()
        mBindView?.flTabCenter?.addView(mYtTaskDetailTabLayout)
    }

    private fun switchTab2Top(){
        mBindView?.flTabTop?.removeAllViews()
        mBindView?.flTabCenter?.removeAllViews()
        mBindView?.flTabTop?.addView(mYtTaskDetailTabLayout)
    }

    /**
     * The platform-rules entry sits in the left panel's include.
     */
    private fun setLeftTabListener(){
        mBindView.includeTaskDetailLeft.llPlatRuler.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                clickRuler()
            }

        })
    }

    /**tab相关处理 end**/

    private fun clickToMain() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and drops the activities above
        // it. This page then finishes itself as well.
        val intent = Intent(mContext, MainActivity::class.java)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        startActivity(intent)
        finish()
    }

    private fun clickRuler() {
        //平台规则
        val intent = Intent(mContext, NormalWebappActivity::class.java)
        // NormalWebappActivity reads the page address from the "url" extra.
        intent.putExtra("url","https://static.app.example/Agreement/Platformrules.html")
        startActivity(intent)
    }

    /**
     * Opened by any click on a benefit row.
     */
    internal fun clickShowPayment(){
        TaskDialogUtil.showPaymentDescDialog(mContext)

    }

    //点击账号配置
    fun clickAccountOption(){
        // A logged-out user is sent to login and nothing else happens. For platform ZLJ the order
        // is taken directly with the adId. For other platforms the binding list is fetched first,
        // and the choice made in adplanBindListSucc's dialog takes the order.
        if(!UserManager.getInstance().isLogin()){
            UserManager.getInstance().toLogin(mContext)
            return
        }
        if(mTaskV2DetailVo.aplanDetailBean?.platform == PlatformType.ZLJ.platformCode){
            //ZLJ平台直接接单
            loadZljAdplanRecive(""+mTaskV2DetailVo.adId)
        }else{
            //查询候选列表
            loadAdplanBindList(""+mTaskV2DetailVo.adId)
        }
    }

    /**
     * 调起发布
     */
    fun clickToPub(){
        // Passes an empty platform when detail has not loaded. auId stays empty until an order has
        // been taken.
        TaskPubManager.getInstance().toPub(
            mContext,mTaskV2DetailVo.aplanDetailBean?.platform?:"",mTaskV2DetailVo.auId
        )
    }

    internal fun clickTabByPos(pos:Int){
        // Position 0 shows the left panel and any other position shows the right one. Each branch
        // hides the other panel before refreshing the visible one.
        if(pos == 0){
            mBindView?.includeTaskDetailLeft?.root?.visibility = View.VISIBLE
            mBindView?.includeTaskDetailright?.root?.visibility = View.GONE

            showLeftView(this)
        }else{
            mBindView?.includeTaskDetailLeft?.root?.visibility = View.GONE
            mBindView?.includeTaskDetailright?.root?.visibility = View.VISIBLE

            showRightView(this)
        }
    }




    /**
     * 点击客服
     */
    private fun clickCustomer(){
        // Opens a WeChat customer-service session via WxManager.
        WxManager.getInstance().launchKfc(mContext,"https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    }

    /**
     * 点击分享任务
     */
    private fun click2ShareTask(){

        // Repeats the login check so that direct callers are gated too, not only the two share
        // buttons.
        if(!UserManager.getInstance().isLogin()){
            UserManager.getInstance().toLogin(mContext)
            return
        }

        YTLogger.d("click2ShareTask---")
        // The share image is the drawing cache of the hidden share include. If the cache is null
        // or recycled, it is destroyed and requested once more. If it is still unusable, nothing
        // is shown.
        mBindView.includeTaskV2Share.root.buildDrawingCache(true)
        var bitmap = mBindView.includeTaskV2Share.root.getDrawingCache(true)

        YTLogger.d("bitmap---"+bitmap)
        if(bitmap == null || bitmap.isRecycled()){
            YTLogger.d("bitmap---被回收");
            mBindView.includeTaskV2Share.root.destroyDrawingCache();
            bitmap = mBindView.includeTaskV2Share.root.getDrawingCache(true)
        }
        if(bitmap == null || bitmap!!.isRecycled()){
            return
        }
        TaskDialogUtil.showTaskV2ShareDialog(mContext,bitmap,object: OnDialogClickListener{
            override fun onRight() {
                // The cache is released 2000 ms after the right button, so the dialog's bitmap is
                // not torn down while it is still in use.
                obtainDefHandler().postDelayed(object: Runnable{
                    override fun run() {
                        mBindView.includeTaskV2Share.root.destroyDrawingCache()
                    }

                },2000)
            }

            override fun onLeft() {
            }

        } )

    }

    /**
     * 跳转接单的详情，还要把本页面的任务状态刷新
     */
    fun clickToOrderDetail(){
        // Opens the order detail with the stored auId. Then, 500 ms later on the main thread, it
        // clears local status and redraws the page and bottom buttons.
        val intent = Intent(mContext, TaskV2OrderDetailActivity::class.java)
        intent.putExtra("iAuId",mTaskV2DetailVo.auId)
        startActivity(intent)

        //延迟500毫秒后，处理页面更新逻辑
        Handler(mainLooper).postDelayed({
            clearLocalStatus(this)
            showPage(this)
            //底部按钮状态
            showBottomBtnStatus(this)
        },500)

    }

    // view相关 begin
    lateinit var mBindView:ActivityTaskV2DetailBinding
    /**
     * Built on first use, so both tab containers receive the same instance. A tab switch is routed
     * to clickTabByPos.
     */
    private val mYtTaskDetailTabLayout:YtTaskDetailTabLayout by lazy {
        YtTaskDetailTabLayout(mContext).apply {
            initData(onPosSwitchListener = object : YtTaskDetailTabLayout.OnPosSwitchListener{
                override fun onPosSwitch(pos: Int) {
                    YTLogger.d("onPosSwitch---"+pos)
                    clickTabByPos(pos)
                }

            })
        }
    }
    // view相关 end
    //基础数据
    val mTaskV2DetailVo: TaskV2DetailVo by lazy {
        // Created lazily with every list empty and taskStatus "0". The adapters below capture
        // these list objects, so they must be mutated in place and never reassigned.
        TaskV2DetailVo(aplanDetailBean = null,adplanBrandInfoBean = null, tagList = mutableListOf(),
                h5List = mutableListOf(),tableList = mutableListOf(),
                auId = "",taskLocalType = "", bannerList = mutableListOf(),indicatorList = mutableListOf(),taskStatus = "0"
        )
    }
    //标签适配器
    val mTagAdapter by lazy {
        // Tag rows are read from mTaskV2DetailVo.tagList.
        object : CommAdapter<AplanTagItem>(mContext,mTaskV2DetailVo.tagList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2TagHolder(mContext,parent)
            }

        }
    }
    //权益列表
    private val mBenefitList: MutableList<TaskV2BenefitItem> by lazy { mutableListOf() }
    //权益列表适配器
    val mBinifitAdapter by lazy {
        // Any click on a benefit row opens the payment description, whatever view name is
        // reported.
        object : CommAdapter<TaskV2BenefitItem>(mContext,mBenefitList,object: RvEventCallback{
            override fun onClick(position: Int, vwName: String) {
                clickShowPayment()
            }

        }){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2BinifitHolder(mContext,parent)
            }

        }
    }

    //H5详情适配器
    val mH5Adapter by lazy {
        // Renders the title, text and image rows built in jointBenefitData.
        TaskV2H5Adapter(
            mContext,mTaskV2DetailVo.h5List
        )
    }

    //表格适配器
    val mTableAdapter by lazy {
        // Renders the type "1" to "4" price table rows.
        object : CommAdapter<TaskV2TableVo>(mContext,mTaskV2DetailVo.tableList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2TableHolder(mContext,parent)
            }

        }
    }

    //品牌更多
    val mMoreBrandList: MutableList<AplanListItem> by lazy { mutableListOf() }
    //品牌更多适配器
    val mMoreBrandAdapter by lazy {
        object : CommAdapter<AplanListItem>(mContext,mMoreBrandList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return MoreBrandHolder(mContext,parent)
            }

        }
    }
    //推荐列表
    val mAplanItemList: MutableList<AplanListItem> by lazy { mutableListOf() }
    //推荐列表适配器
    val mPageAdpter by lazy {
        object : CommPlusAdapter<AplanListItem>(mContext,mAplanItemList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2HomeHolder(mContext,false,parent)
            }

        }
    }

    //banner列表适配器
    val mBannerAdapter by lazy {
        object : CommAdapter<AdpDetailBannerItem>(mContext, mTaskV2DetailVo.bannerList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskDetailBannerHolder(mContext,parent)
            }

        }
    }

    //指示器适配器
    val mIndicatorAdapter by lazy {
        object : CommAdapter<IndicatorVo>(mContext, mTaskV2DetailVo.indicatorList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return IndicatorHolder(mContext,parent)
            }

        }
    }

    //平台id
    var mPlatId: String? = null

    /**
     * Unregisters the share listener that pageStart added.
     */
    override fun onDestroy() {
        super.onDestroy()
        TaskThirdShareManager.getInstance().removeLoginListener(this)
    }

    //分享回调
    override fun onShareSucc(code: Int, message: String, channelCode: String) {
        //分享回调判断
        if(channelCode.equals(PlatformType.DY.platformCode)){
            //抖音
            if (code == 0){
                // Only a channel equal to PlatformType.DY with code 0 shows the publish-success
                // dialog. Its right button opens the order detail and requests the plan detail
                // again, so the page is refreshed after publishing.
                TaskDialogUtil.showTaskPubSuccDialog(mContext,"发布成功", mTaskV2DetailVo.auId , object : OnDialogClickListener {
                        override fun onRight() {
                            val intent = Intent(mContext, TaskV2OrderDetailActivity::class.java);
                            intent.putExtra("iAuId",mTaskV2DetailVo.auId)
                            startActivity(intent)
                            //重新请求任务详情
                            loadAdplanDetail(mTaskV2DetailVo.adId)
                        }

                        override fun onLeft() {
                        }


                    }
                )
            }
        }else if(channelCode == PlatformType.KS.platformCode){
        }
    }

    override fun onShareFail(message: String, channelCode: String) {

    }

}
