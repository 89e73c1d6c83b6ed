/*
 * Deprecated task tab that shows task channels in a two-column grid. requestData runs on every
 * resume but loads channels only while the user is logged in and no load has yet succeeded. When
 * loading succeeds, taskChannelSucc sets the loaded flag, fills the shared list with six fixed
 * channels from fillFakeData and redraws the adapter.
 */
package com.evrobex.avatar.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.FragmentMissionTabBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.model.bean.TaskChannelBean
import com.evrobex.avatar.model.bean.TaskChannelItem
import com.evrobex.avatar.presenter.fg.MissionTabPresenter
import com.evrobex.avatar.recyclerview.adapter.TaskChannelAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.util.manager.UserManager

//任务
@Deprecated(message = "废弃了，新版任务见：TaskHomeFragment")
class MissionTabFragment : BaseTabFragment(), MissionTabPresenter {

    private lateinit var mBindView: FragmentMissionTabBinding
    /**
     * Set by taskChannelSucc and never cleared, so later resumes skip loading.
     */
    private var mDataInit = false   //标记一下数据是否加载好了

    /**
     * Shared with the adapter, so it is refilled in place.
     */
    val mTaskChannelList: MutableList<TaskChannelItem> by lazy {
        mutableListOf()
    }
    val mTaskChannelAdapter: TaskChannelAdapter by lazy {
        TaskChannelAdapter(parentContext, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
            }
        }, mTaskChannelList)
    }

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentMissionTabBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "任务"
        // INVISIBLE keeps the back button's space in the title layout, unlike GONE.
        mBindView.includeTitleNormal.titleBack.visibility = View.INVISIBLE
        val gridLayoutManager = GridLayoutManager(parentContext, 2)
        // Every item takes one of the 2 spans, so items sit two per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        mBindView.rvContainer.setLayoutManager(gridLayoutManager)
        mBindView.rvContainer.setAdapter(mTaskChannelAdapter)
    }

    override fun requestData() {
        // If not logged in, nothing loads now, and the next onResume tries again.
        if(!mDataInit && UserManager.getInstance().isLogin()){
            loadTaskChannel()
        }
    }


    fun taskChannelSucc(data: TaskChannelBean) {
        mDataInit = true
        fillFakeData()
        // A full redraw is used because the whole list was rebuilt.
        mTaskChannelAdapter.notifyDataSetChanged()
    }

    private fun fillFakeData(){
        // Clearing first means a repeated success call yields six items, not twelve.
        mTaskChannelList.clear()
        mTaskChannelList.add(TaskChannelItem("1001","抖音",""))
        mTaskChannelList.add(TaskChannelItem("1002","小红书",""))
        mTaskChannelList.add(TaskChannelItem("1003","快手",""))
        mTaskChannelList.add(TaskChannelItem("1004","哔哩哔哩",""))
        mTaskChannelList.add(TaskChannelItem("1005","朋友圈",""))
        mTaskChannelList.add(TaskChannelItem("1006","微博",""))
    }

    override fun pageStart() {
    }

    override fun onResume() {
        super.onResume()
        // The status bar style is reapplied on each resume before data is requested.
        setImmersionBar(true, R.color.c_white_ffffff)
        requestData()
    }

}
