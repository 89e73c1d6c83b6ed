/*
 * Binds an AplanTagItem into one tag row: it shows the item's name, takes the text and background
 * colours from the item's colour strings, and shows a logo through GlideNetUtil only when the logo
 * is not blank. Data of any other type is ignored.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2TagBinding
import com.evrobex.avatar.model.bean.AplanTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil

/**
 * <p>标签</p>
 *
 */
class TaskV2TagHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_v2_tag) {
    //拿到绑定的控件
    private var mBindView: HolderTaskV2TagBinding = HolderTaskV2TagBinding.bind(itemView)
    private val mContext = context

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any other data type returns before anything is set, so a recycled row keeps whatever it
        // showed before.
        if (data !is AplanTagItem) {
            return
        }
        val item = data
        mBindView.zztvTaskTag.text = item.name
        // Color.parseColor throws on a string it cannot parse. If the text colour fails, the
        // background line is skipped too, because both share this try.
        try {
            mBindView.zztvTaskTag?.setTextColor(Color.parseColor(data.color))
            mBindView.zzllItem?.setBackgroundColor(Color.parseColor(data?.bgColor))
        } catch (e: Exception) {
            BuglyLogger.d("TaskV2TagHolder:" + e.message)
        }
        // Both branches set visibility, because a recycled holder may still carry GONE or VISIBLE
        // from its last item.
        if (StrUtil.isBlank(item.logo)) {
            mBindView.ivLogo.setVisibility(View.GONE)
        } else {
            mBindView.ivLogo.setVisibility(View.VISIBLE)
            GlideNetUtil.loadUrl(mContext, item.logo, mBindView.ivLogo)
        }
    }
}
