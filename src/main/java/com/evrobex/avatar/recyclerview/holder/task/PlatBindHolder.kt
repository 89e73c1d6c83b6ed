/*
 * Renders one bound-channel account row from a BindChannelsItem: display name, avatar image,
 * creation time, follower and like counts, and a logo picked by the item's cid. BaseHolder
 * inflates holder_plat_bind, and the binding is taken from that itemView once, so each bind call
 * only rewrites view contents. Taps on the row go back to the adapter's callback with the row
 * position.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatBindBinding
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.tools.UserUtil

class PlatBindHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_plat_bind) {

    private val mContext: Context = context
    private var mBinding: HolderPlatBindBinding = HolderPlatBindBinding.bind(itemView)

    override fun initView() {}

    /**
     * Data of any other type is ignored, and the views keep whatever they showed for the last item
     * bound.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is BindChannelsItem) {
            mBinding.run {
                mBinding.tvName.text = UserUtil.getAvatarName(data.uid, data.nickname)
                GlideNetUtil.loadAvatar(mContext, data.head, ivAvatar)
                tvDate.text = "添加时间：${data.created}"
                // The tag is empty, so the callback can tell this row's taps apart only by pos,
                // which is the position at the time of binding.
                root.setOnClickListener { callback?.onClick(pos, "") }
                tvInfo.text = "粉丝数 ${data.fans}   获赞数 ${data.like}"
                // Only the four listed cid values set ivPlatLogo; for any other value this call
                // does not touch the logo view.
                when (data.cid) {
                    "1001" -> {
                        mBinding.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_dy))
                    }
                    "1002" -> {
                        mBinding.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_red))
                    }
                    "1003" -> {
                        mBinding.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_ks))
                    }
                    "1004" -> {
                        mBinding.ivPlatLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_user_logo_bilibili))
                    }
                }
            }
        }
    }
}
