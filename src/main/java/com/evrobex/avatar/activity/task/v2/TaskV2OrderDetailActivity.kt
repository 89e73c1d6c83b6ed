/*
 * Shows the detail page for one user order of an ad-plan task. The order id comes from the intent,
 * loadUserOrder runs on every resume, and userOrderSucc takes the returned order item, derives a
 * local type and step list from it, and, depending on the order's creative source and status, asks
 * for either creative records or back-fill records. Both record callbacks fill the audit and fail
 * lists of one shared TaskV2OrderDetailVo, and a two-tab list switches which of them is copied
 * into submitRecordList. The adapters are built over that object's lists, so the code changes
 * those lists in place and then calls the show methods. The activity also registers itself as a
 * third-platform share listener in pageStart, removes itself in onDestroy, and reloads the order
 * after a share succeeds on some platforms.
 */
package com.evrobex.avatar.activity.task.v2

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.databinding.ActivityTaskV2OrderDetailBinding
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iview.task.v2.TaskV2OrderDetailIView
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.AdplanUserCreativeBean
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.BackFillListBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.model.vo.task.v2.TaskStepVo
import com.evrobex.avatar.model.vo.task.v2.TaskV2OrderDetailVo
import com.evrobex.avatar.presenter.mall.v2.TaskV2OrderDetailPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.tab.Tab1001Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskStepHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2CustomerHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2SubmitRecordHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.evrobex.avatar.util.manager.task.v2.TaskPubManager
import com.evrobex.avatar.util.tools.TaskPlatUtil

class TaskV2OrderDetailActivity : BaseActivity(), TaskV2OrderDetailIView,TaskV2OrderDetailPresenter,OnThirdPlatShareListener{

