/*
 * Fills the header of a bound channel row from a BindChannelsItem. The avatar is loaded through
 * GlideNetUtil, and the name comes from UserUtil.getAvatarName using uid and nickname. The fan and
 * like counts are shown, and a circle overlay is toggled by a string flag.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatDyHeaderBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.tools.UserUtil

class PlatDyHeaderHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_plat_dy_header) {
    private val mContext: Context
    private var mBindView: HolderPlatDyHeaderBinding
    public override fun initView() {}
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not a BindChannelsItem returns before any view is touched.
        if (data !is BindChannelsItem) {
            return
        }
        val bindDataItem: BindChannelsItem = data
        GlideNetUtil.loadAvatar(mContext, bindDataItem.head, mBindView!!.ivAvatar)
        mBindView!!.tvName.setText(UserUtil.getAvatarName(bindDataItem.uid, bindDataItem.nickname))
        mBindView.tvDyNo.setText("抖音号：888888")
        mBindView!!.tvFansNum.setText(bindDataItem.fans)
        mBindView.tvFlowerNum.setText(bindDataItem.like)
        mBindView.tvWorkNum.setText("99999999999999999")
        // Only the exact string "1" shows flCircle; null, "0" or any other value hides it. Because
        // both cases set the visibility, a recycled row does not keep the circle from the previous
        // item.
        if (bindDataItem.iIsShowCircle != null && (bindDataItem.iIsShowCircle == "1")) {
            mBindView!!.flCircle.setVisibility(View.VISIBLE)
        } else {
            mBindView!!.flCircle.setVisibility(View.GONE)
        }
    }

    init {
        mContext = context
        mBindView = HolderPlatDyHeaderBinding.bind(itemView)
    }
}
