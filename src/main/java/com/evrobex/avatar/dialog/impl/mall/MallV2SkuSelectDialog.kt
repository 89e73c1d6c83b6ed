/*
 * Shows a popup in which the shopper picks one value per product attribute, sets a buy count, sees
 * the delivery address and chooses a pay channel before buying. Construction runs initData and
 * then initView: initData marks the checked attribute values and resolves the selected SKU, and
 * initView wires the buttons, the address block and the attribute list. Every attribute tap goes
 * through SkuAttrCallback, which recomputes the selection, redraws the price and refreshes the
 * list in that order. The buy count and the SKU-initialised flag live in the shared MallBuyManager
 * singleton, so they outlast a single dialog instance. The dialog reports results only through the
 * optional listener (SKU change, cancel, buy with pay channel).
 */
package com.evrobex.avatar.dialog.impl.mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.DialogMallV2SkuSelectBinding
import com.evrobex.avatar.dialog.helper.impl.OnMallV2ProductClickListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.AttralItem
import com.evrobex.avatar.model.bean.MallProductAttrItem
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallProductSkuItem
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.SkuItemHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.mall.MallBuyManager
import razerdp.basepopup.BasePopupWindow

/**
 * Popup for picking a product SKU, the buy count, the delivery address and the pay channel.
 */
