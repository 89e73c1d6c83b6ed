/*
 * Binds one owned asset into a list row and picks a layout from the item's type string: "1" for a
 * box, "10086" for a group and "100" for a single numbered item. Each branch sets the visibility
 * of the alias, status icon and count views itself. It then fills the cover and name and sets a
 * row click that opens the detail activity for that type, with the item in a Bundle under "data".
 */
package com.evrobex.avatar.recyclerview.holder.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.main.DataAssetBoxDetailActivity
import com.evrobex.avatar.activity.main.DataAssetDetailActivity
import com.evrobex.avatar.activity.main.DataAssetGroupActivity
import com.evrobex.avatar.databinding.HolderPrivilegeItemBinding
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class PrivilegeItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_privilege_item) {
    private val mContext: Context = context
    private var mBindView: HolderPrivilegeItemBinding = HolderPrivilegeItemBinding.bind(itemView)
    override fun initView() {}
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserItemsItem) return
        // Any other type matches no branch, so nothing is rebound and a recycled row keeps the
        // previous item's content and click target.
        when (data.type) {
            "1" -> {
                boxView(data)
            }
            "10086" -> {
                pxGroupView(data)
            }
            "100" -> {
                pxView(data)
            }
        }
    }

    /**
     * Box rows hide the alias and status icon, load the cover from the item's icon URL and show
     * the count, for example num 3 as "X3".
     */
    private fun boxView(data: UserItemsItem) {
        mBindView.zztvAlias.visibility = View.GONE
        mBindView.ivPxStatus.visibility = View.GONE
        GlideNetUtil.loadUrl(mContext, data.icon, mBindView.ivCover)
        mBindView.zztvNum.visibility = View.VISIBLE
        mBindView.zztvNum.text = "X" + data.num
        mBindView.tvItemName.text = data.name
        mBindView.flItemRoot.setOnClickListener {
            val intent = Intent(mContext, DataAssetBoxDetailActivity::class.java)
            val bundle = Bundle()
            // putSerializable needs UserItemsItem to implement Serializable.
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Single items show the alias and an activation icon and hide the count. Any value of actived
     * other than true picks the unactivated drawable.
     */
    private fun pxView(data: UserItemsItem) {
        mBindView.zztvAlias.visibility = View.VISIBLE
        mBindView.zztvAlias.text = "编号" + data.alias
        mBindView.ivPxStatus.visibility = View.VISIBLE
        if (data.actived == true) {
            mBindView.ivCover.alpha = 1f
            mBindView.ivPxStatus.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.iv_privilege_activated))
        } else {
            mBindView.ivCover.alpha = 1f
            mBindView.ivPxStatus.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.iv_privilege_unactivated))
        }
        GlideNetUtil.loadUrl(mContext, data.icon, mBindView.ivCover)
        mBindView.zztvNum.visibility = View.GONE
        mBindView.tvItemName.text = data.name
        mBindView.flItemRoot.setOnClickListener {
            val intent = Intent(mContext, DataAssetDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    /**
     * Group rows use the same visibility as box rows. The cover is a fixed local drawable instead
     * of a URL, and the click opens DataAssetGroupActivity.
     */
    private fun pxGroupView(data: UserItemsItem) {
        mBindView.zztvAlias.visibility = View.GONE
        mBindView.ivPxStatus.visibility = View.GONE
        mBindView.ivCover.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.iv_agent_group))
        mBindView.zztvNum.visibility = View.VISIBLE
        mBindView.zztvNum.text = "X" + data.num
        mBindView.tvItemName.text = data.name
        mBindView.flItemRoot.setOnClickListener {
            val intent = Intent(mContext, DataAssetGroupActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
