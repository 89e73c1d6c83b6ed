/*
 * Binds one invitation record row from a UserInviteItem. It shows the avatar, a name built by
 * UserUtil.getAvatarName, the created date as received, and an identity logo that appears only for
 * roles "1" and "2".
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderInviteRecordBinding
import com.evrobex.avatar.model.bean.UserInviteItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.tools.UserUtil

class InviteRecordHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_invite_record) {
    private val mContext = context
    private val mBinding = HolderInviteRecordBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserInviteItem) return
        GlideNetUtil.loadAvatar(mContext, data.head, mBinding.ivAvatar)
        mBinding.tvName.text = UserUtil.getAvatarName(data.uid, data.nick)
        mBinding.tvDate.text = data.created
        // Hidden first so that a recycled row shows no logo unless one of the role checks below
        // matches; any other role leaves it hidden.
        mBinding.ivIdentityLogo.visibility = View.GONE
        if (data.role == "1") {
            mBinding.ivIdentityLogo.visibility = View.VISIBLE
            // Roles "1" and "2" differ only in which drawable the logo shows.
            mBinding.ivIdentityLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_logo_agent))
        } else if (data.role == "2") {
            mBinding.ivIdentityLogo.visibility = View.VISIBLE
            mBinding.ivIdentityLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_logo_recommond))
        }
    }
}
