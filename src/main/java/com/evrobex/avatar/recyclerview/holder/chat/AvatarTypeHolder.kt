/*
 * Fills a row of an avatar-type list. Only the position changes its look: the first row gets
 * rounded top corners and a visible placeholder view, and every other row is square-topped with no
 * placeholder. Each row loads the same fixed image address into ivBigPng.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderAvatarTypeBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class AvatarTypeHolder(context: Context , parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_avatar_type) {

    private val mContext = context

    private var mBindView: HolderAvatarTypeBinding = HolderAvatarTypeBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Non-String data leaves the row untouched. The string's content is not read past this
        // check.
        if (data !is String) {return}

        if(pos == 0){
            // The dimension from resources goes through DipUtil.px2dip before it is used as the
            // top corner radius.
            mBindView.zzllItemRoot.setRadiusTop(DipUtil.px2dip(mContext,mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_12)).toFloat())
            mBindView.viewPlaceHolder.visibility = View.VISIBLE
        }else{
            // Recycled rows must reset the radius and placeholder, or a holder first used at
            // position 0 would keep its rounded top.
            mBindView.zzllItemRoot.setRadiusTop(0f)
            mBindView.viewPlaceHolder.visibility = View.GONE
        }

        GlideNetUtil.loadUrl(mContext,"https://gd-hbimg.huaban.com/ecfda1478fef5f2aaa04ca3198a79146a14b10dd74961-iRQCDm_fw658webp",mBindView.ivBigPng)
    }
}
