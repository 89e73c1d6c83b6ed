/*
 * Shows one image entry of a four-item mall navigation row from a MallTypeNavItem and routes taps
 * by linkType. The entry at position 3 needs a logged-in user, and taps there go to UserManager's
 * login flow instead. Web links get the stored platToken and an os marker appended as query
 * parameters before the web page activity opens.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.databinding.HolderMall4nBinding
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.NormalWebappActivity

class Mall4nItemHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_4n) {
    public val mContext=context
    private var mBindView: HolderMall4nBinding = HolderMall4nBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is MallTypeNavItem) {


            GlideNetUtil.loadUrl(mContext,data.pic,mBindView.iv)
            mBindView.root.setOnClickListener(object :IntervalOnClickListener(){
                override fun intervalOnClick(view: View?) {

                    // The check runs at tap time, so logging in and tapping again follows the link
                    // without a rebind.
                    if(pos==3&&!UserManager.getInstance().isLogin()){
                        UserManager.getInstance().toLogin(mContext)
                        return
                    }


                    var itemData=data
                    //1分类列表 2wvjs网页
                    if (itemData.linkType=="1"){

                        // Category links pass linkVal unchanged as iCatId.
                        val intent = Intent(mContext, MallTypeListActivity::class.java)
                        intent.putExtra("iCatId", itemData.linkVal)
                        mContext.startActivity(intent)

                    }else if (itemData.linkType=="2"){
                        val intent =  Intent(mContext, NormalWebappActivity::class.java)
                        val token = SpUtils.getParam("platToken", "")
                        // The separator depends on whether linkVal already has a query:
                        // "page?id=1" becomes "page?id=1&token=T&os=android", while "page" becomes
                        // "page?token=T&os=android". With no stored token the token value is
                        // empty.
                        val url = itemData.linkVal + (if (itemData.linkVal?.contains("?") == true) "&" else "?") + "token=$token&os=android"
                        YTLogger.d("url:${itemData.linkVal}")
                        intent.putExtra("url", url)
                        mContext.startActivity(intent)
                    }
                }
            })
        }
    }
}
