/*
 * Binds one AplanListItem from the task list into a brand card. The logo goes to
 * GlideNetUtil.loadUrl, budgetType decides how the reward fills three text views, and tapping the
 * card starts TaskV2DetailActivity for that item. Only bindDataByPos does any work, and it ignores
 * any other data type.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.databinding.HolderMoreBrandBinding
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * des 更多品牌Holder
 * 此条目 数据来源于任务列表[AplanListItem]
 */
class MoreBrandHolder(context: Context,parent: ViewGroup):BaseHolder(context,parent,R.layout.holder_more_brand) {
	/**
	 * The binding is made once from itemView in the constructor and is reused each time this
	 * recycled holder is bound.
	 */
	private var mBindView: HolderMoreBrandBinding = HolderMoreBrandBinding.bind(itemView)
	private val mContext = context
	
	override fun initView() {
		
	}
	
	/**
	 * 适配器数据填充
	 */
	override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
		if(data !is AplanListItem) return
		//加载logo
		GlideNetUtil.loadUrl(mContext,data.logo,mBindView.ivTaskCover)
		//处理前面文字以及金额
		when(data.budgetType){
			"4"->{
				mBindView.tvMoneyStart.text = "收益"
				mBindView.tvMoney.text = "¥${StrUtil.formatLocalMoney(data.bid)}"
				mBindView.tvMoneyEnd.text = ""
			}
			"5"->{
				mBindView.tvMoneyStart.text = ""
				mBindView.tvMoney.text = "¥${StrUtil.formatLocalMoney(data.cpm)}"
				mBindView.tvMoneyEnd.text = "/每千次播放"
			}
			"6"->{
				mBindView.tvMoneyStart.text = "收益"
				mBindView.tvMoney.text = "¥${StrUtil.formatLocalMoney(data.bid)}"
				mBindView.tvMoneyEnd.text = ""
			}
			
			"3"->{
				mBindView.tvMoneyStart.text = ""
				mBindView.tvMoney.text = "随机红包"
				mBindView.tvMoneyEnd.text = ""
			}
		}
		//设置点击监听
		mBindView.root.setOnClickListener(object : IntervalOnClickListener(){
			override fun intervalOnClick(view: View?) {
				// The extra key is "iadId" and its value is adId, so the detail screen has to read
				// that same key.
				val intent= Intent(mContext,TaskV2DetailActivity::class.java)
				intent.putExtra("iadId",data.adId)
				mContext.startActivity(intent)
			}
		})
	}
	
}
