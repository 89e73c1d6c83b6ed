/*
 * Binds one tag into a single text view for the horizontal tag strip. It accepts either a plain
 * String or a PlatTagVo and shows the string itself or the tag's name.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatAccountTagBinding
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TaskPlatAccountTagHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_plat_account_tag) {
    private var mBindView = HolderPlatAccountTagBinding.bind(itemView)


    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type leaves the text as it was from the last bind.
        when (data) {
            is String -> {
                mBindView.zztvTag.text = data
            }
            is PlatTagVo -> {
                mBindView.zztvTag.text = data.name
            }
        }

    }

    override fun initView() {
    }
}
