/*
 * Binds one task media tile in a RecyclerView list. A video tile shows a background and play icon
 * in place of a cover, while an image tile loads its cover from the network. A positive count adds
 * a mask labelled "+count". A tap opens the video player or the image viewer, or, for an image
 * tile with a count, hands the tap back to the list through the callback.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2ImageBinding
import com.evrobex.avatar.model.vo.task.v2.TaskImagePreViewVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskImageHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_v2_image) {

    companion object {
        /**
         * Event key passed to RvEventCallback.onClick so the list can tell a preview request apart
         * from other events.
         */
        val EVENT_TO_PREVIEW = "eventToPreview"
    }

    private val mContext:Context
    private var mBindView:HolderTaskV2ImageBinding
    init {
        mContext = context
        mBindView = HolderTaskV2ImageBinding.bind(itemView)
    }

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data of another type returns early, so the views keep whatever the last bind set.
        if (data !is TaskImagePreViewVo) {
            return
        }

        val vo = data as TaskImagePreViewVo
        // Both branches set every visibility, so a recycled holder carries no state over from its
        // previous item.
        if (vo.isVideo) {
            mBindView.ivBgColor.visibility = View.VISIBLE
            mBindView.ivPlayerLogo.visibility = View.VISIBLE
            mBindView.ivCover.visibility = View.GONE
        } else {
            mBindView.ivBgColor.visibility = View.GONE
            mBindView.ivPlayerLogo.visibility = View.GONE
            mBindView.ivCover.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, vo.cover, mBindView.ivCover)
        }

        // A count of 3 shows "+3", while zero or a negative count hides both the mask and the
        // label.
        if (vo.count > 0) {
            mBindView.ivMask.visibility = View.VISIBLE
            mBindView.tvCount.visibility = View.VISIBLE
            mBindView.tvCount.text = "+" + vo.count
        } else {
            mBindView.ivMask.visibility = View.GONE
            mBindView.tvCount.visibility = View.GONE
        }

        // Videos open the player; items with a remaining count let the list handle the preview
        mBindView.root.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                if (data.isVideo) {
                    clickToVideo(data.cover)
                } else {
                    if (data.count > 0) {
                        callback?.onClick(pos, EVENT_TO_PREVIEW)
                    } else {
                        clickToImageExpand(data.cover)
                    }
                }
            }
        })
    }

    fun clickToVideo(data:String) {
        PageUtil.toPreViewVideo(mContext, data)
    }

    fun clickToImageExpand(data:String) {
        PageUtil.toPreViewImage(mContext, data)
    }
}
