/*
 * Shows the text body of a TaskV2H5Vo in a single text view. It ignores the position and the
 * callback and keeps no state between binds.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2H5ContentBinding
import com.evrobex.avatar.model.vo.task.v2.TaskV2H5Vo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskV2H5ContentHolder(private val mContext: Context, parent: ViewGroup): BaseHolder(mContext, parent, R.layout.holder_task_v2_h5_content){

    private var mBindView: HolderTaskV2H5ContentBinding = HolderTaskV2H5ContentBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // A non-matching item is ignored, which leaves any earlier text in place on a recycled
        // view.
        if (data !is TaskV2H5Vo) {
            return
        }
        mBindView.tvContent.text = data.content
    }
}
