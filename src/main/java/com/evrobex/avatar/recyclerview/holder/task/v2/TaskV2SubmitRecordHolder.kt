/*
 * Renders one submission or backfill record in a list: a title, a colored review status, an
 * optional rejection reason, a timestamp and a four-column grid of media tiles. bindDataByPos
 * picks the branch by the runtime type of the item and records which kind it is in isSubmit. Each
 * branch fills the shared mList and then showListView attaches or refreshes the grid adapter.
 * Tapping a tile calls back into clickToPreviewList, which rebuilds the complete, untruncated
 * media list from the stored item and opens the preview screen.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskMediaPreviewActivity
import com.evrobex.avatar.databinding.HolderTaskV2SubmitRecordBinding
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.AdplanUserCreativeItem
import com.evrobex.avatar.model.bean.BackFillListItem
import com.evrobex.avatar.model.vo.task.v2.TaskImagePreViewVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setTextColorRes

class TaskV2SubmitRecordHolder(ctx: Context, parent: ViewGroup) :
    BaseHolder(ctx, parent, R.layout.holder_task_v2_submit_record) {


    @JvmField
    val mContext = ctx
    private val mBindView = HolderTaskV2SubmitRecordBinding.bind(itemView)
    /**
     * True after binding an AdplanUserCreativeItem and false after a BackFillListItem;
     * clickToPreviewList reads it to choose which stored item to rebuild the preview list from.
     */
    private var isSubmit: Boolean = false
    private var mAdplanUserCreativeItem: AdplanUserCreativeItem? = null
    private var mBackFillListItem: BackFillListItem? = null


    /**
     * The same list instance is handed to mPreViewAdapter, so the fill methods clear and refill it
     * in place rather than replacing it, and the adapter only needs a refresh.
     */
    private val mList: MutableList<TaskImagePreViewVo> by lazy {
        arrayListOf<TaskImagePreViewVo>()
    }

    private val mPreViewAdapter: CommAdapter<TaskImagePreViewVo> by lazy {
        object : CommAdapter<TaskImagePreViewVo>(
            mContext,
            mList,
            object : RvEventCallback {
                /**
                 * Tile holders report taps through this callback; only the preview event opens the
                 * full preview, and the tapped position is ignored.
                 */
                override fun onClick(pos: Int, eventName: String) {
                    if (eventName == TaskImageHolder.EVENT_TO_PREVIEW) {
                        clickToPreviewList()
                    }
                }
            },
        ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskImageHolder(mContext, parent)
            }
        }
    }

    override fun initView() {

    }

    /**
     * A data object of any other type updates neither fields nor views apart from the divider, so
     * a recycled holder keeps the previous record's content.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is AdplanUserCreativeItem) {
            isSubmit = true
            mAdplanUserCreativeItem = data
            showSubmitItem(data, pos, callback)
        } else if (data is BackFillListItem) {
            mBackFillListItem = data
            isSubmit = false
            showBackFillItem(data, pos, callback)
        }

        // The first row has no divider above it; every later row shows one.
        if (pos == 0) {
            mBindView.viewDivider.setVisibility(View.GONE)
        } else {
            mBindView.viewDivider.setVisibility(View.VISIBLE)
        }
    }

    private fun showSubmitItem(data: AdplanUserCreativeItem, pos: Int, callback: RvEventCallback?) {
        if (data.title == null || data.title == "") {
            mBindView.tvTitle.setVisibility(View.GONE)
        } else {
            mBindView.tvTitle.setVisibility(View.VISIBLE)
            mBindView.tvTitle.setText(data.title)
        }
        // Status "2" shows an orange label and "-1" a red one; any other status hides the label.
        if (data.status == "2") {
            mBindView.tvStatus.setVisibility(View.VISIBLE)
            mBindView.tvStatus.setText("审核中")
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_orange_ff8f1f)
        } else if (data.status == "-1") {
            mBindView.tvStatus.setVisibility(View.VISIBLE)
            mBindView.tvStatus.setText("不通过")
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_red_f05454)
        } else {
            mBindView.tvStatus.setVisibility(View.GONE)
        }


        // The reason row appears only for status "-1". The expand link appears only when the
        // reason's calculated length exceeds 23, so short reasons fit inline without it.
        if (data.status == "-1") {
            mBindView.llReason.setVisibility(View.VISIBLE)
            if (StrUtil.calculateLength("" + data.reason) > 23) {
                mBindView.llAllReason.setVisibility(View.VISIBLE)
            } else {
                mBindView.llAllReason.setVisibility(View.GONE)
            }
        } else {
            mBindView.llReason.setVisibility(View.GONE)
        }
        mBindView.tvReason.setText(data.reason)
        // The listener is set again on every bind so the dialog shows the reason of the item now
        // bound, not one from an earlier use of this recycled holder.
        mBindView.llAllReason.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                TaskDialogUtil.showContentExpandDialong(
                    mContext,
                    "原因",
                    "" + data.reason,

                    )
            }
        })

        val time = data.created
        // created holds seconds, and multiplying by 1000 gives the milliseconds the formatter
        // takes, so "1000" becomes 1000000.
        val timeLong = NumberUtil.toLongSafeDefalutZero(time) * 1000
        mBindView.tvDateTitle.setText("提交时间：")
        mBindView.tvDate.setText(TimeUtils.getTimeByFormat(timeLong, TimeUtils.SDF_1005))




        updateSubmitListData(data)
        showListView()

    }

    /**
     * Limits the grid to four tiles: an optional video first, then images. When more than four
     * items exist, the fourth tile carries the count size - 3. For example, one video and five
     * images give size 6, so the video and two images fill three tiles, the third image gets 3,
     * and the last two images are dropped. With exactly four items the fourth tile gets 0.
     */
    private fun updateSubmitListData(data: AdplanUserCreativeItem) {
        var videoCount = 0
        mList.clear()
        if (!data.video.isNullOrEmpty()) {
            mList.add(TaskImagePreViewVo(data.video, 0, true))
            videoCount = 1
        }

        val images = data.images
        if (images != null) {
            val size = images.size + videoCount
            if (images != null && !images.isEmpty()) {

                for (item in images) {
                    // Tiles are added freely until three exist. The fourth is added only when the
                    // list holds exactly three, so every later image is skipped.
                    if (mList.size < 3) {
                        mList.add(TaskImagePreViewVo(item, 0, false))
                    } else {
                        if (mList.size == 3) {
                            if (size > 4) {
                                mList.add(TaskImagePreViewVo(item, size - 3, false))
                            } else {
                                mList.add(TaskImagePreViewVo(item, 0, false))
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Mirrors showSubmitItem, but the title comes from remark, the time from createTime, and the
     * tiles from attach.
     */
    private fun showBackFillItem(data: BackFillListItem, pos: Int, callback: RvEventCallback?) {
        if (data.remark == null || data.remark == "") {
            mBindView.tvTitle.setVisibility(View.GONE)
        } else {
            mBindView.tvTitle.setVisibility(View.VISIBLE)
            mBindView.tvTitle.setText(data.remark)
        }
        if (data.status == "2") {
            mBindView.tvStatus.setVisibility(View.VISIBLE)
            mBindView.tvStatus.setText("审核中")
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_orange_ff8f1f)
        } else if (data.status == "-1") {
            mBindView.tvStatus.setVisibility(View.VISIBLE)
            mBindView.tvStatus.setText("不通过")
            mBindView.tvStatus.setTextColorRes(mContext, R.color.c_red_f05454)
        } else {
            mBindView.tvStatus.setVisibility(View.GONE)
        }


        if (data.status == "-1") {
            mBindView.llReason.setVisibility(View.VISIBLE)
            if (StrUtil.calculateLength("" + data.reason) > 23) {
                mBindView.llAllReason.setVisibility(View.VISIBLE)
            } else {
                mBindView.llAllReason.setVisibility(View.GONE)
            }
        } else {
            mBindView.llReason.setVisibility(View.GONE)
        }
        mBindView.tvReason.setText(data.reason)
        mBindView.llAllReason.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                TaskDialogUtil.showContentExpandDialong(
                    mContext,
                    "原因",
                    "" + data.reason,

                )
            }
        })
        val time = data.createTime
        val timeLong = NumberUtil.toLongSafeDefalutZero(time) * 1000
        mBindView.tvDateTitle.setText("回填时间：")
        mBindView.tvDate.setText(TimeUtils.getTimeByFormat(timeLong, TimeUtils.SDF_1005))


        updateBackFillListData(data)
        showListView()

    }

    /**
     * Applies the same four-tile rule as updateSubmitListData to the attachments, with no separate
     * video slot. attachType 1 sets the flag that the submit path sets for its video. For example,
     * six attachments give three plain tiles plus a fourth carrying 6 - 3 = 3.
     */
    private fun updateBackFillListData(data: BackFillListItem) {

        val attach = data.attach
        val attachSize = attach?.size ?: 0


        mList.clear()
        if (attach != null && !attach.isEmpty()) {

            for (item in attach) {
                if (mList.size < 3) {
                    mList.add(TaskImagePreViewVo(item.attachUrl ?: "", 0, item.attachType == 1))
                } else {
                    if (mList.size == 3) {
                        if (attachSize > 4) {
                            mList.add(
                                TaskImagePreViewVo(item.attachUrl ?: "", attachSize - 3, item.attachType == 1)
                            )
                        } else {
                            mList.add(TaskImagePreViewVo(item.attachUrl ?: "", 0, item.attachType == 1))
                        }
                    }
                }
            }
        }
    }


    /**
     * On the first bind this sets up a four-column grid in which each tile takes one span, so four
     * tiles fill one row, and then attaches the adapter. On later binds the adapter already holds
     * mList, so notifying it is enough.
     */
    private fun showListView() {
        if (mBindView.rvImageContainer.adapter == null) {
            mBindView.rvImageContainer.layoutManager = GridLayoutManager(mContext, 4).apply {

                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
            mBindView.rvImageContainer.adapter = mPreViewAdapter;
        } else {
            mPreViewAdapter.notifyDataSetChanged()
        }

    }


    /**
     * Unlike the grid, the list passed here holds every item with no overflow count, serialized to
     * JSON under "iList", with the screen title under "ititle".
     */
    fun clickToPreviewList() {
        val intent = Intent(mContext, TaskMediaPreviewActivity::class.java)
        if (isSubmit) {
            intent.putExtra("ititle", "图片")
            var list: MutableList<TaskImagePreViewVo> = arrayListOf()

            // The video goes first, matching its position in the grid.
            if (!mAdplanUserCreativeItem?.video.isNullOrEmpty()) {
                list.add(TaskImagePreViewVo(mAdplanUserCreativeItem?.video ?: "", 0, true))
            }

            var images = mAdplanUserCreativeItem?.images
            if (images != null) {
                for (item in images) {
                    list.add(TaskImagePreViewVo(item, 0, false))
                }
            }
            intent.putExtra("iList", GsonUtil.toJson(list))

        } else {
            var list: MutableList<TaskImagePreViewVo> = arrayListOf()
            if (mBackFillListItem != null) {
                val attach = mBackFillListItem?.attach
                if (attach != null) {
                    for (item in attach) {
                        list.add(
                            TaskImagePreViewVo(
                                item.attachUrl ?: "",
                                0,
                                item.attachType == 1
                            )
                        )
                    }
                }
            }

            intent.putExtra("ititle", "图片/视频")
            intent.putExtra("iList", GsonUtil.toJson(list))


        }
        mContext.startActivity(intent)
    }
}
