/*
 * Shows the user's earnings page, with the activity acting as both UserBenifitPresenter and
 * UserBenifitIView. It calls loadCommissionHome on requestData and on pull-to-refresh. The result
 * arrives through commissionHomeSucc, which passes it on to showPageView, and the detail row opens
 * BenifitRecordActivity.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityUserBenifitBinding
import com.evrobex.avatar.iview.user.UserBenifitIView
import com.evrobex.avatar.model.bean.UserCommissionHomeBean
import com.evrobex.avatar.presenter.user.UserBenifitPresenter
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil

class UserBenifitActivity : BaseActivity(), UserBenifitPresenter, UserBenifitIView {

    /**
     * Empty, so no mPageName is assigned for this page.
     */
    override fun pageStart() {
    }
    lateinit var mBindView: ActivityUserBenifitBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityUserBenifitBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.setText("我的收益")

        mBindView.srlContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.c_black_666666),
            ContextCompat.getColor(mContext, android.R.color.holo_green_dark),
            ContextCompat.getColor(mContext, android.R.color.holo_blue_bright));
        mBindView.srlContainer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
               this@UserBenifitActivity.loadCommissionHome()
                // The spinner is hidden after a fixed 2000 ms whatever the load returns, not when
                // commissionHomeSucc runs.
                Handler(Looper.getMainLooper()).postDelayed(
                    { mBindView.srlContainer.setRefreshing(false) }, 2000);
            }

        })

        mBindView.llCommissionDetail.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickDetail()
            }

        })
        // The card background comes from GdUtil.gdOrangeCardColor() and replaces the layout's
        // background.
        mBindView!!.zzflCard.setBackground(
            GdUtil.gdOrangeCardColor()
        )
    }

    override fun requestData() {
        loadCommissionHome()
    }

    fun commissionHomeSucc(data: UserCommissionHomeBean) {
        showPageView(data)
    }


    /**
     * Starts BenifitRecordActivity without flags, so this page stays below it in the back stack.
     */
    private fun clickDetail() {
        startActivity(Intent(mContext,BenifitRecordActivity::class.java))
    }


}
