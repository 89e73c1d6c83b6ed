/*
 * Binds one TaskStepVo into a step row. The numeric step picks the label text and a logo drawable,
 * and isChecked picks which of that step's two drawables is set. BaseHolder is created with the
 * holder_task_step layout, and the binding is made once over itemView. All the work happens in
 * bindDataByPos, which runs for each bound position. Data of any other type is ignored, and the
 * row registers no click handling.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskStepBinding
import com.evrobex.avatar.model.vo.task.v2.TaskStepVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.tools.setImageRes

/**
 * 任务进度的view
 */
class TaskStepHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_step) {
    /**
     * Kept so that setImageRes can resolve drawables against this context on every bind.
     */
    private val mContext: Context = context
    /**
     * Bound once at construction, so each later bind writes into the same views of the recycled
     * itemView.
     */
    private var mBindView: HolderTaskStepBinding = HolderTaskStepBinding.bind(itemView)
    override fun initView() {
    }

    /**
     * pos and callback are unused here, because a step row only displays state.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Non-TaskStepVo data returns early and changes nothing, so the row keeps whatever an
        // earlier bind wrote into it.
        if (data !is TaskStepVo) {
            return
        }
        val item = data
        // Only steps 1 through 8 have a branch, and each branch sets both the label and the logo.
        // Any other step value sets neither, leaving the text and image from the row's previous
        // use. For example, step 3 with isChecked false shows the step-3 label and
        // iv_step3_audit_uncheck_task, while the same step with isChecked true shows
        // iv_step3_audit_checked_task.
        when (item.step) {
            1 -> {
                mBindView.tvStepName.text = "报名"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step1_register_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step1_register_checked_task)
                }
            }
            2 -> {
                mBindView.tvStepName.text = "提交"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step2_submit_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step2_submit_uncheck_task)
                }
            }
            3 -> {
                mBindView.tvStepName.text = "审核"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step3_audit_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step3_audit_uncheck_task)
                }
            }
            4 -> {
                mBindView.tvStepName.text = "发布"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step4_pub_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step4_pub_uncheck_task)
                }
            }
            5 -> {
                mBindView.tvStepName.text = "下载"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step5_download_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step5_download_checked_task)
                }
            }
            6 -> {
                mBindView.tvStepName.text = "回填"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step6_fill_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step6_fill_checked_task)
                }
            }
            7 -> {
                mBindView.tvStepName.text = "结算"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step7_clear_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step7_clear_uncheck_task)
                }
            }
            8 -> {
                mBindView.tvStepName.text = "完成"
                if (item.isChecked) {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step8_finish_checked_task)
                } else {
                    mBindView.ivStepLogo.setImageRes(mContext, R.drawable.iv_step8_finish_uncheck_task)
                }
            }
        }

    }
}
