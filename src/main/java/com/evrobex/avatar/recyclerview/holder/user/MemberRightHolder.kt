/*
 * Shows one member-benefit row. The binding is created once in init, and each MemberRightVo bound
 * sets the logo from a drawable resource and the name text.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMemberRightBinding
import com.evrobex.avatar.model.vo.user.MemberRightVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class MemberRightHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_member_right) {
    private val mContext: Context
    private var mBindView: HolderMemberRightBinding
    public override fun initView() {

    }

    /**
     * Other data types are ignored, and the views keep what they held before. data.logo goes to
     * ContextCompat.getDrawable, so it must be a drawable resource id.
     */
    public override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MemberRightVo) {
            return
        }
        mBindView!!.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, data.logo))
        mBindView!!.tvRightName.setText(data.name)
    }

    init {
        mContext = context
        mBindView = HolderMemberRightBinding.bind(itemView)
    }
}
