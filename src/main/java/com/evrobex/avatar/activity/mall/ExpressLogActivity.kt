/*
 * Shows the delivery tracking log of one order, whose id comes from the "iOrderId" extra. The id
 * goes to loadOrderExpress on first load and on each refresh. expressListSucc rebuilds mList from
 * the response, flags the last entry, relabels transit statuses and hands the page to addData
 * before showPageView redraws. showRecyclerView attaches the lazily built adapter over that same
 * mList once and afterwards only notifies it. A call button asks for the CALL_PHONE permission
 * before dialing.
 */
package com.evrobex.avatar.activity.mall

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityExpressLogBinding
import com.evrobex.avatar.iview.mall.ExpressLogIView
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.mall.ExpressLogPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.ExpressLogHolder
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

//配送物流
class ExpressLogActivity : BaseListActivity(), ExpressLogIView, ExpressLogPresenter {
    lateinit var mBindView: ActivityExpressLogBinding
    /**
     * Holds the express number of the first log entry after each non-empty load.
     */
    var mExpressId: String? = null
    private var mOrderId: String? = null
    private var mLastIdx = "0"
    /**
     * Shared by reference with mCarriageAdapter, so clearing or filling it changes what the
     * adapter shows after a notify.
     */
    private val mList: MutableList<MallOrderExpressItem> by lazy { mutableListOf<MallOrderExpressItem>() }
    private val mCarriageAdapter by lazy {
        object : CommAdapter<MallOrderExpressItem>(mContext, mList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ExpressLogHolder(mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityExpressLogBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "express_log"
        mOrderId = intent.getStringExtra("iOrderId")
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "物流信息"
        mBindView.tvCall.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCallPhone()
            }
        })
    }

    override fun requestData() {
        // In Kotlin, mOrderId + "" turns a missing extra into the string "null" rather than
        // passing null.
        loadOrderExpress(mOrderId + "")
    }

    fun expressListSucc(data: PageBean<MallOrderExpressItem>) {
        // Cleared before the size check, so a null or empty response leaves no entries from the
        // previous load.
        mList.clear()
        if (data.list != null && data.list.size > 0) {
            mExpressId = data.list.get(0).expressNo
            // The final entry is flagged through isLast before statuses are rewritten.
            data.list.last().isLast = true
            // 只有第一条"在途"/"干线"记录显示为"运输中"，其余清空
            var isChecked = false
            // For statuses [签收, 在途, 干线, 在途] the loop gives [签收, 运输中, "", ""]; any other status is
            // left unchanged.
            data.list.forEach {
                if (TextUtils.equals(it.status, "在途")) {
                    if (!isChecked) {
                        it.status = "运输中"
                        isChecked = true
                    } else {
                        it.status = ""
                    }
                } else if (TextUtils.equals(it.status, "干线")) {
                    if (!isChecked) {
                        it.status = "运输中"
                        isChecked = true
                    } else {
                        it.status = ""
                    }
                }
            }
            addData(data, mList)
        }
        showPageView(this)
    }

    private fun clickCallPhone() {
        XxPxManager.getInstance()
            .requestPx(mContext, mutableListOf(Manifest.permission.CALL_PHONE),
                object : OnFastPermissionListener() {
                    override fun onGranted(
                        grantedList: List<String>,
                        deniedList: List<String>,
                        isAllGranted: Boolean
                    ) {
                        // Dialing happens only when every requested permission was granted;
                        // otherwise the listener does nothing.
                        if (isAllGranted) {
                            SystemUtil
                                .openPhone(
                                    mContext,
                                    "12345678900"
                                )
                        }

                    }
                })

    }

    override fun onRefresh() {
        // A refresh reloads the whole log for the same order through the same path as requestData.
        loadOrderExpress(mOrderId + "")
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // The first call sets a vertical LinearLayoutManager and the adapter. Later calls only
        // call notifyDataSetChanged, since the adapter already reads mList.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rv.adapter = mCarriageAdapter
        } else {
            mCarriageAdapter.notifyDataSetChanged()
        }
    }

    override fun loadMore(lastPostion: Int) {
    }
}
