/*
 * Shows the details of one user item read from the intent and lets the user activate it. pageStart
 * stores the item from the "data" extra, and showPageView reads it to set listeners, status,
 * alias, cover image and creation date. For an activated item of type "100", a four-column grid is
 * filled from one of two fixed eight-entry privilege lists, chosen by tid. getCardActivateSucc
 * marks the item activated and re-runs showPageView, and on a nonzero proxierAmount or a non-null
 * box it also refreshes user info and opens a dialog. mList is shared by both list builders and
 * the adapter, so it is cleared and refilled in place rather than replaced.
 */
package com.evrobex.avatar.activity.main

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataAssetDetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MainDialogUtil
import com.evrobex.avatar.model.bean.CardActiveBean
import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.presenter.main.DataAssetDetailPresenter
import com.evrobex.avatar.recyclerview.adapter.user.PrivilegeAdapter
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager

class DataAssetDetailActivity : BaseActivity(), DataAssetDetailPresenter {
    /**
     * Stays null until pageStart finds a UserItemsItem in the "data" extra; the views below read
     * it through safe calls, so a null item still renders the inactive layout with the bottom
     * buttons visible.
     */
    private var mUserItemsItem: UserItemsItem? = null
    private lateinit var mBindView: ActivityDataAssetDetailBinding
    /**
     * Handed to the adapter by reference, so the builders must mutate this same list for the
     * adapter to see new entries.
     */
    private val mList: MutableList<PrivilegeItem> by lazy { mutableListOf<PrivilegeItem>() }
    val mAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter(mContext, mList) }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataAssetDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "data_asset_detail"
        // An extra of any other type is ignored and leaves the item null.
        intent.getSerializableExtra("data")?.let {
            if (it is UserItemsItem) {
                mUserItemsItem = it
            }
        }
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)
        showPageView()
    }

    private fun showPageView() {
        mBindView.apply {
            zztvSend.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(p0: View?) {
                    T.showMessage("敬请期待")
                }
            })
            // Activation needs the item's utid; when the item or its utid is null, the fallback
            // message branch runs and no activation is started.
            zztvActivate.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(p0: View?) {
                    mUserItemsItem?.utid?.let {
                        this@DataAssetDetailActivity.loadCardActivite(mUserItemsItem?.utid!!)
                    } ?: T.showMessage("数据有误，请稍后再试")

                }
            })
            // Type "10086" hides both status and alias. For other types, an activated item gets
            // blue status text and hides the bottom button row, while an inactive or null item
            // gets grey text and shows it.
            mUserItemsItem.let {
                if (it?.type == "10086") {
                    tvStatus.visibility = View.GONE
                } else {
                    tvStatus.visibility = View.VISIBLE
                    if (it?.actived == true) {
                        tvStatus.text = "状态：已激活"
                        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                        llBottomBtn.visibility = View.GONE
                    } else {
                        tvStatus.text = "未激活"
                        tvStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.c_grey_999999
                            )
                        )
                        llBottomBtn.visibility = View.VISIBLE
                    }
                }

                if (it?.type == "10086") {
                    zztvAlias.visibility = View.GONE
                } else {
                    zztvAlias.visibility = View.VISIBLE
                    zztvAlias.text = "编号" + it?.alias
                }
                GlideNetUtil.loadUrl(mContext, it?.picBig, ivCover)
                // The privilege grid appears only for an activated type "100" item. tid "1" picks
                // the agent set, and any other tid, including null, picks the recommend set.
                if (it?.type == "100" && it.actived == true) {
                    mBindView.llPxContent.visibility = View.VISIBLE
                    if (it.tid == "1") {
                        //代理卡
                        showAgentView()
                    } else {
                        //推荐卡
                        showRecommondView()
                    }
                } else {
                    mBindView.llPxContent.visibility = View.GONE
                }
            }

            ivBack.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(p0: View?) {
                    finish()
                }
            })
            tvCreated.setText(mUserItemsItem?.created)
        }

    }

    /**
     * Flips the local flag and rebuilds the page, so the status turns blue, the buttons hide and a
     * type "100" item gains its grid. Example: proxierAmount "0" with a null box only shows the
     * success message, while proxierAmount "5" or any non-null box triggers the user-info refresh
     * and the dialog.
     */
    fun getCardActivateSucc(data: CardActiveBean) {
        mUserItemsItem?.actived = true
        showPageView()
        //未中奖
        if (NumberUtil.toIntSafeDefalutZero(data.proxierAmount) == 0 && data.box == null) {
            T.showMessage("激活成功")
        } else {
            //中奖后刷新用户信息
            UserManager.getInstance().updateUserInfo(mContext)
            // Both dialog callbacks are empty, so either button only closes the dialog.
            MainDialogUtil.showPxCardActivateDialog(mContext, data,
                object : OnDialogClickListener {
                    override fun onLeft() {
                    }

                    override fun onRight() {
                    }
                })
        }
    }

    private fun showAgentView() {
        mBindView.tvPxTitle.setText("享有4大权益")
        mList.clear()
        mList.add(PrivilegeItem("品牌专属任务", R.drawable.iv_brand_agent, "1"))
        mList.add(PrivilegeItem("任务奖励", R.drawable.iv_prize_agent, "1"))
        mList.add(PrivilegeItem("品牌专属代理", R.drawable.iv_agent_agent, "1"))
        mList.add(PrivilegeItem("视频直播生成", R.drawable.iv_video_agent, "1"))
        mList.add(PrivilegeItem("品牌免费试用", R.drawable.iv_use_agent, "1"))
        mList.add(PrivilegeItem("智能助手", R.drawable.iv_assit_agent, "1"))
        mList.add(PrivilegeItem("明星联合", R.drawable.iv_star_agent, "1"))
        mList.add(PrivilegeItem("品牌沙龙", R.drawable.iv_salon_agent, "1"))
        showListView()
    }

    private fun showRecommondView() {
        mBindView.tvPxTitle.setText("享有8大权益")
        mList.clear()
        mList.add(PrivilegeItem("品牌专属任务", R.drawable.iv_brand_recommond, "2"))
        mList.add(PrivilegeItem("任务奖励", R.drawable.iv_prize_commond, "2"))
        mList.add(PrivilegeItem("品牌专属代理", R.drawable.iv_agent_commond, "2"))
        mList.add(PrivilegeItem("视频直播生成", R.drawable.iv_video_commond, "2"))
        mList.add(PrivilegeItem("品牌免费试用", R.drawable.iv_use_commond, "2"))
        mList.add(PrivilegeItem("智能助手", R.drawable.iv_assit_commond, "2"))
        mList.add(PrivilegeItem("明星联合", R.drawable.iv_star_commond, "2"))
        mList.add(PrivilegeItem("品牌沙龙", R.drawable.iv_salon_commond, "2"))
        showListView()
    }

    private fun showListView() {
        // The grid and adapter are attached once. Later calls, such as the rebuild after
        // activation, only notify the existing adapter that mList changed.
        if (mBindView.rvContainer.adapter == null) {
            var layoutManage = GridLayoutManager(mContext, 4)
            // Every cell spans one of the four columns, so the eight entries fill two full rows.
            layoutManage.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            })
            mBindView.rvContainer.layoutManager = layoutManage
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun requestData() {}

}
