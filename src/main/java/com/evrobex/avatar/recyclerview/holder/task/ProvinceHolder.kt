/*
 * Shows one province name in a list and opens TaskPositionCityActivity for it on tap. The item
 * reaches that activity as a JSON string made by GsonUtil, so what the receiving side gets depends
 * on AddressProvinceItem's field names.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskPositionCityActivity
import com.evrobex.avatar.databinding.HolderProvinceItemBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.AddressProvinceItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class ProvinceHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_province_item) {

    val mContext: Context = context
    private var mBindView: HolderProvinceItemBinding = HolderProvinceItemBinding.bind(itemView)

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is AddressProvinceItem) {
            // Both branches set visibility because holders are reused: a holder first bound at
            // position 0 and later at position 4 must turn the divider back on, so that only the
            // first row has no divider.
            if (pos == 0) {
                mBindView.viewDivider.visibility = View.GONE
            } else {
                mBindView.viewDivider.visibility = View.VISIBLE
            }
            mBindView.tvName.text = data.name
            // The intent is built inside the handler, so it carries the data captured when this
            // listener was set; this holder passes 2000 to IntervalOnClickListener, while the
            // sibling holders use its no-argument constructor.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener(2000) {
                override fun intervalOnClick(v: View?) {
                    val intent = Intent(mContext, TaskPositionCityActivity::class.java)
                    intent.putExtra("iData", GsonUtil.toJson(data))
                    mContext.startActivity(intent)
                }
            })
        }
    }
}
