/*
 * Fills one account authentication record row from a TaskAuthRecordItem. The avatar comes from
 * head, the platform logo and name come from TaskPlatUtil keyed by platform, the created time is
 * formatted with TimeUtils, and a status label is set with its color. initView does nothing.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatformRecordBinding
import com.evrobex.avatar.model.bean.TaskAuthRecordItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.tools.TaskPlatUtil
import com.evrobex.avatar.util.tools.setImageRes
import com.evrobex.avatar.util.tools.setTextColorRes

/**
 *  Des: 账号认证记录Holder。
 */
class PlatformRecordHolder(context: Context,parent: ViewGroup):BaseHolder(context,parent,R.layout.holder_platform_record){
	private var mBindView: HolderPlatformRecordBinding = HolderPlatformRecordBinding.bind(itemView)
	private val mContext=context
	override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
		if (data !is TaskAuthRecordItem) return

		GlideNetUtil.loadAvatar(mContext,data.head,mBindView.ivAvatar)

		//加载平台图标
		mBindView.ivPlatformLogo.setImageRes(mContext, TaskPlatUtil.getLogo(data.platform?:""))

		//加载平台标题
		if(data.nickname.isNullOrEmpty()){
			mBindView.tvPlatformTitle.text="${TaskPlatUtil.getPlatName(data?.platform?:"")}账号认证"
		}else {
			mBindView.tvPlatformTitle.text=data.nickname
		}

		//加载创建时间
		val tempTime=NumberUtil.toLongSafeDefalutZero(data.created)*1000
		mBindView.tvTime.text=TimeUtils.getTime(tempTime,TimeUtils.SDF_1010)

		//处理认证状态
		when(data.status){
			"1"->{
				mBindView.tvAuthStatus.text="已认证"
				mBindView.tvAuthStatus.setTextColorRes(mContext,R.color.c_orange_ff8f1f)
			}
			"2"->{
				mBindView.tvAuthStatus.text="认证中"
				mBindView.tvAuthStatus.setTextColorRes(mContext,R.color.c_blue_6db5ff)
			}
			"-1"->{
				mBindView.tvAuthStatus.text="认证失败"
				mBindView.tvAuthStatus.setTextColorRes(mContext,R.color.c_red_f05454)
			}
		}

	}

	override fun initView() {
	}

}
