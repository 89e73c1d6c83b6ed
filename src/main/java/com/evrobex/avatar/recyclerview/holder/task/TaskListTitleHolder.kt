/*
 * Renders one selectable title from a CommStrBean. The text is blue when isChecked is set and dark
 * grey otherwise, and a tap reports the row position to the callback with an empty tag. This
 * holder only reads isChecked, so the callback owner must change it and rebind for the highlight
 * to move.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskListTitleBinding
import com.evrobex.avatar.model.bean.CommStrBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskListTitleHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_list_title) {

    private val mContext = context
    private var mBinding: HolderTaskListTitleBinding = HolderTaskListTitleBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is CommStrBean) return

        mBinding.tvTitleName.text = data!!.name
        if (data!!.isChecked){
            mBinding.tvTitleName.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0096f3))
        }else{
            mBinding.tvTitleName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_333333))
        }
        mBinding.tvTitleName.setOnClickListener {
            callback?.onClick(pos , "")
        }
    }

    override fun initView() {
    }
}
