/*
 * Binds a plain String as the area name in zztvName; non-String data leaves the view unchanged,
 * and callback and pos are not used.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskAreaBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskAreaHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_task_area) {

    private val mContext: Context = context
    private var mBindView: HolderTaskAreaBinding = HolderTaskAreaBinding.bind(itemView)

    override fun initView() {}

    /**
     * No click listener is set, so area rows only display text.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is String){
            mBindView.zztvName.text = data
        }
    }
}
