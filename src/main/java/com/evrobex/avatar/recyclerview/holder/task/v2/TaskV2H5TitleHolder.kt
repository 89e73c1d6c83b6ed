/*
 * Puts the title of a TaskV2H5Vo into a text view. Nothing else is bound or stored.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2H5TitleBinding
import com.evrobex.avatar.model.vo.task.v2.TaskV2H5Vo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskV2H5TitleHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_task_v2_h5_title){

    private var mBindView: HolderTaskV2H5TitleBinding = HolderTaskV2H5TitleBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Other item types return early and leave the earlier title showing.
        if(data !is TaskV2H5Vo){
            return
        }
        mBindView.tvTitle.text = data.title
    }
}
