/*
 * Feeds UserLogoHolder views with a count of Integer.MAX_VALUE, and no data list is held. In place
 * of an item, each bind passes the current offset and the position.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.UserLogoHolder

/**
 *   @desc   : 我的页里面 logo 轮播
 */
class UserLogoAdapter(context: Context) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context
    private var mOffset = 0 //位置偏移量


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return UserLogoHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(mOffset , position, null)
    }


    /**
     * This only stores the value. Rows already on screen keep the old offset until they are bound
     * again.
     */
    fun updateOffSet(offset: Int) {
        mOffset = offset
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}
