/*
 * Drives the real-name verification screen of RealNameActivity through extension functions that
 * write into its view binding. The two state views set the title and toggle the same four widgets
 * in opposite ways, and both refill the name and ID fields from mRealNameVo, so either can be
 * called again after that object changes. The two image functions load a given path into the front
 * or back card image.
 */
package com.evrobex.avatar.iview.user

import android.view.View

import com.evrobex.avatar.activity.user.RealNameActivity
import com.evrobex.avatar.util.GlideNetUtil

internal interface RealNameIView{
    //已认证
    fun RealNameActivity.showAuthedView() {
        mBindView.tvTitleName.text = "已实名认证"
        mBindView.tvAuthDesc.visibility = View.GONE
        mBindView.tvCancel.visibility = View.VISIBLE
        mBindView.zztvSubmit.visibility = View.GONE
        mBindView.llCardView.visibility = View.GONE

        mBindView.etName.setText(mRealNameVo.name)
        mBindView.etCardNum.setText(mRealNameVo.id)
    }
    //待认证
    //展示身份证信息页面
    fun RealNameActivity.showUnAuthedView() {
        mBindView.tvTitleName.text = "未实名认证"
        mBindView.tvAuthDesc.visibility = View.VISIBLE
        mBindView.tvCancel.visibility = View.GONE
        mBindView.zztvSubmit.visibility = View.VISIBLE
        mBindView.llCardView.visibility = View.VISIBLE

        mBindView.etName.setText(mRealNameVo.name)
        mBindView.etCardNum.setText(mRealNameVo.id)
    }

    fun RealNameActivity.showFrontIdcard(path : String){
        GlideNetUtil.loadUrl(mContext,path,mBindView.ivCardFront)
    }

    fun RealNameActivity.showBackIdcard(path : String){
        GlideNetUtil.loadUrl(mContext,path,mBindView.ivCardBack)
    }
}
