/*
 * Binds one selectable scene tile, where the item's isChecked flag picks blue or grey styling for
 * the frame and name. The icon and name are then loaded, and a tap reports the position to the
 * callback. Data that is not a TaskSceneVo leaves the view untouched.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskBgmBinding
import com.evrobex.avatar.model.vo.task.TaskSceneVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskSenceHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_bgm) {

    private val mContext: Context = context

    private var mBindView: HolderTaskBgmBinding = HolderTaskBgmBinding.bind(itemView)

    override fun initView() {
    }


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskSceneVo) { // 无效data
            return
        }
        // Only the exact string "1" counts as selected, and null or any other value gets the grey
        // style. Both branches set the background, stroke and text colour so a recycled view does
        // not keep the previous row's style.
        if (data.isChecked == "1") {
            mBindView.zzflAvatar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2_rate30))
            mBindView.zzflAvatar.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            mBindView.zzflAvatar.setStrokeWidth(2f)

            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        } else {
            mBindView.zzflAvatar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_999999_rate30))
            mBindView.zzflAvatar.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_grey_999999_rate30))
            mBindView.zzflAvatar.setStrokeWidth(2f)

            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        }
        GlideNetUtil.loadUrl(mContext, data.icon, mBindView.ivAvatar)
        mBindView.tvName.text = data.name

        // The tap sends an empty event string and changes no styling here, so the receiver must
        // update isChecked and rebind for the highlight to move.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                callback?.onClick(pos, "")
            }
        })
    }

}
