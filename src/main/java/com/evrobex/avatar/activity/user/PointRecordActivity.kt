/*
 * Builds the point-record screen: it inflates its view binding, sets up a title bar whose
 * right-hand action opens ExchangeCenterActivity, and shows the blank-list placeholder in place of
 * a record list. requestData does nothing here, and userCashoutsSucc appends a page of items to
 * mList, the same list the lazily created adapter is constructed with.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityPointRecordBinding
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashoutItem
import com.evrobex.avatar.recyclerview.adapter.user.WithdrawRecordAdapter
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setTextColorRes

/**
 * 我的积分页面
 */
class PointRecordActivity : BaseActivity() {

    /**
     * Assigned only in loadContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: ActivityPointRecordBinding

    val mList by lazy { mutableListOf<UserCashoutItem>() }
    /**
     * Created on first access, receiving mContext and this activity's mList.
     */
    val mAdapter by lazy { WithdrawRecordAdapter(mContext, mList) }


    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPointRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "point_record"
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "我的积分"
        mBindView.includeTitleNormal.tvRightText.text = "兑换"
        mBindView.includeTitleNormal.tvRightText.setTextColorRes(
            mContext,
            R.color.c_orange_ff8f1f
        )
        // The action stays hidden, so its click listener cannot fire until visibility changes.
        mBindView.includeTitleNormal.tvRightText.visibility = View.GONE
        mBindView.includeTitleNormal.tvRightText.setOnClickListener(object :
            IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickExchange()
            }
        })

        // 列表暂不加载，直接显示空白页
        mBindView.includeBlankList.root.visibility = View.VISIBLE
        mBindView.includeBlankList.ivLogo.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.iv_blank_record_task)
        )
        mBindView.includeBlankList.tvName.text = "暂无积分\n快去做任务获得收益吧"
    }

    private fun clickExchange() {
        val intent = Intent(mContext, ExchangeCenterActivity::class.java)
        mContext.startActivity(intent)
    }

    override fun requestData() {
    }

    /**
     * Appends without clearing or deduplicating, so delivering the same page twice duplicates
     * entries; a null list is ignored, and the adapter is not notified here.
     */
    fun userCashoutsSucc(data: PageBean<UserCashoutItem>) {
        if (data.list != null) {
            mList.addAll(data.list)
        }

    }
}
