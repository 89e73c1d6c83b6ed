/*
 * Shows a card detail screen with gradient backgrounds and an icon on the right of the title bar.
 * pageStart stores the count extra from the launching intent, and requestData calls
 * loadCardBagHost. searchMobileSucc passes the first user of a returned page to showPageView.
 */
package com.evrobex.avatar.activity.main

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataCardDetailBinding
import com.evrobex.avatar.iview.main.DataCardDetailIView
import com.evrobex.avatar.model.bean.CardBagHostBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.presenter.main.DataCardDetailPresenter
import com.evrobex.avatar.util.tools.GdUtil

class DataCardDetailActivity : BaseActivity(), DataCardDetailIView, DataCardDetailPresenter {
    lateinit var mBindView: ActivityDataCardDetailBinding
    var mCount: String? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataCardDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mCount = intent.getStringExtra("count")
    }

    override fun initView() {
        // The non-null cast throws if gdBlueVioletT2b returns null or a non-Drawable; the next two
        // casts to Drawable? let null through.
        mBindView.llRoot.background = GdUtil.gdBlueVioletT2b() as Drawable
        mBindView.zzflCard.setBackground(GdUtil.gdBlueBlueT2b(mContext) as Drawable?)
        mBindView.zztvNum.setBackground(GdUtil.gdRedPinkL2r(mContext) as Drawable?)

        mBindView.includeTitleNormal.run {
            titleRightIcon.visibility = View.VISIBLE
            titleRightIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.iv_head_set
                )
            )
        }
    }

    override fun requestData() {
        this@DataCardDetailActivity.loadCardBagHost()
    }

    fun searchMobileSucc(data: PageBean<UserInfoBean>) {
        val list = data.list

        // A null or empty list leaves the current view unchanged; only the user at index 0 is
        // shown, and any further matches are ignored.
        if (list != null && list.size > 0) {
            this@DataCardDetailActivity.showPageView(list[0])
        }
    }

    fun cardBagHostostSucc(data: CardBagHostBean) {

    }
}
