/*
 * Shows one mall product from the "pid" extra. requestData loads its detail, productDetaillSucc
 * stores it and requests the SKUs, and mallProductSkuSucc stores those. Both results go into
 * mParamMap and into the MallBuyManager singleton. mParamMap is handed to the detail adapter, so
 * the list header reads the same detail, SKU and address objects this activity checks. The page
 * talks to the header through notifyItemChanged(0, payload): clickBuyAtOnce sends one payload and
 * checkSelectedAddress sends another. The header reports buy and share taps back through
 * RvEventCallback, which lead to verifyBuy and loadProductBuy, or to a share path chosen by the
 * user's role.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.activity.main.DataShopListActivity
import com.evrobex.avatar.databinding.ActivityMallDetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.MallDetailIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.presenter.mall.MallDetailPresenter
import com.evrobex.avatar.recyclerview.adapter.mall.MallDetailAdpter
import com.evrobex.avatar.recyclerview.adapter.mall.v2.MallV2DetailAdpter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.mall.MallDetailHeaderHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.mall.MallBuyManager

/**
 * 商城详情
 */
@Deprecated("废弃了")
class MallDetailActivity:BaseActivity(),MallDetailIView,MallDetailPresenter,MallPage{
    
    /**
     * Assigned in loadContentView, so it is only valid after the base class has asked for the
     * content view.
     */
    lateinit var mBindView:ActivityMallDetailBinding
    /**
     * Resolved on first use, so the resources are read only when a scroll event arrives. It is the
     * scroll distance at which the fake title bar becomes fully opaque.
     */
    private val mAlphaSize by lazy {
        mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_80)
    }
    /**
     * Shared state keyed by MallDetailHeaderHolder constants (detail, SKU, address). The adapter
     * gets the same instance, so header rows see every put made here.
     */
    internal val mParamMap by lazy{
        HashMap<String,Any?>()
    }
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. A returned address is validated, stored under KEY_ADDRESS,
     * and the header is told to re-read it.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object:ActivityResultCallback<ActivityResult> {
            override fun onActivityResult(result: ActivityResult) {
                if (result.resultCode == RESULT_OK && result.data != null) {
                    // A missing or wrongly typed extra ends the callback silently, and the
                    // previous address stays in place.
                    val data = PageUtil.getSerializableExtra(
                        "MallAddressList",
                        MallAddressVo::class.java,
                        result.data!!
                    ) ?: return
                    //校验地址
                    if (!AddressManager.getInstance().checkIsPass(data)) {
                        T.showMessage("该商家暂不支持配送至该地址，请更换地址")
                        return
                    }
                    mParamMap.put(MallDetailHeaderHolder.KEY_ADDRESS, data)
                    checkSelectedAddress()
                }
            }
        })

    /**
     * Filled in pageStart. The string template always yields a non-null String, even when the
     * extra is absent.
     */
    private var mPid = ""

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "mall_goods_detail"
        mPid = "${PageUtil.getStringExtra("pid", intent)}"
    }

    override fun initView() {
        mBindView.srlRoot
            .setColorSchemeColors(
                ContextCompat.getColor(mContext,R.color.c_black_666666),
                ContextCompat.getColor(mContext,android.R.color.holo_green_dark),
                ContextCompat.getColor(mContext,android.R.color.holo_blue_bright)
            )
        mBindView.srlRoot
            .setOnRefreshListener {
                Handler(mainLooper).postDelayed(Runnable {
                                                         mBindView.srlRoot.isRefreshing = false
                                                        } ,1000)
            }
        mBindView.ivStatusbar.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_white_ffffff))
        mBindView.rvProductDetail.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Alpha rises linearly with scroll offset and is capped at 1. For example, with
                // mAlphaSize 200 and offset 50, alpha is 0.25; any offset of 200 or more gives
                // 1.0.
                val offsetY = recyclerView.computeVerticalScrollOffset().toFloat()
                if(offsetY >= mAlphaSize){
                    mBindView.llFakeTitleBar.alpha = 1.0f
                }else{
                    mBindView.llFakeTitleBar.alpha = offsetY/mAlphaSize
                }
            }
        })
        showFakeStatus(this)
        // Both share buttons go through click2ShareAtOnce, which renders the hidden share card and
        // sends it straight to WeChat.
        mBindView.zztvShare.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(it: View?) {
                click2ShareAtOnce()
            }
        })
        mBindView.zztvShareDefault.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(it: View?) {
                click2ShareAtOnce()
            }
        })
        mBindView.zztvBuy.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(it: View?) {
                clickBuyAtOnce()
            }
        })
        // Pulling to refresh reloads the detail. That reload triggers the SKU load again, and the
        // spinner is hidden after a fixed 1000 ms whether or not the requests have finished.
        mBindView.srlRoot
            .setOnRefreshListener {
                loadProductDetaill(mPid)
                Handler(mainLooper).postDelayed(Runnable {
                    mBindView.srlRoot.isRefreshing = false
                } ,1000)
            }
    }

    override fun requestData() {
        loadProductDetaill(mPid)
    }

    /**
     * Replaces the photo list with the new detail's pictures, so a refresh never duplicates
     * images. It then builds the share card and starts the SKU request, so the SKU always arrives
     * after the detail.
     */
    fun productDetaillSucc(data: MallProductDetail) {
        mParamMap.put(MallDetailHeaderHolder.KEY_DETAIL,data)
        MallBuyManager.getInstance().updateMallProductDetail(data)
        mDetailPhotoList.clear()
        data.detailPicList?.let {
            mDetailPhotoList.addAll(it)
        }
        showHideView()
        showShareView(this,data)
        loadMallProductSku(mPid)
    }

    /**
     * Stored both in mParamMap for the header and in MallBuyManager, which verifyBuy later asks
     * for hasSku and the selected item.
     */
    fun mallProductSkuSucc(data: MallProductSkuBean) {
        mParamMap.put(MallDetailHeaderHolder.KEY_SKU,data)
        MallBuyManager.getInstance().updateMallProductSkuBean(data)
        showDetailImg(this)
    }

    /**
     * The purchase result is serialized to JSON and opened in PayWebActivity under the "iData"
     * extra.
     */
    fun mallProductBuySucc(data: MallBuyBean) {
//        支付链接，重新开启webView来显示
        startActivity(
            Intent(
                mContext,
                PayWebActivity::class.java
            ).putExtra("iData", GsonUtil.toJson(data))
        )
    }

    fun clickShare()
    {
        YTLogger.d("clickShare---${UserManager.getInstance().getUserInfo()?.role}")
        // Roles "1", "2" and "99" get the product share card. An empty role or "0" goes to the
        // discount page. Any other role, or no user, does nothing.
        when(UserManager.getInstance().getUserInfo()?.role){
            "1", "2", "99" -> {
                click2ShareProduct()
            }
            "", "0" -> {
                clickDiscount()
            }
        }
    }

    private fun clickDiscount() {
        YTLogger.d("clickDiscount---")
        YtDataSender.getInstance().sendEvent("open_privilege_buy")
        startActivity(
            Intent(
                mContext,
                DataShopListActivity::class.java
            ).putExtra("source","sourceMall")
        )
    }

    private fun showHideView(){
        // Fills the share card from the stored detail. A null detail leaves the title empty and
        // puts "null" into the QR content through the string templates.
        val detail = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as MallProductDetail?
        mBindView.includeShareProduct.root.visibility = View.VISIBLE
        GlideNetUtil.loadUrl(mContext,detail?.pic,mBindView.includeShareProduct.ivCoverShare)
        // When the minimum and maximum prices, read as integers, are equal, the retail price is
        // shown alone. Otherwise the suffix marks it as a starting price. For example, min 10 and
        // max 25 gives the suffixed form.
        if(NumberUtil.toIntSafeDefalutZero(detail?.priceMin) == NumberUtil.toIntSafeDefalutZero(detail?.priceMax)){
            StrUtil.formatMallPrice(mContext, "${detail?.priceReTail}",mBindView.includeShareProduct.tvPriceShare)
        }else{
            StrUtil.formatMallPrice(mContext, "${detail?.priceReTail}",mBindView.includeShareProduct.tvPriceShare, suffixText = "起")
        }
        mBindView.includeShareProduct.tvNameShare.text = detail?.title
        // The QR code encodes the current uid and the product pid, drawn as a 300 by 300 bitmap.
        val QrCodeContent = "https://static.mall.example/weChart/miniProgram/goods?inviteUid="+UserManager.getInstance().getUid()+"&pid="+detail?.pid
        val QrcodeBitMap = QrcodeUtil.createQRCodeBitmap(QrCodeContent,300,300)
        mBindView.includeShareProduct.ivQrCode.setImageDrawable(BitmapDrawable(QrcodeBitMap))
    }

    private fun click2ShareProduct(){
        YTLogger.d("clickShare---")
        mBindView.includeShareProduct.zzflShare.buildDrawingCache(true)
        // The drawing cache can be missing or recycled, so it is destroyed and rebuilt once before
        // the share dialog gets the bitmap. If it is still unusable, no dialog is shown.
        var bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
        YTLogger.d("bitmap---$bitmap")
        if (bitmap == null || bitmap.isRecycled) {
            YTLogger.d("bitmap---被回收")
            mBindView.includeShareProduct.zzflShare.destroyDrawingCache()
            bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
        }
        if(bitmap != null && !bitmap.isRecycled){
            MallDialogUtil.showShareProduct(mContext,bitmap,object :OnDialogClickListener{
                override fun onLeft() {

                }

                override fun onRight() {
                    //分享出去之后关闭bitmap
                    obtainDefHandler().postDelayed({
                        mBindView.includeShareProduct.zzflShare.destroyDrawingCache()
                    },2000)
                }

            })
        }
    }

    private fun click2ShareAtOnce(){
        val detail = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as MallProductDetail?
        YtDataSender.getInstance().shareGoods("2","${detail?.pid}","${detail?.title}")
        mBindView.includeShareProduct.zzflShare.buildDrawingCache(true)
        // Unlike click2ShareProduct, this path does not check for a null or recycled bitmap before
        // passing it on.
        val bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
        WxManager.getInstance().sharePicture(mContext,bitmap)
    }

    /**
     * Checks run in a fixed order: detail, address, SKU (only when the product has SKUs), then
     * quantity. The first failure shows a message and returns false. The return inside apply exits
     * verifyBuy, because apply is inline.
     */
    private fun verifyBuy():Boolean{
        paramMap.apply {
            // paramMap is cleared first, so fields from an earlier failed or finished attempt
            // never leak into this request.
            clear()
            val detail = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL)
            if(detail !is MallProductDetail){
                T.showMessage("页面数据异常，请刷新后再试")
                return false
            }
            val address = mParamMap.get(MallDetailHeaderHolder.KEY_ADDRESS)
            if(address !is MallAddressVo){
                T.showMessage("请先选填写地址")
                return false
            }
            put("addressId", NumberUtil.toLongSafeDefalutZero("${address.addressId}"))
            put("pid",NumberUtil.toLongSafeDefalutZero("${detail.pid}"))
            if(MallBuyManager.getInstance().hasSku()){
                val selectedSkuItem = MallBuyManager.getInstance().obtainSelectedSkuItem()
                YTLogger.d("verify---selectedSkuItem---${selectedSkuItem == null}")
                if(selectedSkuItem == null){
                    T.showMessage("请先选择一个sku")
                    return false
                }
                put("skuId", NumberUtil.toIntSafeDefalutZero("${selectedSkuItem.skuId}"))
            }
            // A quantity of zero or below is rejected even after every other field has been put
            // into paramMap.
            if(MallBuyManager.getInstance().mNum <= 0){
                T.showMessage("请输入购买数量")
                return false
            }
            put("num", MallBuyManager.getInstance().mNum)
            put("payChannel", "ALIPAYH5")
        }
        return true
    }

    /**
     * loadProductBuy runs only after verifyBuy has filled paramMap; calling it directly would send
     * whatever paramMap last held.
     */
    fun clickBuy(){
        if(verifyBuy()){
            loadProductBuy()
        }
    }

    val mDetailPhotoList: MutableList<String> by lazy {
        ArrayList<String>()
    }
    /**
     * Created on first access and bound to mParamMap and mDetailPhotoList. Header buy taps go
     * through verifyBuy, and header share taps are logged before the role check in clickShare.
     */
    val mDetailPhotoAdapter by lazy {
        MallDetailAdpter(mContext,mParamMap,mDetailPhotoList,object :RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                if(eventName == MallDetailHeaderHolder.EVENT_BUY){
                    clickBuy()
                }else if(eventName == MallDetailHeaderHolder.EVENT_SHARE){
                    val detail = mParamMap[MallDetailHeaderHolder.KEY_DETAIL] as MallProductDetail?
                    YtDataSender.getInstance().shareGoods("1","${detail?.pid}","${detail?.title}")
                    clickShare()
                }
            }
        })
    }

    private fun showSkuView(){
        // Position 0 is the header row, and the payload lets it rebind only the SKU part.
        mDetailPhotoAdapter.notifyItemChanged(0,MallDetailAdpter.EVENT_SHOW_SKU)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the singleton's product and SKU state, so the next detail page does not inherit
        // this page's selection.
        MallBuyManager.getInstance().destroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header re-checks the address each time the page returns to
        // the foreground, even without an address result.
        checkSelectedAddress()
    }

    private fun checkSelectedAddress(){
        mDetailPhotoAdapter.notifyItemChanged(0,MallV2DetailAdpter.EVENT_CHECK_ADDRESS_CHANGE)
    }

    /**
     * 通知列表头部处理立即购买
     */
    private fun clickBuyAtOnce() {
        // The buy itself is not started here. The header receives the payload and decides what to
        // do with it.
        YtDataSender.getInstance().sendEvent("sku_page_buy")
        mDetailPhotoAdapter.notifyItemChanged(0,MallDetailAdpter.EVENT_BUY_AT_ONCE)
    }

}
