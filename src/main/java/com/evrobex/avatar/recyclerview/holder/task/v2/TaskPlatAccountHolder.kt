/*
 * Binds one platform account item into a list row: avatar, nickname, fan count, like count where
 * the platform has one, platform logo, a horizontal tag strip, a state badge and an action area on
 * the right. bindDataByPos stores the item, refills the shared tag list, then runs showCommView,
 * which sets the badge and the row click and then calls showList and showCheckView in that order.
 * Clicks go back through the RvEventCallback as EVENT_CHECK_ITEM or EVENT_CLOSE_DIALOG. Because
 * rows are recycled, every bind sets the row click again and resets the action area's visibility
 * before choosing a state.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2OrderDetailActivity
import com.evrobex.avatar.databinding.HolderTaskPaltAcoountBinding
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes
import com.ralrenex.common.util.T

class TaskPlatAccountHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_task_palt_acoount) {
    private var mBindView = HolderTaskPaltAcoountBinding.bind(itemView)

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place on each bind, so one
     * adapter instance always shows the current item's tags.
     */
    private val mTagList by lazy {
        arrayListOf<String>()
    }

    /**
     * Created on the first showList call; each tag is drawn by TaskPlatAccountTagHolder.
     */
    private val mAdapter by lazy {
        object : CommAdapter<String>(mContext, mTagList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskPlatAccountTagHolder(mContext, parent)
            }
        }
    }

    /**
     * Set at the start of each bind; showCheckView reads enable, iCheckedStatus, isReceive, status
     * and auId from here, and it is the same object as its data argument.
     */
    private var mAdplanPlatBindItem: AdplanPlatBindItem? = null

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type returns early and leaves the row showing its previous content.
        if (data !is AdplanPlatBindItem) return
        mAdplanPlatBindItem = data

        /**
         * 标签显示
         */
        mTagList.clear()
        // With null tags the list stays empty, so the tag strip shows nothing.
        if (data.tags != null) {
            mTagList.addAll(data.tags)
        }
        showCommView(data, pos, callback)
        // Only DY and XHS show likes; the GONE branch is needed so a recycled row does not keep an
        // earlier like count.
        if (data.platform == PlatformType.DY.platformCode || data.platform == PlatformType.XHS.platformCode) {
            mBindView.llGoodCount.visibility = View.VISIBLE
            mBindView.tvGoodCount.text = StrUtil.formatAccountNum("" + data.likes)
        }else{
            mBindView.llGoodCount.visibility = View.GONE

        }
        // A null or unknown platform code falls through to the DY logo.
        if (data.platform == PlatformType.DY.platformCode) {
            mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
        } else if (data.platform == PlatformType.KS.platformCode) {
            mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_ks_circle_task)
        } else if (data.platform == PlatformType.XHS.platformCode) {
            mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_xhs_circle_task)
        } else if(data.platform == PlatformType.SPH.platformCode){
            mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_sph_circle_task)
        }else{
            mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
        }
    }

    /**
     * 头像，状态标签，平台用户名，操作区域
     */
    private fun showCommView(data: AdplanPlatBindItem, pos: Int, callback: RvEventCallback?) {
        //头像
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        //账号昵称
        mBindView.tvName.text = data.nickname
        //粉丝数
        mBindView.tvFansCount.text = StrUtil.formatAccountNum("" + data.fans)

        //状态标签
        if (data.enable == "1") {
            //可领取
            mBindView.tvCanReceived.text = "可领取"
            mBindView.tvCanReceived.run {
                setTextColorRes(mContext, R.color.c_orange_da9148)
                setBackgroundRes(mContext, R.color.c_orange_fff5ea)
            }

            // Only the enabled state reports EVENT_CHECK_ITEM with this row's position.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    callback?.onClick(pos, EVENT_CHECK_ITEM)
                }
            })
        } else if (data.isExpired != "1" && data.isReceive == true) {
            //已领取
            mBindView.tvCanReceived.text = "已领取"
            mBindView.tvCanReceived.run {
                setTextColorRes(mContext, R.color.c_blue_6db5ff)
                setBackgroundRes(mContext, R.color.c_blue_f1f8ff)
            }
            // The empty listener replaces any listener left from an earlier bind, so tapping this
            // row does nothing.
            mBindView.root.setOnClickListener {
            }
        } else {
            //展示不可领取原因且吐丝不可点击即可
            mBindView.tvCanReceived.text = data.disableReason
            mBindView.tvCanReceived.run {
                setTextColorRes(mContext, R.color.c_grey_aeaeb2)
                setBackgroundRes(mContext, R.color.c_grey_f7f7f7)
            }

            // Every other case, including expired items, shows disableReason as the badge and as a
            // message on tap.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    T.showMessage("${data.disableReason}")
                }
            })
        }

        //标签显示
        showList()



        //checkView区域
        showCheckView(data, pos, callback)
    }

    /**
     * The first call attaches a horizontal layout manager and the adapter; later calls only
     * refresh, since mTagList was already refilled.
     */
    private fun showList() {
        if (mBindView.rvContainer.adapter == null) {
            mBindView.rvContainer.layoutManager = LinearLayoutManager(mContext).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 根据不同状态展示具体区域
     */
    private fun showCheckView(data: AdplanPlatBindItem, pos: Int, callback: RvEventCallback?) {
        // Default layout: the check icon is shown and both text views are hidden, and the branches
        // below change this.
        mBindView.ivCheckStatus.visibility = View.VISIBLE
        mBindView.zztvToDetail.visibility = View.GONE
        mBindView.tvStatus.visibility = View.GONE

        // Enabled items show a checked or unchecked icon from iCheckedStatus, which the caller
        // toggles after EVENT_CHECK_ITEM.
        if (mAdplanPlatBindItem?.enable == "1") {
            if (mAdplanPlatBindItem?.iCheckedStatus == true) {
                mBindView.ivCheckStatus.setImageRes(mContext, R.drawable.iv_plat_checked_task)
            } else {
                mBindView.ivCheckStatus.setImageRes(mContext, R.drawable.iv_plat_uncheck_task)
            }
        } else {
            // Expired items swap the check icon for an authorize button.
            if (data.isExpired == "1") {
                //未授权状态
                mBindView.ivCheckStatus.visibility = View.GONE
                mBindView.zztvToDetail.text = "去授权"
                mBindView.zztvToDetail.visibility = View.VISIBLE
                mBindView.zztvToDetail.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(v: View?) {
                        val bundle = Bundle()
                        // Missing id or platform values are passed as empty strings.
                        bundle.putString("iUserPlatfromId", data.id ?: "")
                        TaskPlatUtil.toAddPlatformAccount(mContext, data.platform ?: "", bundle)
                        // The callback gets this row's position so the listener can close the
                        // dialog.
                        callback?.onClick(pos, EVENT_CLOSE_DIALOG)
                    }
                })
            } else {
                if (mAdplanPlatBindItem?.isReceive == true) {
                    // Status "-2", "5" and "4" each show a fixed text label and no action; any
                    // other status, including null, shows a button that opens the order detail.
                    when (mAdplanPlatBindItem?.status) {
                        "-2" -> {
                            //任务失败
                            mBindView.tvStatus.visibility = View.VISIBLE
                            mBindView.tvStatus.text = "任务失败"
                            mBindView.ivCheckStatus.visibility = View.GONE
                            mBindView.zztvToDetail.visibility = View.GONE
                        }
                        "5" -> {
                            //已结算
                            mBindView.tvStatus.visibility = View.VISIBLE
                            mBindView.tvStatus.text = "已结算"
                            mBindView.ivCheckStatus.visibility = View.GONE
                            mBindView.zztvToDetail.visibility = View.GONE
                        }
                        "4" -> {
                            //结算中
                            mBindView.tvStatus.visibility = View.VISIBLE
                            mBindView.tvStatus.text = "结算中"
                            mBindView.ivCheckStatus.visibility = View.GONE
                            mBindView.zztvToDetail.visibility = View.GONE
                        }
                        else -> {
                            mBindView.tvStatus.visibility = View.GONE
                            mBindView.ivCheckStatus.visibility = View.GONE
                            mBindView.zztvToDetail.text = "去完成"
                            mBindView.zztvToDetail.visibility = View.VISIBLE
                            mBindView.zztvToDetail.setOnClickListener(object : IntervalOnClickListener() {
                                override fun intervalOnClick(v: View?) {
                                    mContext.startActivity(Intent(mContext, TaskV2OrderDetailActivity::class.java).also {
                                        // The detail screen gets the item's auId under the key
                                        // "iAuId".
                                        it.putExtra("iAuId", mAdplanPlatBindItem?.auId)
                                    })
                                    // Here the position sent is 0, not pos.
                                    callback?.onClick(0, EVENT_CLOSE_DIALOG)
                                }
                            })
                        }
                    }
                } else {
                    // Not enabled, not expired and not received: only a forbidden icon is shown,
                    // with no action.
                    mBindView.tvStatus.visibility = View.GONE
                    mBindView.ivCheckStatus.visibility = View.VISIBLE
                    mBindView.zztvToDetail.visibility = View.GONE
                    mBindView.ivCheckStatus.setImageRes(mContext, R.drawable.iv_palt_forbid_task)
                }
            }
        }
    }

    override fun initView() {
    }

    companion object {
        /**
         * Event keys passed as the second argument of RvEventCallback.onClick so the listener can
         * tell row selection from a request to close the dialog.
         */
        val EVENT_CHECK_ITEM = "eventCheckItem"
        val EVENT_CLOSE_DIALOG = "eventCloseDialog"
    }
}
