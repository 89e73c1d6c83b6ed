/*
 * Shows one task-detail banner asset as a cover image, with a play icon for video assets.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskCoverBinding
import com.evrobex.avatar.model.bean.AdBannerItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

/**
 *  Des: 视频封面Holder
 *  数据是任务详情中的banner封面
 */
class TaskCoverHolder(context:Context,parent: ViewGroup):BaseHolder(context,parent,R.layout.holder_task_cover){
	private var mBindView: HolderTaskCoverBinding =HolderTaskCoverBinding.bind(itemView)
	private val mContext=context
	
	override fun initView() {
	}
	
	override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
		if(data !is AdBannerItem) return
		//1视频 2图片
		when(data.assetType){
			"1"->{
				mBindView.ivPlayer.isVisible=true
				//加载图片
				GlideNetUtil.loadUrl(mContext,data.url,mBindView.ivCover)
			}
			"2"->{
				//加载图片
				mBindView.ivPlayer.isVisible=false
				GlideNetUtil.loadUrl(mContext,data.url,mBindView.ivCover)
			}
		}
	
	}
	
}
