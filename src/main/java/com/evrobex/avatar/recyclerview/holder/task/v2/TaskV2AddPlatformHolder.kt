/*
 * Binds one TaskAddPlatVo as a selectable platform row. The item's platform code is matched
 * against the platformCode of four PlatformType entries to choose the displayed name and circular
 * logo. isChecked picks the check-mark drawable, and a tap on the root reports the row's position
 * through RvEventCallback. The holder never changes isChecked itself, so a new selection appears
 * only when the item is updated and the row is bound again.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2AddPlatformBinding
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.task.v2.TaskAddPlatVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.tools.setImageRes

/**
 * 任务发布者的单个平台
 */
class TaskV2AddPlatformHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_v2_add_platform) {
    private val mContext: Context = context
    private var mBindView: HolderTaskV2AddPlatformBinding = HolderTaskV2AddPlatformBinding.bind(itemView)
    override fun initView() {
    }

    /**
     * This is the only place the row's views are set. It runs each time the row is bound, so every
     * visual state must be written here.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskAddPlatVo) {
            return
        }
        // The divider is visible only at pos 0 and gone everywhere else. Both branches set it
        // explicitly, so a recycled row cannot keep the wrong visibility.
        if (pos == 0) {
            mBindView.viewdivider.visibility = View.VISIBLE
        } else {
            mBindView.viewdivider.visibility = View.GONE
        }
        val item = data
        val platform = item.platform
        // A code that matches none of the four platform codes sets neither the name nor the logo,
        // so the row keeps the text and image from its previous bind.
        if (platform == PlatformType.DY.platformCode) {
            mBindView.tvName.text = PlatformType.DY.platformName
            mBindView.ivLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
        } else if (platform == PlatformType.KS.platformCode) {
            mBindView.tvName.text = PlatformType.KS.platformName
            mBindView.ivLogo.setImageRes(mContext, R.drawable.iv_ks_circle_task)
        } else if (platform == PlatformType.XHS.platformCode) {
            mBindView.tvName.text = PlatformType.XHS.platformName
            mBindView.ivLogo.setImageRes(mContext, R.drawable.iv_xhs_circle_task)
        } else if (platform == PlatformType.SPH.platformCode) {
            mBindView.tvName.text = PlatformType.SPH.platformName
            mBindView.ivLogo.setImageRes(mContext, R.drawable.iv_sph_circle_task)
        }

        //处理选中
        if (item.isChecked) {
            // The check icon is always reset from isChecked on each bind, unlike the name and
            // logo.
            mBindView.ivchecked.setImageRes(mContext, R.drawable.iv_plat_checked_task)
        } else {
            mBindView.ivchecked.setImageRes(mContext, R.drawable.iv_plat_uncheck_task)
        }

        // A new listener is set on every bind and captures the current pos. The second argument is
        // always an empty string. When callback is null, the tap does nothing.
        mBindView.root.setOnClickListener {
            callback?.onClick(pos, "")

        }
    }
}
