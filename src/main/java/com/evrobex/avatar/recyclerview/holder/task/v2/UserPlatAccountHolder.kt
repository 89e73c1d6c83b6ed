/*
 * Shows one bound platform account as a RecyclerView row: avatar, nickname, formatted fan count,
 * an optional like count, the platform logo, a horizontal list of tags and a status label.
 * bindDataByPos refills the holder's tag list, then showCommView draws the common fields,
 * refreshes the nested list and wires the status label, and finally the platform-specific views
 * are set. The tag list is shared by reference with the lazily built adapter, so it is changed in
 * place rather than replaced.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.databinding.HolderUserTaskPlatAccountBinding
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes

class UserPlatAccountHolder(val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_user_task_plat_account) {
    private var mBindView: HolderUserTaskPlatAccountBinding = HolderUserTaskPlatAccountBinding.bind(itemView)
    private var mAdplanPlatBindItem: BindChannelsItem? = null
    /**
     * The adapter keeps this same instance, so assigning a new list here would leave the nested
     * list showing old tags.
     */
    private val mTagList: MutableList<PlatTagVo> by lazy {
        mutableListOf()
    }

    private val mAdapter by lazy {
        object : CommAdapter<PlatTagVo>(mContext, mTagList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskPlatAccountTagHolder(mContext, parent)
            }

        }
    }

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type returns early, which leaves the views showing whatever the recycled
        // holder showed before.
        if (data !is BindChannelsItem) {
            return
        }
        mAdplanPlatBindItem = data
        // Holders are recycled, so the old tags are cleared first, and null tags leave the list
        // empty.
        mTagList.clear()
        if (data.tags != null) {
            mTagList.addAll(data.tags)
        }
        showCommView(data, pos, callback)
        when (data.platform) {
            // Only DY and XHS show a like count; the else branch hides the row, which also undoes
            // a VISIBLE set by an earlier bind.
            PlatformType.DY.platformCode, PlatformType.XHS.platformCode -> {
                //点赞数
                mBindView.llGoodCount.visibility = View.VISIBLE
                mBindView.tvGoodCount.text = StrUtil.formatAccountNum("${data.like}")
            }
            else -> {
                mBindView.llGoodCount.visibility = View.GONE
            }
        }
        //显示平台logo
        when (data.platform) {
            PlatformType.DY.platformCode -> {
                mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
            }
            PlatformType.KS.platformCode -> {
                mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_ks_circle_task)
            }
            PlatformType.XHS.platformCode -> {
                mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_xhs_circle_task)
            }
            PlatformType.SPH.platformCode -> {
                mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_sph_circle_task)
            }
            else -> {
                // Unknown platform codes fall back to the DY logo.
                mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
            }
        }
    }

    private fun showCommView(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {
        //加载头像
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        mBindView.tvName.text = data.nickname
        //粉丝数
        YTLogger.d("${data.fans}--->${StrUtil.formatAccountNum("${data.fans}")}")
        mBindView.tvFansCount.text = StrUtil.formatAccountNum("${data.fans}")
        // This runs after bindDataByPos has refilled mTagList, so the adapter sees the new tags.
        showList()
        showAuthStatus(data, pos, callback)
    }

    /**
     * false-正常 true-过期
     */
    private fun showAuthStatus(data: BindChannelsItem, pos: Int, callback: RvEventCallback?) {
        //是否过期
        if (data.isExpired == false) {
            // Only an explicit false counts as valid, so a null isExpired is shown as expired.
            mBindView.tvStatusTxt.text = "进入主页"
            mBindView.tvStatusTxt.setTextColorRes(mContext, R.color.c_grey_95969c)
            mBindView.tvStatusTxt.setBackgroundRes(mContext, android.R.color.transparent)

            // The listener is replaced on every bind, so the click reports the position of the
            // current bind.
            mBindView.tvStatusTxt.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    callback?.onClick(pos, EVENT_OPEN_HOME)
                }

            })
        } else {
            mBindView.tvStatusTxt.text = "认证过期"
            mBindView.tvStatusTxt.setTextColorRes(mContext, R.color.c_red_f05454)
            mBindView.tvStatusTxt.setBackgroundRes(mContext, R.color.c_red_fff4f5)

            mBindView.tvStatusTxt.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View) {
                    // An expired account asks the caller to recheck it, with the same row
                    // position.
                    callback?.onClick(pos, EVENT_RECHECK)
                }

            })
        }
    }

    private fun showList() {
        // The first bind sets a horizontal layout manager and the adapter, and later binds of a
        // recycled holder only notify it.
        if (mBindView.rvContainer.adapter == null) {
            //支持横向滑动
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvContainer.layoutManager = manager

            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Each event key is passed to RvEventCallback.onClick together with the row position, so
         * the caller can tell the two status actions apart.
         */
        val EVENT_RECHECK = "eventRecheck"
        val EVENT_OPEN_HOME = "eventOpenHome"
    }
}
