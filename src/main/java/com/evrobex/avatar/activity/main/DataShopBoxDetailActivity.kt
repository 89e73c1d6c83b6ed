/*
 * Shows one digital-collectible blind-box SKU taken from the intent, with a price that depends on
 * the user's role, a quantity field, a privilege grid for SKU type "100", and an in-page WebView
 * for H5 payment. pageStart reads the SKU and registers for WebView events, and onDestroy removes
 * that registration. initView builds the views and the button handlers. Buying runs verify, then
 * loadMallBuy fills paramMap and calls getMallBuy. mallBuySucc opens the payment page, and an
 * "alipayreturn" event in onChange hides it and shows the success dialog.
 */
package com.evrobex.avatar.activity.main

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.view.View
import android.webkit.WebSettings

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityDataShopBoxDetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.MainDialogUtil
import com.evrobex.avatar.iview.main.DataShopBoxDetailIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.presenter.main.DataShopBoxDetailPresenter
import com.evrobex.avatar.recyclerview.adapter.user.PrivilegeAdapter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient

/**
 * @desc: 数藏发售类盲盒详情（仅支持单个盲盒）
 */
class DataShopBoxDetailActivity : BaseActivity(), DataShopBoxDetailPresenter,
    DataShopBoxDetailIView, OnEventChangeListener {

    /**
     * Assigned in loadContentView; every view access in initView and in the listeners relies on
     * that having run first.
     */
    lateinit var mBindView: ActivityDataShopBoxDetailBinding

    //是否已经转到支付页面
    private var mIsToPay = false
    /**
     * Set only when the delayed load in mallBuySucc runs, together with mIsToPay.
     */
    private var mMallBuyBean: MallBuyBean? = null

    //设置的藏品对象
    private var mMallSkuItem: MallSkuItem? = null

    /**
     * Quantity kept as raw text from etNum; verify refreshes it just before loadMallBuy parses it,
     * so the request sends the current field value.
     */
    private var mCount = "1"

    /**
     * Backing list shared by reference with mAdapter; showAgentView and showRecommondView clear
     * and refill it.
     */
    private val mList: MutableList<PrivilegeItem> by lazy { mutableListOf() }
    val mAdapter: PrivilegeAdapter by lazy { PrivilegeAdapter(mContext, mList) }

    override fun pageStart() {
        mPageName = "data_shop_detail"
        // Only a MallSkuItem extra is kept; a missing or different extra leaves mMallSkuItem null,
        // and the later ?. reads then yield null fields.
        intent.getSerializableExtra("data")?.let {
            if(it is MallSkuItem){
                mMallSkuItem = it
            }
        }
        // Paired with removeEventListener in onDestroy so events stop reaching this activity once
        // it is destroyed.
        WebviewEventManager.getInstance().addEventListener(this)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDataShopBoxDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        initWebview()

        GlideNetUtil.loadUrl(mContext, mMallSkuItem?.skuImgBig, mBindView.ivCover)
        mBindView.tvName.text = mMallSkuItem?.skuName

        whetherAgentUser()

        mBindView.tvSubstract.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mCount = mBindView.etNum.text.toString().trim()
                // Unparsable text counts as 0, and the result is floored at 1; e.g. "3" gives 2,
                // "1" stays 1, "abc" gives -1 and then 1.
                var mCountInt = NumberUtil.toIntSafeDefalutZero(mCount) - 1
                if (mCountInt <= 1) {
                    mCountInt = 1
                }
                mBindView.etNum.setText(mCountInt.toString())
            }
        })
        mBindView.etNum.isCursorVisible = false
        mBindView.tvAdd.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mCount = mBindView.etNum.text.toString().trim()
                val mCountInt = NumberUtil.toIntSafeDefalutZero(mCount) + 1
                // Any sum above 1 is set back to 1, so a tap on "1" computes 2 and shows 1, and
                // "0" becomes 1; the field holds at most 1 after this button.
                val mCountStr = if (mCountInt > 1) 1 else mCountInt
                mBindView.etNum.setText(mCountStr.toString())
            }
        })

        // The privilege grid appears only for skuType "100"; skuId "1" selects the agent icon set
        // and its description image, and any other id selects the recommender set.
        if (mMallSkuItem?.skuType == "100") {
            mBindView.llType100.visibility = View.VISIBLE
            if (mMallSkuItem?.skuId == "1") {
                mBindView.ivAgentDesc.visibility = View.VISIBLE
                mBindView.ivRecommondDesc.visibility = View.GONE
                showAgentView()
            } else {
                mBindView.ivAgentDesc.visibility = View.GONE
                mBindView.ivRecommondDesc.visibility = View.VISIBLE
                showRecommondView()
            }
        } else {
            mBindView.llType100.visibility = View.GONE
        }

        // The 3000 ms interval keeps quick repeated taps from sending several purchase requests.
        mBindView.zztvBuy.setOnClickListener(object: IntervalOnClickListener(3000L) {
            override fun intervalOnClick(v: View?) {
                if (verify()) {
                    loadMallBuy()
                }
            }
        })

        mBindView.ivBack.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Only hides the payment panel; the page already loaded in mWebview is left as it
                // is.
                mBindView.llWebview.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        WebviewEventManager.getInstance().removeEventListener(this)
    }

    override fun requestData(){
    }

    private fun initWebview() {
        YTLogger.d("initWebview---")
        // YtWebviewClient handles page navigation, and the remaining settings make the view
        // transparent with no scrollbars, enable JavaScript and DOM storage, render in software
        // and block mixed HTTP content.
        mBindView.mWebview.webViewClient = YtWebviewClient(mContext)
        mBindView.mWebview.fitsSystemWindows = true
        mBindView.mWebview.setBackgroundColor(Color.TRANSPARENT)
        mBindView.mWebview.isScrollContainer = false
        mBindView.mWebview.isVerticalScrollBarEnabled = false
        mBindView.mWebview.isHorizontalScrollBarEnabled = false
        mBindView.mWebview.settings.javaScriptEnabled = true
        mBindView.mWebview.settings.domStorageEnabled = true
        mBindView.mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mBindView.mWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }

    private fun whetherAgentUser() {
        val userInfo = UserManager.getInstance().userInfo
        // Role "2" shows recommenderPrice and role "1" shows proxierPrice, each above the
        // struck-through base price; any other role, or no user info, falls to the plain price
        // branch.
        if (userInfo?.role == "2") {
            mBindView.zztvIndentityTag.visibility = View.VISIBLE
            mBindView.zztvIndentityTag.text = "品牌服务商专享价"
            mBindView.tvSellPrice.text = StrUtil.formatLocalMoney(mMallSkuItem?.recommenderPrice)
            var builder = SpannableStringBuilder()
            builder.append("¥")
            builder.append(StrUtil.formatLocalMoney(mMallSkuItem?.price))
            // The span runs from 0 to the full length, so both "¥" and the formatted amount are
            // struck through.
            builder.setSpan(
                StrikethroughSpan(),
                0,
                builder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            mBindView.tvDeletePrice.visibility = View.VISIBLE
            mBindView.tvDeletePrice.text = builder
        } else if (userInfo?.role == "1") {
            //品牌代理商
            mBindView.zztvIndentityTag.visibility = View.VISIBLE
            mBindView.zztvIndentityTag.text = "品牌服务商专享价"
            mBindView.tvSellPrice.text = StrUtil.formatLocalMoney(mMallSkuItem?.proxierPrice)
            val builder = SpannableStringBuilder()
            builder.append("¥")
            builder.append(StrUtil.formatLocalMoney(mMallSkuItem?.price))
            builder.setSpan(
                StrikethroughSpan(),
                0,
                builder.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBindView.tvDeletePrice.visibility = View.VISIBLE
            mBindView.tvDeletePrice.text = builder
        } else {
            //普通玩家
            mBindView.zztvIndentityTag.visibility = View.GONE
            mBindView.tvSellPrice.text = StrUtil.formatLocalMoney(mMallSkuItem?.price)
            mBindView.tvDeletePrice.visibility = View.VISIBLE
        }
    }

    private fun verify(): Boolean {
        // The canBuy check runs before the quantity is read, so a closed sale reports that alone
        // whatever the field holds.
        if (mMallSkuItem?.canBuy != "1") {
            T.showMessage("暂未开放购买")
            return false
        }
        mCount = mBindView.etNum.text.toString().trim()
        if (NumberUtil.toIntSafeDefalutZero(mCount) <= 0) {
            T.showMessage("数量不能为0")
            return false
        }
        return true
    }

    private fun loadMallBuy() {
        // Cleared first so no key from an earlier request is sent again.
        paramMap.clear()
        paramMap["skuId"] = "${mMallSkuItem?.skuId}"
        // Parsed again from mCount; verify has already rejected values of 0 or less, so this is at
        // least 1.
        paramMap["num"] = NumberUtil.toIntSafeDefalutZero(mCount)
        paramMap["payChannel"] = "ALIPAYH5"
        paramMap["openId"] = "123"
        paramMap["appId"] = "123"
        getMallBuy()
    }

    fun checkOrderSucc() {
        // Both order-check callbacks hide the loading dialog; only the success path goes on to the
        // purchase dialog.
        LoadingManager.getInstance().hideNormalLoading()
        showBuySuccDialog()
    }

    fun checkOrderFail() {
        LoadingManager.getInstance().hideNormalLoading()
    }

    fun mallBuySucc(data: MallBuyBean) {
        // The panel becomes visible at once, while the URL load and the two field updates wait 200
        // ms on the main looper.
        mBindView.llWebview.visibility = View.VISIBLE
        Handler(mainLooper).postDelayed({
            mBindView.mWebview.loadUrl("${data.h5Url}")
            mIsToPay = true
            mMallBuyBean = data
        }, 200)
    }

    private fun showAgentView() {
        // Eight agent-style entries, each tagged "1"; with the 4-column grid in showListView they
        // fill two rows.
        mList.clear()
        mList.add(PrivilegeItem("品牌专属任务", R.drawable.iv_brand_agent, "1"))
        mList.add(PrivilegeItem("任务奖励", R.drawable.iv_prize_agent, "1"))
        mList.add(PrivilegeItem("品牌专属代理", R.drawable.iv_agent_agent, "1"))
        mList.add(PrivilegeItem("视频直播生成", R.drawable.iv_video_agent, "1"))
        mList.add(PrivilegeItem("品牌免费试用", R.drawable.iv_use_agent, "1"))
        mList.add(PrivilegeItem("智能助手", R.drawable.iv_assit_agent, "1"))
        mList.add(PrivilegeItem("明星联合", R.drawable.iv_star_agent, "1"))
        mList.add(PrivilegeItem("品牌沙龙", R.drawable.iv_salon_agent, "1"))
        showListView()
    }

    private fun showRecommondView() {
        // Same eight titles as showAgentView but with recommender icons, each tagged "2".
        mList.clear()
        mList.add(PrivilegeItem("品牌专属任务", R.drawable.iv_brand_recommond, "2"))
        mList.add(PrivilegeItem("任务奖励", R.drawable.iv_prize_commond, "2"))
        mList.add(PrivilegeItem("品牌专属代理", R.drawable.iv_agent_commond, "2"))
        mList.add(PrivilegeItem("视频直播生成", R.drawable.iv_video_commond, "2"))
        mList.add(PrivilegeItem("品牌免费试用", R.drawable.iv_use_commond, "2"))
        mList.add(PrivilegeItem("智能助手", R.drawable.iv_assit_commond, "2"))
        mList.add(PrivilegeItem("明星联合", R.drawable.iv_star_commond, "2"))
        mList.add(PrivilegeItem("品牌沙龙", R.drawable.iv_salon_commond, "2"))
        showListView()
    }

    private fun showListView() {
        // The first call installs a 4-column grid where every item takes one span, and attaches
        // mAdapter; later calls only notify the adapter that mList changed.
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            gridLayoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager = gridLayoutManager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    //WebView事件监听，支付宝支付返回时提示购买成功
    override fun onChange(eventName: String, uri: Uri) {
        // Only the "alipayreturn" event is handled and the uri is not read; the toast, the hidden
        // panel and the dialog all follow from that one event.
        if (eventName == "alipayreturn") {
            T.showMessage("购买成功")
            mBindView.llWebview.visibility = View.GONE
            showBuySuccDialog()
        }
    }

    private fun showBuySuccDialog() {
        YTLogger.d("showBuySuccDialog---")
        // Passes the current SKU and "1"; both button callbacks are empty, so no code here runs on
        // either choice.
        MainDialogUtil.showDataBuyDialog(mContext, mMallSkuItem, "1", object: OnDialogClickListener{
            override fun onLeft() {
            }

            override fun onRight() {
            }
        })
    }

}
