/*
 * Shows one AddressCityItem as a hot-city chip, styled orange when isChecked is "1" and grey
 * otherwise. A tap stores the city's code in the TaskPositionManager singleton and then finishes
 * the hosting screen, so the holder expects its Context to be a BaseActivity.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.HolderHotCityBinding
import com.evrobex.avatar.model.bean.AddressCityItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setTextColorRes

class HotCityHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_hot_city) {

    val mContext: Context
    private val mBindView: HolderHotCityBinding

    init {
        mContext = context
        mBindView = HolderHotCityBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AddressCityItem) {
            return
        }

        mBindView.zztvName.text = data.name

        // Only the exact string "1" counts as selected. Any other value, null included, gets the
        // grey style, which also resets a reused chip.
        if (data.isChecked == "1"){
            mBindView.zztvName.setTextColorRes(mContext, R.color.c_orange_ff8f1f)
            mBindView.zztvName.setBackgroundRes(mContext, R.color.c_orange_ff8f1f_rate15)
        }else{
            mBindView.zztvName.setTextColorRes(mContext, R.color.c_black_656672)
            mBindView.zztvName.setBackgroundRes(mContext, R.color.c_grey_f7f7f7)
        }

        mBindView.root.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                // The code is stored before finish() is called, so the new position is recorded
                // before the screen closes.
                TaskPositionManager.getInstance().updateCityPosition(data.code)
                (mContext as BaseActivity).finish()
            }
        })


    }
}
