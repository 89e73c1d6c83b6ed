/*
 * Shows the cities of the province passed in the launching Intent under "iData" and lets the user
 * pick one. pageStart copies the province's children into mCityList, which the lazily built
 * adapter reads, and requestData then attaches that adapter through showCitiesView. A tap marks
 * the tapped city checked and all others unchecked, passes its code to TaskPositionManager, and
 * redraws the list. After 100 ms it closes both this screen and TaskPositionActivity.
 */
package com.evrobex.avatar.activity.task

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ActivityTaskPositionCityBinding
import com.evrobex.avatar.model.bean.AddressCityItem
import com.evrobex.avatar.model.bean.AddressProvinceItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.OtherCityHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.manager.task.TaskPositionManager

class TaskPositionCityActivity : BaseActivity() {
    private lateinit var mBindView: ActivityTaskPositionCityBinding
    private var mPrivinceItem: AddressProvinceItem? = null
    /**
     * The adapter holds this list by reference, so it is only changed in place (clear, addAll,
     * flag edits) and never reassigned.
     */
    private val mCityList: MutableList<AddressCityItem> by lazy {
        mutableListOf()
    }
    private val mCityAdapter: CommAdapter<AddressCityItem> by lazy {
        object : CommAdapter<AddressCityItem>(mContext, mCityList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                clickCityItem(pos)
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return OtherCityHolder(mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskPositionCityBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // If the extra is missing or has no children, mCityList stays empty and the list shows no
        // rows.
        mPrivinceItem = PageUtil.getSerializableExtra("iData", AddressProvinceItem::class.java, intent)
        mPrivinceItem?.children?.let {
            // Clearing first keeps a repeated pageStart from adding the same cities twice.
            mCityList.clear()
            mCityList.addAll(it)
        }
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "切换城市"
        mBindView.privinceName.text = mPrivinceItem?.name
    }

    override fun requestData() {
        showCitiesView()
    }

    fun clickCityItem(pos: Int) {
        YTLogger.d("pos:$pos")
        // Single selection: a tap at pos 2 in a four-item list leaves the flags as
        // "0","0","1","0". Only the tapped item's code is sent to updateCityPosition.
        for (i in 0 until mCityList.size) {
            val item = mCityList[i]
            if (pos == i) {
                item.isChecked = "1"
                TaskPositionManager.getInstance().updateCityPosition(item.code)
            } else {
                item.isChecked = "0"
            }
        }
        showCitiesView()
        // The delay gives the redrawn check a moment on screen before both this page and
        // TaskPositionActivity are finished.
        obtainDefHandler().postDelayed({
            AppManager.getInstance().finishActivity(TaskPositionActivity::class.java)
            finish()
        }, 100)
    }

    private fun showCitiesView() {
        // The first call sets up a vertical layout and attaches the adapter. Later calls only
        // notify it, because it already reads mCityList.
        if (mBindView.rvCityContainer.adapter == null) {
            val mLayoutManager = LinearLayoutManager(mContext)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            mBindView.rvCityContainer.layoutManager = mLayoutManager
            mBindView.rvCityContainer.adapter = mCityAdapter
        } else {
            mCityAdapter.notifyDataSetChanged()
        }
    }
}