class MallV2SkuSelectDialog(
    context: Context,
    var selectedSkuItem: MallProductSkuItem?,
    data: MallProductDetail,
    val skuData: MallProductSkuBean,
    val listener:OnMallV2ProductClickListener ?
) : BasePopupWindow(context) {
    /**
     * In-stock SKUs that contain at least one currently selected value id; rebuilt from scratch on
     * every changeSelectedSkuItem call and then used to mark which values still have stock.
     */
    private val mFilteredSkuList: MutableList<MallProductSkuItem> by lazy {
        ArrayList<MallProductSkuItem>()
    }

    /**
     * Upper bound for the buy count enforced by the add button; recomputed by initData and
     * changeSelectedSkuItem from the product or SKU stock.
     */
    var mMaxLimit:Int = 1
    private var mMallAddressVo: MallAddressVo? = null
    /**
     * Pay channel passed to onMallBuy; starts as the Alipay code and is switched only by the two
     * pay buttons.
     */
    private var mCurrPayChannel = "ALIPAYAPP"
    /**
     * Attribute rows bound to the SKU list adapter; holds the same item objects as skuData.attrs,
     * so the isChecked and hasStore flags set here are what the holders display.
     */
    private val mList: MutableList<MallProductAttrItem> by lazy {
        ArrayList<MallProductAttrItem>()
    }
    private val mContext: Context = context
    private var mMallProductDetail: MallProductDetail? = data
    private var mAdpter: CommAdapter<MallProductAttrItem>?=null
    private var mMallProductSkuBean: MallProductSkuBean ?= skuData
    /**
     * Assigned in init right after setContentView, so it is usable by initData and initView.
     */
    val mBindView: DialogMallV2SkuSelectBinding
    /**
     * Order matters: the layout must be set before binding, and initData must run before initView
     * because it fills mList and sets mMaxLimit, which showSkuList and the count buttons rely on.
     */
    init {
        setContentView(R.layout.dialog_mall_v2_sku_select)
        mBindView = DialogMallV2SkuSelectBinding.bind(contentView)
        initData()
        initView()
    }

    /**
     * Returns the first SKU in list order whose stock parses to more than zero, or null when the
     * list is null, empty or fully sold out.
     */
    private fun getHasStoreItem(): MallProductSkuItem? {
        if ((skuData.skus == null) || (skuData.skus?.size == 0)){
            return null
        }
        skuData.skus?.forEach {
            if (NumberUtil.toIntSafeDefalutZero(it.storeNum)>0){
                return it
            }
        }
        return null
    }
    private fun initData() {
        YTLogger.d("MallSkuSelectDialog---initData")
        // Starting limit comes from the product detail held by MallBuyManager, not from the data
        // passed to this dialog; changeSelectedSkuItem below overwrites it.
        mMaxLimit = NumberUtil.toIntSafeDefalutZero(MallBuyManager.getInstance().mMallProductDetail?.storeNum)
        // Auto-selects an in-stock SKU only once per MallBuyManager session, and only when the
        // caller passed no selection; the flag is set right away so a reopened dialog keeps the
        // user's choice.
        if (selectedSkuItem == null  && !MallBuyManager.getInstance().isInitedSku()){
            selectedSkuItem = getHasStoreItem()
            MallBuyManager.getInstance().hasInitedSku()
            showSkuPriceView()
            listener?.onSkuChange(selectedSkuItem)
        }
        // Flags each attribute value whose id belongs to the selected SKU as checked ("1"); a
        // value already checked stays checked, and every other value is set to "0". Skipped
        // entirely when no SKU is selected.
        selectedSkuItem?.attrVids?.forEach{ skuVid ->
            skuData.attrs!!.forEach {
               it.attrVals?.forEach {
                    if (skuVid == it.attrVid) {
                        it.isChecked = "1"
                    }else{
                        if (it.isChecked != "1"){
                            it.isChecked = "0"
                        }
                    }
                }
            }
        }
        // Status "1" shows the buy bar, labelled for group buying when isGroup is "1" and for
        // normal buying otherwise; any other status hides the bar and shows the take-off notice.
        if (mMallProductDetail?.status == "1") {
            mBindView.zzllBuyView.visibility =View.VISIBLE
            mBindView.tvTakeOff.visibility =View.GONE
            if (mMallProductDetail?.isGroup == "1"){
                mBindView.zztvBuy.text = "立即拼团"
            }else{
                mBindView.zztvBuy.text = "立即购买"
            }
        }else{

            mBindView.zzllBuyView.visibility =View.GONE
            mBindView.tvTakeOff.visibility =View.VISIBLE
        }

        // Must come after the checked flags are set above, because changeSelectedSkuItem reads
        // them from mList to build the selection.
        mList.addAll(skuData.attrs!!)
        changeSelectedSkuItem()
    }

    private fun initView() {
        // The cancel icon is the only close path that also calls listener.onCancel.
        mBindView.ivCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // Tapping the root container just dismisses, with no listener call.
        mBindView.flRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        showShareView(mMallProductDetail)
        // Hands the current pay channel to the listener and closes; the dialog itself places no
        // order.
        mBindView.zztvBuy.setOnClickListener{
            listener?.onMallBuy(mCurrPayChannel)
            dismiss()
        }
        mBindView.zzflAliPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mCurrPayChannel = "ALIPAYAPP"
            }
        })
        mBindView.zzflWxPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mCurrPayChannel = "WXPAYAPP"
            }
        })
        mBindView.llHome.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // Logged-out users are sent to login instead of the share type dialog; the popup is
        // dismissed in both cases.
        mBindView.zztvShareDefault.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                UserManager.getInstance().toLogin(mContext)
            } else {
                MallDialogUtil.showShareTypeDialog(
                    mContext,  mMallProductDetail,null
                )
            }
            dismiss()
        }

        GlideNetUtil.loadUrl(mContext,mMallProductDetail?.pic,mBindView.ivCover)
        // Redrawn after the listeners are set so the price panel and the count field match the
        // state left by initData.
        showSkuPriceView()
        mBindView.llCustomer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // Takes the default address from AddressManager and discards it if checkIsPass rejects it,
        // so a failing address shows the same empty state as having none.
        mMallAddressVo = AddressManager.getInstance().obtainCheckAndDefaultItem()
        if (mMallAddressVo!= null) {
            if (!AddressManager.getInstance().checkIsPass(mMallAddressVo!!)){
                mMallAddressVo = null
            }
        }

        if (mMallAddressVo == null) {
            mBindView.llAddressDetaill.visibility = View.GONE
            mBindView.tvNoAddress.visibility = View.VISIBLE
        } else {
            mBindView.llAddressDetaill.visibility = View.VISIBLE
            mBindView.tvNoAddress.visibility = View.GONE


            // The shown address joins the province, city and zone names looked up by id, followed
            // by the street address.
            mBindView.tvHouseDetail.text = AddressManager.getInstance().getProvinceNameById(mMallAddressVo?.proviceId.toString() + "") +
                    AddressManager.getInstance().getCityNameById(mMallAddressVo?.cityId.toString() + "") +
                    AddressManager.getInstance().getZoneNameById(mMallAddressVo?.zoneId.toString() + "") + mMallAddressVo?.address
            mBindView.tvName.text = mMallAddressVo?.name
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber(mMallAddressVo?.phone + "")
        }
        // Opening the address list works only when the host is MallV2DetailActivity; see
        // clickToAddress.
        mBindView.flToAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickToAddress()
            }
        })
        showSkuList()

         // Each tap adds one while the shared count is below mMaxLimit; with a limit of 1 or 0 the
         // button does nothing.
         mBindView.includeProductCount.tvAdd.setOnClickListener(object : View.OnClickListener {
             override fun onClick(v: View?) {
                 val buyManager = MallBuyManager.getInstance()
                 if (buyManager.mNum < mMaxLimit) {
                     buyManager.updateBuyCount(buyManager.mNum + 1)
                     showSkuPriceView()
                 }
             }
         })
        // Never lets the count drop below 1; showSkuPriceView also rewrites the count field after
        // each change.
        mBindView.includeProductCount.tvSubstract.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val buyManager = MallBuyManager.getInstance()
                if (buyManager.mNum > 1) {
                    buyManager.updateBuyCount(buyManager.mNum - 1)
                    showSkuPriceView()
                }
            }
        })

    }

    /**
     * Always makes the share button visible; the product passed in has no effect on it.
     */
    fun showShareView(data: MallProductDetail?) {
        mBindView.zztvShareDefault.visibility = View.VISIBLE
    }

    /**
     * Builds the adapter and attaches it with a vertical layout only the first time; later calls
     * reuse the same adapter and just call notifyDataSetChanged so new hasStore and isChecked
     * flags are redrawn.
     */
    fun showSkuList(){
        YTLogger.d("showSkuList---")
        if (mAdpter == null) {
            mAdpter = object :
                CommAdapter<MallProductAttrItem>(mContext, mList,
                    SkuAttrCallback()) {
                override fun createHolder(parent: ViewGroup): BaseHolder {
                    return SkuItemHolder(mContext, parent)
                }
            }

        }
        if (mBindView.rvSku.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvSku.layoutManager = linearLayoutManager
            mBindView.rvSku.adapter = mAdpter
        }else{
            mAdpter?.notifyDataSetChanged()
        }

    }

    /**
     * Rebuilds the selection from the checked flags in mList: it resets each value's hasStore,
     * collects the checked values by attribute id, filters the in-stock SKUs, picks a SKU only
     * when every attribute has a value, resets the buy count and limit, tells the listener, and
     * finally marks as in stock each value found in a filtered SKU.
     */
    fun changeSelectedSkuItem(){
        val storeSkuList:MutableList<MallProductSkuItem>? = skuData.skus?.filter {
            NumberUtil.toIntSafeDefalutZero(it.storeNum)>0
        }?.toMutableList()
        val attrMaxSize = skuData.attrs?.size
        // A product with no attributes has nothing to pick: the limit becomes the product stock
        // and the count is 1, or 0 when out of stock. The listener is not told in this case.
        if (attrMaxSize == null || attrMaxSize == 0){
            BuglyLogger.d("默认没属性")
            mMaxLimit = NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.storeNum)
            MallBuyManager.getInstance().updateBuyCount(if(mMaxLimit >0)1 else 0)
            return
        }
        // storeSkuList is null only when skuData.skus is null; the hasStore flags are left
        // unchanged.
        if (storeSkuList == null) {
            BuglyLogger.e("skuData.skus==null")
            return
        }
        val currMis = System.currentTimeMillis()
        // Keyed by attribute id, so at most one value per attribute counts as selected; if two
        // values of one attribute are checked, the one met later in iteration wins.
        val seletedValMap = HashMap<String?,AttralItem?>()
        // Keyed by value id and covers every value of every attribute, used below to flip hasStore
        // flags.
        val allAttralSkuMap = HashMap<String?,AttralItem?>()
        mList.forEach {

            it.attrVals?.forEach{ attralItem ->
                allAttralSkuMap[attralItem.attrVid] = attralItem
                // Every value starts out of stock on each pass and is turned back on only by the
                // two marking steps below.
                attralItem.hasStore = "0"
                if (attralItem.isChecked == "1") {
                    seletedValMap[attralItem.attrId] = attralItem
                }
            }
        }
        YTLogger.d("选中的属性:"+GsonUtil.toJson(seletedValMap))
        mFilteredSkuList.clear()
        // The filter keeps SKUs containing any selected value, not all of them. Example: attrs
        // color (id "1": red vid 11, blue 12) and size (id "2": S 21, M 22), in-stock SKUs [11,21]
        // and [12,22]; picking red and M keeps both SKUs.
        if (seletedValMap.size>0){
            var lastAttrSku:AttralItem?= null
            seletedValMap.keys.forEach { key ->
                lastAttrSku = seletedValMap[key]
                storeSkuList.forEach {  currSku ->
                    val currSkuAttrVidA = currSku.attrVids?.sortedBy { it }

                    if (currSkuAttrVidA!=null &&
                        currSkuAttrVidA.contains(seletedValMap[key]?.attrVid)
                        && !mFilteredSkuList.contains(currSku)){
                        mFilteredSkuList.add(currSku)
                    }
                }
            }
            // With a single selected value, every value of that same attribute stays available so
            // the user can switch it; values of other attributes depend only on the filtered SKUs.
            // In the example, picking red leaves red and blue enabled and only S enabled for size.
            if (seletedValMap.size==1 && lastAttrSku != null){
                allAttralSkuMap.keys.forEach { key ->
                    if (allAttralSkuMap[key]?.attrId == lastAttrSku!!.attrId){
                        allAttralSkuMap[key]?.hasStore = "1"
                    }
                }
            }
        }else{
            mFilteredSkuList.addAll(storeSkuList)
        }
        YTLogger.d("seletedValMap.size==attrMaxSize---" + (seletedValMap.size==attrMaxSize))
        YTLogger.d("mFilteredSkuList.size==1---" + (mFilteredSkuList.size==1))
        // A SKU is chosen only when every attribute has a checked value. If no SKU in the list
        // passes the check below, selectedSkuItem stays null, because it is cleared first.
        if (seletedValMap.size==attrMaxSize){
            selectedSkuItem = null
            mFilteredSkuList.forEach {  currSku ->
                val currSkuAttrVidB = currSku.attrVids?.sortedBy { it }
                var skuAttralStockIn = true
                // The n-th sorted value id must match the value selected for attribute id n
                currSkuAttrVidB?.forEach { attrVidB ->
                    val selectedAttral = seletedValMap[(currSkuAttrVidB.indexOf(attrVidB)+1).toString()]
                    if (selectedAttral?.attrVid != attrVidB) {
                        skuAttralStockIn = false
                    }
                }
                if (skuAttralStockIn) {
                    selectedSkuItem = currSku
                }
            }
            // Any full selection resets the count to 1; the limit becomes the chosen SKU's stock,
            // which is 0 when no SKU matched.
            MallBuyManager.getInstance().updateBuyCount(1)
            mMaxLimit =NumberUtil.toIntSafeDefalutZero(selectedSkuItem?.storeNum)
        }else{
            // A partial selection has no SKU, so the count and its limit are both held at 1.
            selectedSkuItem = null
            MallBuyManager.getInstance().updateBuyCount(1)
            mMaxLimit = 1
        }
        YTLogger.d("selectedSkuItem is null---" + (selectedSkuItem==null))
        // Called on every pass, including with null, so the listener always sees the latest
        // result.
        listener?.onSkuChange(selectedSkuItem)
        // Runs after the single-attribute step, so it can only turn values on, never off. With no
        // selection this marks every value that appears in any in-stock SKU.
        mFilteredSkuList.forEach {
            it.attrVids?.forEach{it1 ->
                if (allAttralSkuMap[it1]!=null){
                    allAttralSkuMap[it1]!!.hasStore = "1"
                }
            }
        }
        YTLogger.d("选中的sku:"+GsonUtil.toJson(mFilteredSkuList))
        YTLogger.d("所有attr:"+GsonUtil.toJson(allAttralSkuMap))

       YTLogger.d("changeSelectedSkuItem 耗时:"+(System.currentTimeMillis()-currMis)+"毫秒")

    }

    /**
     * Draws the main price, then shows exactly one of three role panels: roles "1" and "99" get
     * the agent panel, "2" the recommend panel, and any other role (including no user) the member
     * panel with estimate wording.
     */
    fun showSkuPriceView() {
        // A product without SKUs always shows the product's retail, market and minimum prices,
        // with no range suffix.
        if (!MallBuyManager.getInstance().hasSku()) {
            StrUtil.formatMallV2Price(
                mContext,
                mMallProductDetail?.priceReTail.toString() + "",
                mMallProductDetail?.priceMarket.toString() + "",
                mBindView.tvPrice
            )
            when (UserManager.getInstance().userInfo?.role) {
                "1", "99" -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.root.visibility = View.VISIBLE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.tvPrice.text =
                        " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)
                }
                "2" -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.VISIBLE
                    mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityRecommond.tvPrice.text =
                        " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)
                }
                else -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                    mBindView.includeMallV2IndentityMember.tvPrice.text =
                        " 预估" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) + "元"
                }
            }
        } else {

            // SKUs exist but none is chosen yet: product prices are shown, and a "from" suffix is
            // added when priceMin and priceMax differ after integer parsing.
            if (selectedSkuItem == null) {
                StrUtil.formatMallV2Price(
                    mContext,
                    mMallProductDetail?.priceReTail.toString() + "",
                    mMallProductDetail?.priceMarket.toString() + "",
                    mBindView.tvPrice
                )
                when (UserManager.getInstance().userInfo?.role) {
                    "2" -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.VISIBLE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                        if (
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax)
                        ) {
                            mBindView.includeMallV2IndentityRecommond.tvPrice.text =
                                " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)
                        } else {
                            mBindView.includeMallV2IndentityRecommond.tvPrice.text =
                                " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) + "起"
                        }
                    }
                    "1", "99" -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.VISIBLE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                        if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) == NumberUtil.toIntSafeDefalutZero(
                                mMallProductDetail?.priceMax
                            )
                        ) {
                            mBindView.includeMallV2IndentityAgent.tvPrice.text =
                                " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)
                        } else {
                            mBindView.includeMallV2IndentityAgent.tvPrice.text =
                                " ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) + "起"
                        }
                    }
                    else -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                        if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) == NumberUtil.toIntSafeDefalutZero(
                                mMallProductDetail?.priceMax
                            )
                        ) {
                            mBindView.includeMallV2IndentityMember.tvPrice.text =
                                " 预估" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) + "元"
                        } else {
                            mBindView.includeMallV2IndentityMember.tvPrice.text =
                                " 预估" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) + "元起"
                        }
                    }
                }
            } else {
                // A chosen SKU replaces the retail price and the role panel price with its own
                // values; the market price still comes from the product.
                StrUtil.formatMallV2Price(
                    mContext,
                    selectedSkuItem?.priceReTail.toString() + "",
                    mMallProductDetail?.priceMarket.toString() + "",
                    mBindView.tvPrice
                )
                when (UserManager.getInstance().userInfo?.role) {
                    "1", "99" -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.VISIBLE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityAgent.tvPrice.text =
                            " ¥" + StrUtil.formatLocalMoney(selectedSkuItem?.price)
                    }
                    "2" -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.VISIBLE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityRecommond.tvPrice.text =
                            " ¥" + StrUtil.formatLocalMoney(selectedSkuItem?.price)
                    }
                    else -> {
                        mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityAgent.root.visibility = View.GONE
                        mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                        mBindView.includeMallV2IndentityMember.tvPrice.text =
                            " 预估" + StrUtil.formatLocalMoney(selectedSkuItem?.price) + "元"
                    }
                }
            }
        }
        // Keeps the count field in step with MallBuyManager after any count or SKU change.
        mBindView.includeProductCount.etCount.setText(MallBuyManager.getInstance().mNum.toString())
    }

    /**
     * Re-reads and redraws the address block with the same rules initView uses, so the dialog can
     * be refreshed after the address changes.
     */
    fun changeMallAddress() {
        mMallAddressVo = AddressManager.getInstance().obtainCheckAndDefaultItem()
        if (mMallAddressVo!= null) {
            if (!AddressManager.getInstance().checkIsPass(mMallAddressVo!!)){
                mMallAddressVo = null
            }
        }
        if (mMallAddressVo == null) {
            mBindView.llAddressDetaill.visibility = View.GONE
            mBindView.tvNoAddress.visibility = View.VISIBLE
        } else {
            mBindView.llAddressDetaill.visibility = View.VISIBLE
            mBindView.tvNoAddress.visibility = View.GONE
            mBindView.tvHouseDetail.text =
                AddressManager.getInstance()
                    .getProvinceNameById(mMallAddressVo?.proviceId.toString() + "") +
                        AddressManager.getInstance()
                            .getCityNameById(mMallAddressVo?.cityId.toString() + "") +
                        AddressManager.getInstance()
                            .getZoneNameById(mMallAddressVo?.zoneId.toString() + "") +
                        mMallAddressVo?.address
            mBindView.tvName.text = mMallAddressVo?.name
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber(mMallAddressVo?.phone + "")
        }
    }

    /**
     * The list is opened through the host activity's startForResult launcher; from any other
     * context the click does nothing.
     */
    fun clickToAddress() {
        val intent = Intent(mContext, MallAddressListActivity::class.java)
        intent.putExtra("isFromMall", "1")
        if (mContext is MallV2DetailActivity) {
            mContext.startForResult.launch(intent)
        }
    }

    /**
     * True as soon as any value in any attribute is flagged "1"; false for a null or empty list.
     */
    private fun hasChecked(attrs: MutableList<MallProductAttrItem>?): Boolean {
        attrs?.forEach {
            it.attrVals?.forEach{
                if (it.isChecked == "1"){
                    return true
                }
            }
        }
        return false
    }

    /**
     * 属性点击：重新计算选中的sku，再刷新价格和属性列表
     */
    inner class SkuAttrCallback : RvEventCallback {
        /**
         * The position and event name are ignored. Selection is recomputed first because the price
         * view reads selectedSkuItem and the list redraw reads the new hasStore flags.
         */
        override fun onClick(pos: Int, eventName: String) {
            changeSelectedSkuItem()
            showSkuPriceView()
            showSkuList()
        }
    }
}
