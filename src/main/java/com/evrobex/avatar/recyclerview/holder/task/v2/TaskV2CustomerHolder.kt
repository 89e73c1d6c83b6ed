/*
 * Shows a String as a tag label. Tapping the label asks WxManager to launch a customer-service
 * chat through launchKfc. The label text comes from the bound data, but every row opens the same
 * fixed URL.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2CustomerBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 客服holder
 */
class TaskV2CustomerHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_v2_customer) {
    private val mContext: Context = context
    private var mBindView: HolderTaskV2CustomerBinding = HolderTaskV2CustomerBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Only String data is bound, and anything else leaves the label as it was.
        if (data !is String) {
            return
        }
        // Calling toString on a String returns the same text, so the label shows the data exactly.
        mBindView.zztvTag.text = data.toString()
        mBindView.zztvTag.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(vi: View?) {
                // The target URL is a constant inside the listener, so every tag opens the same
                // chat whatever its text.
                WxManager.getInstance().launchKfc(
                    mContext,
                    "https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER"
                );
            }

        })

    }
}
