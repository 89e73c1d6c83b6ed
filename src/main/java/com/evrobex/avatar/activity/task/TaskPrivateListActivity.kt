/*
 * Shows a paged list of exclusive tasks, built on BaseListActivity and TaskPrivateListPersister.
 * requestData, loadMore and onRefresh all call loadAdpPrivateList with mLastIndex as the paging
 * cursor, and onRefresh first resets that cursor to "0". A returned page comes in through
 * loadAdpPrivateListSucc, which gives it and mList to addData. showRecyclerView attaches or
 * refreshes the adapter over mList. A "taskDetail" event on a row opens TaskDetailActivity for
 * that row's adId, and initBlankView styles the empty state and adds a back button to it.
 */
package com.evrobex.avatar.activity.task

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.ralrenex.common.view.zhuzi.ZhuZiFrameLayout
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityTaskPrivateListBinding
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.task.TaskPrivateListPersister
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHomeItemHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import android.content.Intent

class TaskPrivateListActivity : BaseListActivity(), TaskPrivateListPersister {
    private lateinit var mBindView: ActivityTaskPrivateListBinding
    /**
     * The same list instance is given to the adapter and filled by addData, so rows only appear
     * once they are added here.
     */
    private val mList: MutableList<AdpListItem> by lazy { mutableListOf() }
    private val mAdapter: CommAdapter<AdpListItem> by lazy {
        object : CommAdapter<AdpListItem>(mContext, mList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Only the "taskDetail" event name does anything. Other names sent by
                // TaskHomeItemHolder are ignored.
                when (eventName) {
                    "taskDetail" -> clickTaskDetail(pos)
                }
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskHomeItemHolder(mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskPrivateListBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Nothing is read from the Intent. The list depends only on the paged requests.
     */
    override fun pageStart() {

    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "专属任务"
    }

    override fun requestData() {
        // The first load uses whatever value mLastIndex holds in BaseListActivity when the page
        // opens.
        loadAdpPrivateList(mLastIndex)
    }

    fun loadAdpPrivateListSucc(data: PageBean<AdpListItem>) {
        addData(data, mList)
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // The first call gives the RecyclerView a vertical LinearLayoutManager and mAdapter. Later
        // calls redraw every row with notifyDataSetChanged.
        if (rv.adapter == null) {
            val mLayoutManager = LinearLayoutManager(mContext)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            rv.layoutManager = mLayoutManager
            rv.adapter = mAdapter
        } else {
            val adpAtn = rv.adapter
            adpAtn?.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
        // The next page is chosen by mLastIndex, not by the position argument.
        loadAdpPrivateList(mLastIndex)
    }

    override fun onRefresh() {
        // mLastIndex is a string cursor, and "0" restarts paging from the first page.
        mLastIndex = "0"
        loadAdpPrivateList(mLastIndex)
    }

    override fun initBlankView(iv: ImageView, tv: TextView, layout: FrameLayout) {
        iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_private_no_task))
        tv.text = "暂无专属任务\n去看看其他任务吧"
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_366ef4))
        layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        // zzflBack is looked up inside the blank layout that was passed in and made visible, so
        // the user can leave a page that has no tasks.
        val mIcBack: ZhuZiFrameLayout = layout.findViewById(R.id.zzflBack)
        mIcBack.visibility = View.VISIBLE
        mIcBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                finish()
            }
        })
    }

    fun clickTaskDetail(pos: Int) {
        // An index outside mList, or any other exception while building or starting the Intent, is
        // logged instead of crashing, and no screen opens.
        try {
            val intent = Intent(mContext, TaskDetailActivity::class.java)
            // adId goes to TaskDetailActivity under the "tid" key.
            intent.putExtra("tid", mList[pos].adId)
            startActivity(intent)
        } catch (e: Exception) {
            BuglyLogger.e("clickTaskDetail---")
        }
    }

}
