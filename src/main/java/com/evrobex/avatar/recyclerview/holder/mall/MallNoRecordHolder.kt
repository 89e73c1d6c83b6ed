/*
 * Fills the mall empty-state row, changing its picture and text only when the bound MallNoDataVo
 * names the mall record page. For any other page name the views are not touched.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallNoDataBinding
import com.evrobex.avatar.model.vo.mall.MallNoDataVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class MallNoRecordHolder(context: Context, parent: ViewGroup): BaseHolder(context, parent, R.layout.holder_mall_no_data) {

    private val mContext = context
    private val mBindView = HolderMallNoDataBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallNoDataVo) return
        //商城记录页无数据
        if (data.pageName == PAGENAME_MALL_RECORD){
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.iv_blank_record_task))
            mBindView.tvDesc.setText("暂无任何记录")
        }
    }

    //匹配页面
    companion object {
        val PAGENAME_MALL_RECORD = "pageNameMallRecord"
    }

}
