/*
 * Draws one attribute value as a selectable chip and reports taps on it. Values whose hasStore is
 * "1" are enabled; they are styled orange when isChecked is "1" and dark on light grey otherwise.
 * All other values are greyed out and disabled. The chip's click goes through
 * IntervalOnClickListener to the callback passed to bindDataByPos.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSubSkuItemBinding
import com.evrobex.avatar.model.bean.AttralItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class SubSkuItemHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_sub_sku_item) {

    private val mBindView : HolderSubSkuItemBinding = HolderSubSkuItemBinding.bind(itemView)
    private val mContext = context
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Non-AttralItem data leaves the previous text, colours and listener in place.
        if (data !is AttralItem) return
        mBindView.zztv.text = data.attrVal
        if ("1" == data.hasStore) {
            if ("1" == data.isChecked) {
                mBindView.zztv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange_ff8f1f
                    )
                )
                mBindView.zztv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fdf7ed))
                // Only the checked state shows a visible border; the other states paint the stroke
                // in the fill colour while keeping the width at 1f.
                mBindView.zztv.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
                mBindView.zztv.setStrokeWidth(1f)
            } else {

                mBindView.zztv.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_black_0f1017
                    )
                )
                mBindView.zztv.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey_f9f9f9
                    )
                )
                mBindView.zztv.setStrokeColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey_f9f9f9
                    )
                )
                mBindView.zztv.setStrokeWidth(1f)
            }
            mBindView.zztv.isEnabled = true
            // Each bind replaces any earlier listener and captures pos here, so a tap reports the
            // position from the latest bind, with an empty event name.
            mBindView.zztv.setOnClickListener(object :IntervalOnClickListener(){
                override fun intervalOnClick(v: View) {
                    callback?.onClick(pos, "")
                }
            })
        } else {
            mBindView.zztv.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_aeaeb2))
            mBindView.zztv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f9f9f9))
            mBindView.zztv.setStrokeColor(ContextCompat.getColor(mContext, R.color.c_grey_f9f9f9))
            mBindView.zztv.setStrokeWidth(1f)
            // This branch sets no listener; disabling the view keeps a listener left from an
            // earlier bind from receiving taps.
            mBindView.zztv.isEnabled = false
        }
    }

    override fun initView() {
    }
}
