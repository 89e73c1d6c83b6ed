/*
 * Shows one selectable avatar choice from a TaskAvatarVo: its icon, its name and a selected or
 * unselected frame. The selection state comes only from isChecked, where "1" means selected. The
 * holder reads isChecked but never changes it, and a tap only reports the position through the
 * callback. Whatever updates isChecked must rebind the row before the style changes.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskAvatarBinding
import com.evrobex.avatar.model.vo.task.TaskAvatarVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskAvatarHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_task_avatar) {

    private val mContext: Context = context
    private var mBindView: HolderTaskAvatarBinding = HolderTaskAvatarBinding.bind(itemView)

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is TaskAvatarVo) {
            // Each styling call appears in both branches because a recycled holder keeps the
            // previous item's colors; the stroke width is 2.0f either way, so only the colors mark
            // the selection.
            if (data.isChecked == "1") {
                mBindView.zzflAvatar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_ecf9fe))
                mBindView.zzflAvatar.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
                mBindView.zzflAvatar.setStrokeWidth(2.0f)
                mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            } else {
                // When unselected, the background and the stroke use the same grey, so the border
                // blends into the fill.
                mBindView.zzflAvatar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
                mBindView.zzflAvatar.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6))
                mBindView.zzflAvatar.setStrokeWidth(2.0f)
                mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
            }
            GlideNetUtil.loadUrl(mContext, data.icon, mBindView.ivAvatar)
            mBindView.tvName.text = data.name
            mBindView.root.setOnClickListener(object: IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    callback?.onClick(pos, "")
                }
            })
        }
    }
}