    lateinit var mBindView: ActivityTaskV2OrderDetailBinding
    /**
     * Shared page state, created empty on first access; the tab, step and record adapters below
     * are constructed from its lists, so those lists are cleared and refilled rather than
     * replaced.
     */
    val mTaskV2OrderDetailVo: TaskV2OrderDetailVo by lazy {
        TaskV2OrderDetailVo("", ArrayList(), ArrayList(), ArrayList(), localType = "", adplanUserOrderItem = null)
    }
    /**
     * Fixed list of four customer-service topic labels, shown by mCustomerAdapter.
     */
    val mCustomerList: MutableList<String> by lazy {
        mutableListOf("收益相关","审核相关","平台规则相关","产品相关")
    }
    /**
     * Adapter over the topic labels; its click callback does nothing.
     */
    val mCustomerAdapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(mContext, mCustomerList,object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {

            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2CustomerHolder(mContext, parent)
            }
        }
    }

    val mStepAdpter: CommAdapter<TaskStepVo> by lazy {
        object : CommAdapter<TaskStepVo>(mContext, mTaskV2OrderDetailVo.stepList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {

                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskStepHolder(mContext, parent)
            }
        }
    }

    /**
     * Clicking a tab rebuilds the record list: position 0 copies auditList, any other position
     * copies failList. For example, tapping the second tab (pos 1) shows only the failed entries.
     */
    val mTabAdapter: CommAdapter<TabVo> by lazy {
        object : CommAdapter<TabVo>(mContext, mTaskV2OrderDetailVo.tablist,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    clickTab(pos)
                    // Cleared first so the record list never mixes entries from both tabs.
                    mTaskV2OrderDetailVo.submitRecordList.clear()
                    if(pos==0){
                        mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.auditList)
                    }else{
                        mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.failList)
                    }
                    this@TaskV2OrderDetailActivity.showSubmitRecordView()
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Tab1001Holder(mContext, parent)
            }
        }
    }

    /**
     * Record adapter shares submitRecordList with the tab and data callbacks and is given no click
     * callback.
     */
    val mSubmitRecordAdapter: CommAdapter<Any> by lazy {
        object : CommAdapter<Any>(mContext, mTaskV2OrderDetailVo.submitRecordList,
            null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2SubmitRecordHolder(mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        // Kept in mBindView so the other methods can reach the views after inflation.
        mBindView = ActivityTaskV2OrderDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Registers for share results; the matching removal is in onDestroy.
        TaskThirdShareManager.getInstance().addOnLoginListener(this)
        // The empty-string prefix makes the value a String even if the extra is null, in which
        // case Kotlin concatenation yields "null".
        mTaskV2OrderDetailVo.auId=""+PageUtil.getStringExtra("iAuId",intent)
        // Cleared before adding so the list holds exactly two tabs, with the first one checked.
        mTaskV2OrderDetailVo.tablist.clear()
        mTaskV2OrderDetailVo.tablist.add(TabVo("审核中",isChecked = true))
        mTaskV2OrderDetailVo.tablist.add(TabVo("不通过",isChecked = false))
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "内容详情"


        mBindView.llCustomer.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Opens the customer-service chat through WxManager with a fixed link.
                WxManager.getInstance().launchKfc(mContext,"https://work.weixin.qq.com/kfid/YOUR_KF_ID")
            }
        })

        mBindView.flToTaskDetail.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
               clickToTaskDetail()
            }
        })

    }

    /**
     * Shows the customer block and hides the record area until record data arrives in one of the
     * callbacks.
     */
    override fun requestData() {
        showCustomer()
        hideRecordView()
    }

    fun userOrderSucc(data: AdplanUserOrderItem) {
        // A creative source of "0" is rewritten to "1" before the local type is derived, so both
        // values map to the same local type and take the same later branches.
        if(data.creativeSource=="0"){
            data.creativeSource = "1"
        }
        mTaskV2OrderDetailVo.adplanUserOrderItem=data
        //获取客户端再类型
        mTaskV2OrderDetailVo.localType = TaskPlatUtil.getLocalType(
            "" + data.creativeSource,
            "" + data.platform,
            "" + data.budgetType
        )
        updateStepList(this)
        // Source "2" with status "1" or "7" loads creative records, and status "9" or "10" loads
        // back-fill records. The checks are independent, so source "2" with status "9" loads only
        // back-fill records, and source "1" with status "1" loads neither.
        if(data.creativeSource=="2"&&(data.status=="1"||data.status=="7")){
            loadAdplanCreativeList(this)
        }
        if(data.status=="9"||data.status=="10"){
            loadBackFillList(this)
        }
        showPage(data)
    }

    /**
     * Always resets to the first tab. The four-way branch then decides the layout: audit 2, fail 0
     * shows only the audit entries with tabs hidden; audit 0, fail 0 hides the record area; audit
     * 2, fail 3 shows both tabs with the audit entries listed, matching the checked first tab.
     */
    fun adplanCreativeListSucc(data: AdplanUserCreativeBean) {
        clickTab(0)
        mTaskV2OrderDetailVo.submitRecordList.clear()

        // A null list leaves the previous contents in place instead of emptying them.
        if (data.auditList!=null){
            mTaskV2OrderDetailVo.auditList.clear()
            mTaskV2OrderDetailVo.auditList.addAll(data.auditList!!)
        }
        if (data.failList!=null){
            mTaskV2OrderDetailVo.failList.clear()
            mTaskV2OrderDetailVo.failList.addAll(data.failList!!)
        }

        if(mTaskV2OrderDetailVo.auditList.size>0&&mTaskV2OrderDetailVo.failList.size==0){
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.auditList)
            hideRecordTabView()
            showSubmitRecordView()
        }else if(mTaskV2OrderDetailVo.auditList.size==0&&mTaskV2OrderDetailVo.failList.size>0){
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.failList)
            hideRecordTabView()
            showSubmitRecordView()
        }else if(mTaskV2OrderDetailVo.auditList.size==0&&mTaskV2OrderDetailVo.failList.size==0){
            hideRecordView()
        }else{
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.auditList)
            showRecordTabView()
            showSubmitRecordView()
        }
        showBottomView()
    }

    fun publishAssetSucc(data: AdplanAssetBean) {
        TaskDialogUtil.showTaskV2DownloadDialog(mContext,data)
    }

    /**
     * Same branching as adplanCreativeListSucc, but it reads audits and fails from the back-fill
     * bean. A null field again keeps the earlier list.
     */
    fun backFillListSucc(data: BackFillListBean){
        clickTab(0)
        mTaskV2OrderDetailVo.submitRecordList.clear()

        if (data.audits!=null){
            mTaskV2OrderDetailVo.auditList.clear()
            mTaskV2OrderDetailVo.auditList.addAll(data.audits!!)
        }
        if (data.fails!=null){
            mTaskV2OrderDetailVo.failList.clear()
            mTaskV2OrderDetailVo.failList.addAll(data.fails!!)
        }

        if(mTaskV2OrderDetailVo.auditList.size>0&&mTaskV2OrderDetailVo.failList.size==0){
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.auditList)
            hideRecordTabView()
            showSubmitRecordView()
        }else if(mTaskV2OrderDetailVo.auditList.size==0&&mTaskV2OrderDetailVo.failList.size>0){
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.failList)
            hideRecordTabView()
            showSubmitRecordView()
        }else if(mTaskV2OrderDetailVo.auditList.size==0&&mTaskV2OrderDetailVo.failList.size==0){
            hideRecordView()
        }else{
            mTaskV2OrderDetailVo.submitRecordList.addAll(mTaskV2OrderDetailVo.auditList)
            showRecordTabView()
            showSubmitRecordView()
        }
        showBottomView()
    }

    /**
     * Marks only the tab whose index equals pos as checked; a pos outside the list leaves every
     * tab unchecked.
     */
    fun clickTab(pos:Int){
        for (vo in mTaskV2OrderDetailVo.tablist){
            vo.isChecked = mTaskV2OrderDetailVo.tablist.indexOf(vo)==pos
        }
        showTabListView()
    }

    fun clickToTaskDetail(){
        val intent = Intent(mContext, TaskV2DetailActivity::class.java)
        // adId is null while no order has loaded yet, and it is then passed as a null extra.
        intent.putExtra("iadId", mTaskV2OrderDetailVo.adplanUserOrderItem?.adId)
        startActivity(intent)
    }

    fun clickSubmit(){
        val intent = Intent(mContext, TaskV2SubmitActivity::class.java)
        intent.putExtra("iCreativeType", mTaskV2OrderDetailVo.adplanUserOrderItem?.userCreativeType)
        intent.putExtra("iAuId", mTaskV2OrderDetailVo.adplanUserOrderItem?.auId)
        val platform = mTaskV2OrderDetailVo.adplanUserOrderItem?.platform
        // The iCount extra depends on the platform: 30 for DY or KS, 18 for XHS, 20 for SPH, and
        // none for any other platform.
        if (platform == PlatformType.DY.platformCode||platform == PlatformType.KS.platformCode) {
            intent.putExtra("iCount", "30")
        } else if (platform == PlatformType.XHS.platformCode) {
            intent.putExtra("iCount", "18")
        } else if (platform == PlatformType.SPH.platformCode) {
            intent.putExtra("iCount", "20")
        }
        startActivity(intent)
    }

    fun clickBackFill(){
        YTLogger.d("clickBackFill---")
        val intent = Intent(mContext, TaskV2BackFillActivity::class.java)
        // Passes the auId read from this page's intent, not the one on the loaded order item.
        intent.putExtra("iAuid", mTaskV2OrderDetailVo.auId)
        startActivity(intent)
    }

    fun clickDownload(){
        // The result arrives in publishAssetSucc, which shows the download dialog with the asset
        // bean.
        loadPublishAsset(this)
    }

    fun clickPub(){
        // A missing order, platform or auId is passed on as an empty string.
        TaskPubManager.getInstance().toPub(mContext,mTaskV2OrderDetailVo.adplanUserOrderItem?.platform?:"",mTaskV2OrderDetailVo.adplanUserOrderItem?.auId?:"")
    }

    fun clickOpenBag(){
        startActivity(Intent(mContext, RedBagOpenPageActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the order after the user returns from the submit,
        // back-fill or publish pages.
        loadUserOrder(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskThirdShareManager.getInstance().removeLoginListener(this)
    }

    override fun onShareSucc(code: Int, message: String, channelCode: String) {
        // DY shows a message and reloads after 2000 ms on the main looper, KS reloads at once, and
        // XHS, SPH and all other channels do nothing.
        when(channelCode){
            PlatformType.DY.platformCode->{
                T.showMessage("发布成功")
                Handler(Looper.getMainLooper()).postDelayed({ loadUserOrder(this) }, 2000L)
            }
            PlatformType.KS.platformCode->{
                T.showMessage("提交成功")
                //提交成功直接追问当前订单
                loadUserOrder(this)
            }
            PlatformType.XHS.platformCode->{
            }
            PlatformType.SPH.platformCode->{
            }
            else -> {
            }
        }
    }

    override fun onShareFail(message: String, channelCode: String) {
        // The same message appears for a failure on any channel; the order is not reloaded.
        T.showMessage("发布失败，请稍后再试")
    }

}
