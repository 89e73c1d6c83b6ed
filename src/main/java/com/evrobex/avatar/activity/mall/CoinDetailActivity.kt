/*
 * Shows one coin-mall product in detail, starting from the product id passed in the launching
 * intent under "iOrderId". pageStart stores that id, requestData hands it to loadProductDetaill,
 * and productDetaillSucc keeps the returned detail, fills the cover and detail image lists, then
 * calls showPageView, showPicList and showDetailImg. The buy button opens CoinOrderCheckActivity
 * and passes the stored detail as JSON.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.databinding.ActivityCoinDetailBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.CoinDetailIView
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.presenter.mall.CoinDetailPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.MallCoverAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.ImageHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * 金币商品详情页
 */
class CoinDetailActivity : BaseActivity(), CoinDetailIView, CoinDetailPresenter, MallPage {

    lateinit var mBindView: ActivityCoinDetailBinding
    /**
     * Set only in pageStart and null when the intent has no "iOrderId" extra.
     */
    private var mOrderId: String? = null
    /**
     * mMallCoverAdapter is built on this same list, so productDetaillSucc refills it in place
     * instead of replacing it.
     */
    val mPhotoList: MutableList<String> by lazy { mutableListOf() }
    val mMallCoverAdapter: MallCoverAdapter by lazy { MallCoverAdapter(mContext, mPhotoList) }
    val mDetailPhotoList: MutableList<String> by lazy { mutableListOf() }
    /**
     * Stays null until productDetaillSucc runs, and until then clickBuy starts the order page with
     * no extra.
     */
    var mMallProductDetail: MallProductDetail? = null

    /**
     * Each detail image row is an ImageHolder, and the adapter reads mDetailPhotoList directly.
     */
    val mDetailPhotoAdapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(mContext, mDetailPhotoList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return ImageHolder(this@CoinDetailActivity.mContext, parent)
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityCoinDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mOrderId = intent.getStringExtra("iOrderId")
    }

    override fun initView() {
        mBindView.ivStatusbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        // Taps reach clickBuy through IntervalOnClickListener's intervalOnClick, not through a
        // plain onClick.
        mBindView.zztvBuy.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickBuy()
            }
        })
    }

    private fun clickBuy() {
        val intent = Intent(mContext, CoinOrderCheckActivity::class.java)
        // Reuses the "iOrderId" key, but here the value is the whole product detail as JSON rather
        // than an id.
        mMallProductDetail?.let { intent.putExtra("iOrderId", GsonUtil.toJson(it)) }
        startActivity(intent)
    }

    override fun requestData() {
        // The template turns a null id into the text "null" instead of failing.
        loadProductDetaill("$mOrderId")
    }

    fun productDetaillSucc(data: MallProductDetail) {
        this.mMallProductDetail = data
        this.mPhotoList.clear()
        // A null picList clears the covers and adds nothing.
        this.mPhotoList.addAll(data.picList ?: mutableListOf())
        this.mDetailPhotoList.addAll(data.detailPicList ?: mutableListOf())
        // Called only after both lists are filled, so the display helpers see the new images.
        showPageView(this)
        showPicList(this)
        showDetailImg(this)
    }
}
