/*
 * Binds an AplanListLiteItem as the brand name followed by " | " in tvCompany and the task name in
 * tvTaskname. Data of any other type is ignored and the views keep whatever they showed before.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2LookBinding
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

/**
 * 描述:可以接的任务
 */
class TaskV2LookHolder(
    context: Context,
    parent: ViewGroup,
) : BaseHolder(
    context,
    parent,
    R.layout.holder_task_v2_look,
) {

    private val mContext: Context = context

    /**
     * The view binding is created once from itemView and reused on every bind.
     */
    private var mBindView: HolderTaskV2LookBinding

    init {
        mBindView = HolderTaskV2LookBinding.bind(itemView)
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanListLiteItem) {
            return
        }
        val tempTextList = data.toString().split("&")
        mBindView.tvCompany.text = data.brandName + " | "
        mBindView.tvTaskname.text = data.name
    }

}
