/*
 * Binds one TaskTypeItem into a list row. Its tName goes into the label, and its mSelected flag
 * picks a dark or grey text colour and shows or hides the indicator image. Tapping the label
 * reports the row position to the supplied callback.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTypeBinding
import com.evrobex.avatar.model.bean.TaskTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskTypeHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_type) {
    private var mBinding: HolderTaskTypeBinding? = null
    private val mContext: Context

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Items of any other type leave the row exactly as it was last bound.
        if (data !is TaskTypeItem) {
            return
        }
        val bean = data

        mBinding!!.tvName.text = data.tName
        // Both branches set the colour and the indicator visibility, so a recycled row never keeps
        // the look of the item it showed before.
        if (bean.mSelected) {
            mBinding!!.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
            mBinding!!.ivIndicate.visibility = View.VISIBLE
        } else {
            mBinding!!.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
            mBinding!!.ivIndicate.visibility = View.GONE
        }

        mBinding!!.tvName.setOnClickListener {
            callback?.onClick(pos, "")
        }
    }

    init {
        mContext = context
        mBinding = HolderTaskTypeBinding.bind(itemView)
    }
}
