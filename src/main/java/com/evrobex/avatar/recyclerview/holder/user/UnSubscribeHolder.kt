/*
 * Renders one choice in a list of UnSubscribeTypeBean items. Each row gets a divider above it
 * except the first, plus a title and a checked or unchecked image. An input area appears only for
 * the bean flagged isOther. Tapping the image only reports the position through the callback. The
 * holder never changes the bean, so the image changes only after the row is bound again.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderUnsubscribeTypeBinding
import com.evrobex.avatar.model.bean.UnSubscribeTypeBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class UnSubscribeHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_unsubscribe_type) {

    private val mContext: Context
    private var mBinding: HolderUnsubscribeTypeBinding

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UnSubscribeTypeBean) return
        // Position 0 hides the divider so no line sits above the first row. Every branch sets
        // visibility, so a recycled row is always reset.
        if (pos != 0)
            mBinding.ivDivider.visibility = View.VISIBLE
        else
            mBinding.ivDivider.visibility = View.GONE

        data.apply {
            // isOther alone decides whether the input area shows, whatever isChecked is.
            if (isOther) {
                mBinding.llInput.visibility = View.VISIBLE
            } else {
                mBinding.llInput.visibility = View.GONE
            }
            mBinding.tvTitle.text = this.name
            if (this.isChecked) {
                mBinding.ivChecked.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_plat_checked_task
                    )
                )
            } else {
                mBinding.ivChecked.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.iv_plat_uncheck_task
                    )
                )
            }
            // The listener is set anew on each bind so pos matches the row now shown. Only the
            // check image takes taps, not the whole row.
            mBinding.ivChecked.setOnClickListener {
                callback?.onClick(pos, "")
            }
        }
    }

    init {
        mContext = context
        mBinding = HolderUnsubscribeTypeBinding.bind(itemView)
    }

    override fun initView() {

    }
}
