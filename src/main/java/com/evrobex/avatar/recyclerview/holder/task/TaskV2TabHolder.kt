/*
 * Renders a TabVo as a tab in a list, showing its name. The isChecked flag switches between a
 * larger bold label with the zzflTabbar view visible and a smaller normal label with that view
 * gone. A tap on the whole row goes through IntervalOnClickListener and hands the row position to
 * the callback.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2TabBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskV2TabHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_task_v2_tab) {
    private var mBindView: HolderTaskV2TabBinding? = null
    override fun initView() {}
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TabVo) {
            return
        }
        val vo = data
        mBindView!!.tvName.text = vo.name
        if (vo.isChecked) {
            // getDimension yields pixels, while TextView.textSize expects a scaled unit, so the
            // value is passed through DipUtil.px2dip first. Both branches do this, so recycled
            // rows always get the size that matches their state.
            mBindView!!.tvName.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_19)).toFloat()
            mBindView!!.tvName.setTypeface(null, Typeface.BOLD)
            mBindView!!.zzflTabbar.visibility = View.VISIBLE
        } else {
            mBindView!!.tvName.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_15)).toFloat()
            mBindView!!.tvName.setTypeface(null, Typeface.NORMAL)
            mBindView!!.zzflTabbar.visibility = View.GONE
        }
        mBindView!!.root.setOnClickListener(object : IntervalOnClickListener() {
            public override fun intervalOnClick(v: View) {
                callback?.onClick(pos, "")
            }
        })
    }

    init {
        mBindView = HolderTaskV2TabBinding.bind(itemView)
    }
}
