/*
 * Holds the footer row of the task home list. It accepts only String items and sets no text,
 * images or listeners, so the row shows its layout as inflated.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskHomeFooterBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.SystemUtil

class TaskHomeFooterHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_home_footer) {

    private val mContext = context
    private var mBindView = HolderTaskHomeFooterBinding.bind(itemView)

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        // Any other data returns at once, and the string's content is not read.
        if (data !is String) {
            return
        }
        SystemUtil.getScreenHeightDefault(mContext)
        if (mBindView.llRoot.layoutParams is LinearLayout.LayoutParams) {
        }
    }

    override fun initView() {

    }
}
