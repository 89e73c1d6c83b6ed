/*
 * Binds one MallTabVo into a coin-mall tab cell: it shows the tab name, shows the check mark only
 * for the selected tab, and reports taps on the tab container to the adapter's RvEventCallback by
 * position. Selection lives in the data, so moving the mark means changing isChecked and
 * rebinding.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderCoinProductTabBinding
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 金币商城商品tabItem
 */
class CoinProductTabHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_coin_product_tab) {
    private val mContext=context
    private var mBindView: HolderCoinProductTabBinding = HolderCoinProductTabBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallTabVo) {
            val dataVo=data
            //0未选中 1选中
            if (dataVo.isChecked=="1"){
                mBindView.ivChecked.visibility=View.VISIBLE
            }else{
                mBindView.ivChecked.visibility=View.GONE
            }
            mBindView.tvName.text=dataVo.tabName

            mBindView.llOrderTab.setOnClickListener(object:IntervalOnClickListener(){
                override fun intervalOnClick(view: View?) {
                    callback?.onClick(pos,"")
                }
            })
        }
    }
}
