/*
 * Shows a vertical, paged list of red-bag task items and opens a task detail screen when an item
 * reports a "taskDetail" event. requestData and loadMore both call loadAdpRedbagList with the
 * current mLastIndex. onRefresh first resets that index to "0". loadAdpRedbagListSucc flags each
 * item as red and passes the page to addData along with mList, the same list the adapter reads.
 */
package com.evrobex.avatar.activity.task

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityTaskRedbagListBinding
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.task.TaskRedbagListPersister
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHomeItemHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskRedBagListActivity: BaseListActivity(),TaskRedbagListPersister {

    private lateinit var mBindView:ActivityTaskRedbagListBinding
    /**
     * The adapter keeps this exact list instance, so items must be added to it in place and the
     * list never replaced.
     */
    private val mList by lazy { arrayListOf<AdpListItem>() }
    private val mAdapter by lazy {
        // Only the "taskDetail" event name is acted on; any other event name from a holder is
        // ignored.
        object : CommAdapter<AdpListItem>(mContext,mList,object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                when(eventName){
                    "taskDetail" -> {
                        //跳转到任务详情
                        clickTaskDetail(pos)
                    }
                }
            }
        }){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskHomeItemHolder(mContext,parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        // Keeps the binding so initView and initBlankView can reach its views; reading the
        // lateinit mBindView before this runs throws.
        return ActivityTaskRedbagListBinding.inflate(layoutInflater).also {
            mBindView = it
        }
    }

    override fun pageStart() {
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "红包任务"
    }

    override fun requestData() {
        loadAdpRedbagList(mLastIndex)
    }

    fun loadAdpRedbagListSucc(data: PageBean<AdpListItem>){

        // Every item in the page gets isRed = "1" before it is merged into mList; a null list
        // skips the loop but still reaches addData.
        data.list?.forEach { it.isRed = "1" }
        addData(data,mList)
    }

    /**
     * 跳转任务详情
     */
    private fun clickTaskDetail(pos:Int){
        try {
            Intent(mContext,TaskDetailActivity::class.java).apply {
                // The item's adId is sent as "tid". A stale or out-of-range pos makes mList[pos]
                // throw; the catch only logs, and no screen opens.
                this.putExtra("tid",mList[pos].adId)
                startActivity(this)
            }

        }catch (e:Exception){
            BuglyLogger.e("clickTaskDetail---")
        }
    }

    override fun showRecyclerView(rv: RecyclerView) {

        // The first call attaches a vertical LinearLayoutManager and the shared adapter. Later
        // calls only tell the existing adapter that the whole data set changed.
        if (rv.adapter == null){
            rv.layoutManager = LinearLayoutManager(mContext).apply { this.orientation = LinearLayoutManager.VERTICAL }
            rv.adapter = mAdapter
        }else rv.adapter?.notifyDataSetChanged()
    }

    override fun loadMore(position: Int) {
        loadAdpRedbagList(mLastIndex)
    }

    override fun onRefresh() {
        // Resetting the index to "0" makes the refresh request start again from the first page
        // instead of continuing from the last one loaded.
        mLastIndex = "0"
        loadAdpRedbagList(mLastIndex)
    }

    override fun initBlankView(
        iv: ImageView,
        tv: TextView,
        layout: FrameLayout) {
        iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_no_redbag_record_task))
        tv.text = "暂无红包任务\n去看看其他任务吧"
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_366ef4))
        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        // The empty-state layout's back control is made visible here and closes the activity.
        // IntervalOnClickListener routes the click through intervalOnClick.
        layout.findViewById<ZhuZiFrameLayout>(R.id.zzflBack).apply {
            this.visibility = View.VISIBLE
            this.setOnClickListener(object : IntervalOnClickListener(){
                override fun intervalOnClick(view: View?) {
                    finish()
                }

            })
        }
    }
}
