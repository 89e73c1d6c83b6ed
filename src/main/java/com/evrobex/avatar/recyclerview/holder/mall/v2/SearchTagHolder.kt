/*
 * Renders one search tag in a wrapping tag list and reports taps on it through RvEventCallback
 * with EVENT_TAG or EVENT_END_ARROW. The MallSearchVo passed in is view state shared by the tags:
 * its currLineCount and isShowMaxLine decide whether the last tag shows an expand arrow, and
 * tapping that arrow writes isShowMaxLine back before notifying the callback.
 */
package com.evrobex.avatar.recyclerview.holder.mall.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderSearchTagBinding
import com.evrobex.avatar.model.vo.mall.MallRecordItemVo
import com.evrobex.avatar.model.vo.mall.MallSearchVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * @Description: 搜索标签
 */
class SearchTagHolder(
    context: Context,
    var mallSearchVo: MallSearchVo,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_search_tag) {
    private val mContext: Context = context
    private val mBindView = HolderSearchTagBinding.bind(itemView)

    companion object {
        //点击标签
        const val EVENT_TAG = "eventTag"

        //点击下箭头
        const val EVENT_END_ARROW = "eventEndArrow"
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallRecordItemVo) {
            mBindView.zztvTag.text = data.name
            // Only the last tag can carry the arrow, and only while collapsed with more than two
            // lines: currLineCount 3 shows it, 2 hides it; every branch sets visibility so a
            // recycled view never keeps an old arrow.
            if (data.isEnd) {
                if (!mallSearchVo.isShowMaxLine && mallSearchVo.currLineCount > 2){
                    mBindView.zzflArrow.visibility = View.VISIBLE
                }else{
                    mBindView.zzflArrow.visibility = View.GONE
                }
            }else{
                mBindView.zzflArrow.visibility = View.GONE
            }
            //点击搜索标签
            mBindView.zztvTag.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    callback?.onClick(pos, EVENT_TAG)
                }
            })
            //点击下箭头
            mBindView.zzflArrow.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(view: View?) {
                    // Set before the callback so any rebind triggered from it sees the list as
                    // expanded and hides the arrow.
                    mallSearchVo.isShowMaxLine = true
                    callback?.onClick(pos, EVENT_END_ARROW)
                }
            })
        }
    }
}
