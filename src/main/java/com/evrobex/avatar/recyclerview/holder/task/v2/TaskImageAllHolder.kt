/*
 * Renders one TaskImagePreViewVo tile and opens a preview when it is tapped. isVideo decides the
 * look: a video shows a background and a play logo with the cover view hidden, while an image
 * loads cover into ivCover. The click listener checks isVideo again and routes to
 * PageUtil.toPreViewVideo or toPreViewImage, passing cover in both cases.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2ImageAllBinding
import com.evrobex.avatar.model.vo.task.v2.TaskImagePreViewVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 *  Des 任务配图Holder 适用于所有Rv
 */
class TaskImageAllHolder(context: Context, parent: ViewGroup) :BaseHolder(context,parent, R.layout.holder_task_v2_image_all){

	private var mBindView: HolderTaskV2ImageAllBinding = HolderTaskV2ImageAllBinding.bind(itemView)
	private val mContext = context

	override fun initView() {

	}

	/**
	 * [data] 数据类型为[TaskImagePreViewVo]
	 * [pos] item已经生效的索引
	 * [callback] 事件监听回调
	 */
	override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
		if (data !is TaskImagePreViewVo) return
		// No image is loaded for a video item, and ivCover is hidden, so the tile shows only
		// ivBgColor and the play logo.
		if(data.isVideo){
			//这是视频
			mBindView.ivBgColor.isVisible=true
			mBindView.ivPlayerLogo.isVisible=true
			mBindView.ivCover.isVisible=false
		}else{
			//这是图片
			mBindView.ivBgColor.isVisible=false
			mBindView.ivPlayerLogo.isVisible=false
			mBindView.ivCover.isVisible=true
			GlideNetUtil.loadUrl(mContext,data.cover,mBindView.ivCover)
		}
		// The mask and the count badge are hidden on every bind, whichever branch ran.
		mBindView.ivMask.isVisible=false
		mBindView.tvCount.isVisible=false
		
		mBindView.root.setOnClickListener(object :IntervalOnClickListener(){
			override fun intervalOnClick(view: View?) {
				// The listener closes over this bind's data, and each bind replaces it, so a tap
				// acts on the item most recently bound to the view.
				if((data as TaskImagePreViewVo).isVideo){
					clickToVideo((data as TaskImagePreViewVo).cover)
				}else{
					if((data as TaskImagePreViewVo).count>0){
						clickToImageExpand((data as TaskImagePreViewVo).cover)
					}else{
						clickToImageExpand((data as TaskImagePreViewVo).cover)
					}
				}
			}
		})
	}
	
	/**
	 * 跳转Video视频播放
	 */
	private fun clickToVideo(data:String){
		// For a video, the cover string is what gets passed on to the video preview.
		PageUtil.toPreViewVideo(mContext,data)
	}

	/**
	 * 跳转图片预览
	 */
	private fun clickToImageExpand(data:String){
	PageUtil.toPreViewImage(mContext,data)
	}
	
}
