/*
 * Shows the details of one item passed in through the launching intent's "data" extra. pageStart
 * stores the item and initView fills the bound views from it, so pageStart must run before
 * initView for any field to show.
 */
package com.evrobex.avatar.activity.main

import android.view.View

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataAssetBoxDetailBinding
import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class DataAssetBoxDetailActivity : BaseActivity() {

    private lateinit var mBindView: ActivityDataAssetBoxDetailBinding

    private var mUserItemsItem: UserItemsItem? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataAssetBoxDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "data_asset_detail"

        // A missing extra, or one that is not a UserItemsItem, leaves mUserItemsItem null.
        intent.getSerializableExtra("data")?.let {
            if (it is UserItemsItem){
                mUserItemsItem = it
            }
        }
    }

    override fun initView() {
        setImmersionBar(true, android.R.color.transparent)
        showPageView()
    }

    /**
     * Every shown value comes from the intent extra, so nothing is fetched here.
     */
    override fun requestData() {
    }

    private fun showPageView(){
        // When the item is null, Kotlin string concatenation appends the text "null" after the
        // label.
        mBindView.tvCreated.text = "获得时间"+mUserItemsItem?.created
        mBindView.tvName.text = mUserItemsItem?.name
        mBindView.zztvAlias.text = "拥有X"+mUserItemsItem?.num
        GlideNetUtil.loadUrl(mContext, mUserItemsItem?.picBig, mBindView.ivCover)
        mBindView.ivBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                finish()
            }
        })
    }
}
