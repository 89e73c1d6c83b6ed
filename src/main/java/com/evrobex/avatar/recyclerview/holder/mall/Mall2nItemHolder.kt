/*
 * Places one navigation tile of a two-column mall grid from a MallTypeNavItem and opens its target
 * when tapped. The position decides placement in the cell: even positions sit left and odd ones
 * right, and only the first row, positions 0 and 1, has no top margin. On a tap, linkType chooses
 * between the category list activity and the web page activity, and linkVal is passed as the extra
 * that each one reads.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.databinding.HolderMall2nItemBinding
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class Mall2nItemHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_2n_item) {
    public val mContext=context
    private var mBindView: HolderMall2nItemBinding = HolderMall2nItemBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallTypeNavItem) {

            // Margins and gravity exist only on FrameLayout.LayoutParams; with any other type the
            // params are written back unchanged.
            var layoutParams=mBindView.zzflImg.layoutParams
            if (layoutParams is FrameLayout.LayoutParams){
                when(pos){
                    0->{
                        layoutParams.topMargin=0
                        layoutParams.gravity=Gravity.LEFT
                    }

                    1->{
                        layoutParams.topMargin=0
                        layoutParams.gravity=Gravity.RIGHT
                    }
                    else->{
                        // Rows after the first get a yssize_size_8 gap; for example pos 4 gets the
                        // gap and LEFT, pos 5 the gap and RIGHT.
                        layoutParams.topMargin=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_8).toInt()
                        if (pos%2==0){
                            layoutParams.gravity=Gravity.LEFT
                        }else{
                            layoutParams.gravity=Gravity.RIGHT
                        }
                    }
                }
            }
            // Reassigning the params makes the view lay out again with the new margin and gravity.
            mBindView.zzflImg.layoutParams=layoutParams

            GlideNetUtil.loadUrl(mContext,data.pic,mBindView.iv)
            mBindView.root.setOnClickListener(object :IntervalOnClickListener(){
                override fun intervalOnClick(view: View?) {
                    var itemData=data
                    //1分类列表 2wvjs网页
                    if (itemData.linkType=="1"){

                        // linkType "1" opens the category list with linkVal as iCatId, "2" opens
                        // the web page with linkVal as url, and any other value makes the tap do
                        // nothing.
                        val intent = Intent(mContext, MallTypeListActivity::class.java)
                        intent.putExtra("iCatId", itemData.linkVal)
                        mContext.startActivity(intent)

                    }else if (itemData.linkType=="2"){
                        val intent =  Intent(mContext, NormalWebappActivity::class.java)
                        intent.putExtra("url", itemData.linkVal)
                        mContext.startActivity(intent)
                    }
                }
            })
        }
    }
}
