/*
 * Binds one PlatTagVo as a tag chip whose look and click behaviour depend on the PlatAccountHomeVo
 * given at construction. In edit mode, a checked tag reports EVENT_CANCEL_TAG on click and an
 * unchecked one reports EVENT_CHECKED_TAG. Outside edit mode the chip is outlined in blue. The
 * holder never changes isChecked or isEditTag itself, so a new state shows only after the
 * callback's owner updates the data and rebinds.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderPlatTagBinding
import com.evrobex.avatar.model.vo.task.v2.PlatAccountHomeVo
import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setTextColorRes

/**
 *  平台账号设置Holder的Tag标签Holder。
 */
class PlatTagHolder(context: Context, val vo: PlatAccountHomeVo, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_plat_tag) {
	private var mBindView: HolderPlatTagBinding = HolderPlatTagBinding.bind(itemView)
	private val mContext = context
	override fun initView() {
		
	}
	
	override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
		if (data !is PlatTagVo) return
		
		val tvTag = mBindView.zztvTagName

		tvTag.text = data.name
		
		// isEditTag is read at bind time, so switching modes takes effect only after every tag is
		// bound again.
		if (vo.isEditTag) {
			if (data.isChecked) {
				tvTag.setTextColorRes(mContext, R.color.c_blue_6db5ff)
				tvTag.setBackgroundRes(mContext, R.color.c_blue_f1f8ff)
				// The stroke uses the same color as the background, so no separate border shows
				// while editing.
				mBindView.zztvTagName.strokeColor = ContextCompat.getColor(mContext, R.color.c_blue_f1f8ff)
				
				//设置点击取消监听
				mBindView.zztvTagName.setOnClickListener {
					// Only the bind position and the event name are sent. With a null callback the
					// click does nothing.
					callback?.onClick(pos, EVENT_CANCEL_TAG)
				}
			} else {
				tvTag.setTextColorRes(mContext, R.color.c_black_656672)
				tvTag.setBackgroundRes(mContext, R.color.c_grey_f7f7f7)
				mBindView.zztvTagName.strokeColor = ContextCompat.getColor(mContext, R.color.c_grey_f7f7f7)
				
				//设置点击选中监听
				mBindView.zztvTagName.setOnClickListener {
					callback?.onClick(pos, EVENT_CHECKED_TAG)
				}
			}
		} else {
			// The text and the stroke share one blue on a transparent background, which gives the
			// outlined look.
			tvTag.setTextColorRes(mContext, R.color.c_blue_6db5ff)
			tvTag.setBackgroundRes(mContext, android.R.color.transparent)
			mBindView.zztvTagName.strokeColor = ContextCompat.getColor(mContext, R.color.c_blue_6db5ff)
			
			//非编辑状态下点击不做处理
			mBindView.zztvTagName.setOnClickListener {  }
		}
	}
	
	companion object{
		//选中当前Tag的事件
		val EVENT_CHECKED_TAG="eventCheckedTag"
		//取消当前Tag的事件
		val EVENT_CANCEL_TAG="EventCancelTag"
	}
}
