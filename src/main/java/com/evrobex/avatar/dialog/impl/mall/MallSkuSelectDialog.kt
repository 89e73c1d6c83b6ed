/*
 * Shows a popup where the buyer picks one SKU of a product by checking one value per attribute,
 * sees the price for their role, sets a quantity and reviews the delivery address. The constructor
 * binds the layout, then initData checks the values of the preselected or first in-stock SKU and
 * initView wires the controls. Each click in the attribute list runs changeSelectedSkuItem,
 * showSkuPriceView and showSkuList in that order. The quantity and the once-only default SKU flag
 * live in the MallBuyManager singleton, while mMaxLimit caps the quantity locally and SKU changes
 * go out through onSkuChange.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import com.evrobex.avatar.activity.mall.MallDetailActivity
import com.evrobex.avatar.databinding.DialogMallSkuSelectBinding
import com.evrobex.avatar.dialog.helper.impl.OnProductClickListener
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
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.mall.MallBuyManager
import razerdp.basepopup.BasePopupWindow

/**
 * selectedSkuItem is both input and output: a null value lets initData pick a default, and
 * changeSelectedSkuItem overwrites it as values are checked.
 */
@SuppressLint("SetTextI18n")
class MallSkuSelectDialog(
    context: Context,
    var selectedSkuItem: MallProductSkuItem?,
    data: MallProductDetail,
    val skuData: MallProductSkuBean,
    mallAddressVo: MallAddressVo?,
    val listener: OnProductClickListener?
) : BasePopupWindow(context) {

    /*  属性集合，例如：<尺码 8 M>  <尺码 9 XL>
        有库存的属性值会被标记 hasStore = "1"
     */
    private val mList: ArrayList<MallProductAttrItem> by lazy {
        ArrayList()
    }

    /**
     * Reused list of in-stock SKUs that match the current checks; it is cleared at the start of
     * each changeSelectedSkuItem pass and then read to flag which values still have stock.
     */
    private val mFilteredSkuList:ArrayList<MallProductSkuItem> by lazy {
        ArrayList()
    }

    /**
     * Created once by showSkuList over mList; later calls only refresh it.
     */
    private var mAdpter: CommAdapter<MallProductAttrItem>? = null

    /**
     * Upper bound for the + button. It is set from stock in initData and changeSelectedSkuItem,
     * and forced back to 1 while the SKU is not fully chosen.
     */
    internal var mMaxLimit = 1
    internal val mContext: Context = context
    private var mMallProductDetail: MallProductDetail? = null
    /**
     * Holds the same object as skuData; the code below reads skuData directly.
     */
    private var mMallProductSkuBean: MallProductSkuBean
    internal val mBindView: DialogMallSkuSelectBinding

    private var mMallAddressVo: MallAddressVo? = null

    init {
        mMallProductDetail = data
        mMallProductSkuBean = skuData
        setContentView(R.layout.dialog_mall_sku_select)
        // Must come before initData, which can reach showSkuPriceView and write into these views.
        mBindView = DialogMallSkuSelectBinding.bind(contentView)
        mMallAddressVo = mallAddressVo
        initData()
        initView()
    }

    /**
     * changeSelectedSkuItem 最后处理sku的库存预览状态
     */
    private fun initData() {
        YTLogger.d("MallSkuSelectDialog---initData")
        //初始化默认商品总库存数量
        mMaxLimit = NumberUtil.toIntSafeDefalutZero(MallBuyManager.getInstance().mMallProductDetail?.storeNum)
        // Runs once per MallBuyManager session: hasInitedSku flips the flag, so a later dialog
        // opened with a null SKU keeps it null. If no SKU has stock, selectedSkuItem stays null.
        if (null == selectedSkuItem && !MallBuyManager.getInstance().isInitedSku()) {
            selectedSkuItem = getHasStoreItem()
            MallBuyManager.getInstance().hasInitedSku()
            showSkuPriceView()
            listener?.onSkuChange(selectedSkuItem)
        }
        //初始化选中的sku属性valVid 和选中标志
        selectedSkuItem?.let {
            // Each value whose attrVid is in the SKU is checked; other values become "0" unless
            // already "1", so earlier checks on these shared attribute objects survive. Example:
            // SKU vids [3, 7] check value 3 in one attribute and value 7 in another.
            for (attrVid in it.attrVids) {
                //多选属性
                skuData.attrs?.forEach {
                    //多属性attrId 的值
                    it.attrVals.forEach { valItem ->
                        if (attrVid == valItem.attrVid) {
                            valItem.isChecked = "1"
                        } else if (valItem.isChecked != "1") {
                            valItem.isChecked = "0"
                        }
                    }
                }
            }
        }
        // addAll copies references, so mList and skuData.attrs share the same attribute objects
        // and their isChecked and hasStore flags.
        skuData.attrs?.let { mList.addAll(it) }
        changeSelectedSkuItem()
    }

    /**
     * 获取有库存的sku item
     */
    private fun getHasStoreItem(): MallProductSkuItem? {
        // Returns the first SKU in list order whose stock parses above zero; returns null for a
        // null or empty list, or when every SKU is sold out.
        if (skuData.skus == null || skuData.skus?.size == 0) {
            return null
        }
        for (item in skuData.skus!!) {
            if (NumberUtil.toIntSafeDefalutZero(item.storeNum) > 0) {
                return item
            }
        }
        return null
    }

    /**
     * Cancel and a tap on the root both dismiss and report onCancel; buy reports onMallBuy with an
     * empty string and then dismisses.
     */
    private fun initView() {
        mBindView.ivCancel.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        mBindView.flRoot.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                dismiss()
                listener?.onCancel()
            }
        })

        mBindView.zztvBuy.setOnClickListener {
            listener?.onMallBuy("")
            dismiss()
        }

        GlideNetUtil.loadUrl(mContext, mMallProductDetail?.pic, mBindView.ivCover)
        showSkuPriceView()
        //收货地址初始化
        if (mMallAddressVo == null) {
            mBindView.llAddressDetaill.visibility = View.GONE
            mBindView.tvNoAddress.visibility = View.VISIBLE
        } else {
            mBindView.llAddressDetaill.visibility = View.VISIBLE
            mBindView.tvNoAddress.visibility = View.GONE
            // Region text is the province, city and zone names looked up by id and joined with no
            // separator.
            mBindView.tvProviceCity.text = AddressManager.getInstance().getProvinceNameById(mMallAddressVo?.proviceId.toString() + "") + AddressManager.getInstance().getCityNameById(mMallAddressVo?.cityId.toString() + "") + AddressManager.getInstance().getZoneNameById(mMallAddressVo?.zoneId.toString() + "")
            mBindView.tvHouseDetail.text = mMallAddressVo?.address
            mBindView.tvName.text = mMallAddressVo?.name
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber(mMallAddressVo?.phone + "")
        }
        mBindView.flToAddress.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickToAddress()
            }
        })

        showSkuList()
        //加减事件
        mBindView.includeProductCount.tvAdd.setOnClickListener(object : IntervalOnClickListener(100) {
            override fun intervalOnClick(view: View) {
                YTLogger.d("mMaxLimit---" + mMaxLimit)
                // + raises the shared count first, then clamps it to mMaxLimit and shows a toast.
                // Example: with mMaxLimit 3 and count 3, the count becomes 4 and is reset to 3
                // with a message; if mMaxLimit is 0, the count drops to 0.
                MallBuyManager.getInstance().updateBuyCount( MallBuyManager.getInstance().mNum+1)
                if(MallBuyManager.getInstance().mNum > mMaxLimit){
                    MallBuyManager.getInstance().updateBuyCount( mMaxLimit)
                    T.showMessage("当前库存最大为:" +mMaxLimit)
                }
                mBindView.includeProductCount.etCount.setText(MallBuyManager.getInstance().mNum.toString()+"")
            }
        })
        mBindView.includeProductCount.tvSubstract.setOnClickListener(object : IntervalOnClickListener(100) {
            override fun intervalOnClick(view: View) {
                YTLogger.d("mMaxLimit---" + mMaxLimit)
                // - never goes below 1, even when mMaxLimit is 0: a count of 1 becomes 0 and is
                // reset to 1.
                MallBuyManager.getInstance().updateBuyCount( MallBuyManager.getInstance().mNum-1)
                if(MallBuyManager.getInstance().mNum <= 1 ){
                    MallBuyManager.getInstance().updateBuyCount( 1)
                }
                mBindView.includeProductCount.etCount.setText(MallBuyManager.getInstance().mNum.toString()+"")
            }
        })
    }

    /**
     * showSkuList 展示sku 列表
     */
    internal fun showSkuList() {
        YTLogger.d("showSkuList---")
        if (mAdpter == null) {
            // The callback recomputes the selection, then the price, then calls this method again,
            // which takes the refresh branch because the adapter is attached by then.
            mAdpter = object : CommAdapter<MallProductAttrItem>(mContext, mList, object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    changeSelectedSkuItem()
                    showSkuPriceView()
                    showSkuList()
                }
            }) {
                override fun createHolder(parent: ViewGroup): BaseHolder {
                    return SkuItemHolder(mContext, parent)
                }
            }
        }
        // The first call installs a vertical layout manager and the adapter; later calls only
        // refresh rows so that isChecked and hasStore changes appear.
        if (mBindView.rvSku.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvSku.layoutManager = layoutManager
            mBindView.rvSku.adapter = mAdpter
        } else {
            mAdpter?.notifyDataSetChanged()
        }
    }

    /**
     * 选择属性处理库存预览逻辑，改变selectedSkuItem
     */
    internal fun changeSelectedSkuItem() {
        //过滤无效sku
        val filteredSkuList = skuData.skus?.filter { item ->
            NumberUtil.toIntSafeDefalutZero(item.storeNum)>0
        }
        // With no attributes the product has one implicit SKU: the limit comes from the product
        // stock, and the count becomes 1, or 0 when sold out.
        val attrMaxSize = skuData.attrs?.size
        if (attrMaxSize == null || attrMaxSize == 0) {
            //没有属性,默认只有一个默认sku选项
            BuglyLogger.d("默认没属性")
            mMaxLimit = NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.storeNum)
            MallBuyManager.getInstance().updateBuyCount( if (mMaxLimit > 0) 1 else 0)
            return
        }
        // filteredSkuList is null only when skus is null; the selection and flags are then left as
        // they were.
        if (filteredSkuList == null) {
            BuglyLogger.e("skuData.skus==null")
            return
        }
        val starttime = System.currentTimeMillis()
        //有属性遍历属性找出sku,例如：？_？_？
        //已点击选中数据
        val seletedValMap = HashMap<String, AttralItem>()
        //所有属性值 非seletedValMap所有属性
        val allAttrValMap = HashMap<String, AttralItem>()
        //取出全部的属性值
        for (item in mList) {
            // Every value is reset to no stock before flags are recomputed. allAttrValMap is keyed
            // by attrVid and seletedValMap by attrId, so if two values of one attribute are
            // checked, only the later one counts.
            for (valItem in item.attrVals) {
                allAttrValMap["${valItem.attrVid}"] = valItem
                //默认都没库存
                valItem.hasStore = "0"
                if (valItem.isChecked == "1") {
                    seletedValMap["${valItem.attrId}"] = valItem
                }
            }
        }

        YTLogger.d("选中的属性:" + GsonUtil.toJson(seletedValMap))
        //有哪些sku是包括选中的属性
        // 或全部sku
        mFilteredSkuList.clear()
        var seletedAttrlItem: AttralItem? = null
        // An in-stock SKU is kept if it contains the checked value of any chosen attribute;
        // sorting does not change the contains test, and each SKU is added once.
        if(seletedValMap.size > 0){
            //有选中属性
            //过滤符合的sku
            for(attrId in seletedValMap.keys){
                seletedAttrlItem = seletedValMap[attrId]
                for(skuItem in filteredSkuList){
                    if(skuItem.attrVids.sortedBy { it -> NumberUtil.toIntSafeDefalutZero(it) }.contains(seletedValMap[attrId]?.attrVid)){
                        if(!mFilteredSkuList.contains(skuItem))
                        mFilteredSkuList.add(skuItem)
                    }
                }
            }
            // With exactly one attribute chosen, every value of that same attribute is flagged as
            // available so the buyer can switch within it.
            if(seletedValMap.size == 1 && seletedAttrlItem != null){
                //只有选中一个属性的时候的高亮当前属性值
                for(allAttrKey in allAttrValMap.keys){
                    if(allAttrValMap[allAttrKey]?.attrId == seletedAttrlItem.attrId){
                        allAttrValMap[allAttrKey]?.hasStore = "1"
                    }
                }
            }
        }else{
            mFilteredSkuList.addAll(filteredSkuList)
        }


        YTLogger.d("seletedValMap.size==attrMaxSize---${seletedValMap.size == attrMaxSize}")
        YTLogger.d("mFilteredSkuList.size==1---${mFilteredSkuList.size == 1}")

        // All attributes have a checked value. Matching assumes attrIds are "1", "2", ... in the
        // order of the SKU's numerically sorted attrVids: vids ["12","5"] sort to ["5","12"], so
        // attrId "1" must hold 5 and "2" must hold 12. The last matching SKU wins; if none
        // matches, selectedSkuItem keeps its earlier value.
        if (seletedValMap.size == attrMaxSize) {
            //已经选到最后一个属性,筛选sku
            for (item in mFilteredSkuList) {
                var isSkuMatched = true
                //过滤
                val sortedAttrVids = item.attrVids.sortedBy { it -> NumberUtil.toIntSafeDefalutZero(it) }

                for (attrVid in sortedAttrVids) {
                    if (seletedValMap["${sortedAttrVids.indexOf(attrVid) + 1}"]?.attrVid != attrVid) {
                        isSkuMatched = false
                    }
                }
                if (isSkuMatched) {
                    selectedSkuItem = item
                }
            }
            //点击到最后，库存刷新,重置起购
            MallBuyManager.getInstance().updateBuyCount( 1)
            mMaxLimit = NumberUtil.toIntSafeDefalutZero(selectedSkuItem?.storeNum)
        } else {
            //选中sku item不确定
            selectedSkuItem = null
            MallBuyManager.getInstance().updateBuyCount( 1)
            mMaxLimit = 1
        }
        YTLogger.d("selectedSkuItem is null---${selectedSkuItem == null}")
        // Reported on every pass, including null while the choice is partial.
        listener?.onSkuChange(selectedSkuItem)

        //点击多sku的情况下，预览sku库存预览状态
        for (skuItem in mFilteredSkuList) {
            for (attrId in skuItem.attrVids) {
                allAttrValMap[attrId]?.hasStore = "1"
            }
        }

        YTLogger.d("选中的sku:${GsonUtil.toJson(mFilteredSkuList)}")
        YTLogger.d("所有attr:${GsonUtil.toJson(allAttrValMap)}")
        val endtime = System.currentTimeMillis()
        YTLogger.d("changeSelectedSkuItem 耗时:${endtime - starttime}毫秒")

    }

    /**
     * 展示sku 价格
     */
    internal fun showSkuPriceView() {
        // Three cases: a product with no SKUs, a SKU product with none chosen, and a chosen SKU.
        // The first two show the product's retail price and priceMin, the second with the "起"
        // suffix as a starting price; the third shows the SKU's priceReTail and price. Role "1"
        // shows only the agent panel and role "2" only the recommender panel; any other role
        // leaves both panels as they were.
        if (!MallBuyManager.getInstance().hasSku()) {
            StrUtil.formatMallPrice(mContext, mMallProductDetail?.priceReTail + "", mBindView.tvPrice, suffixText = "")
            val role: String? = UserManager.getInstance().userInfo?.role
            if (role == "1") {
                //我的身份是代理 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.root.visibility = View.GONE
                mBindView.includeIndentityAgent.tvPrice.text = "数字代理人专享价 ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)

            } else if (role == "2") {
                //我的身份是推荐官 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.GONE
                mBindView.includeIndentityRecommond.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.tvPrice.text = "品牌服务商专享价 ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)
            }
        } else if (selectedSkuItem == null) {
            StrUtil.formatMallPrice(mContext, mMallProductDetail?.priceReTail + "", mBindView.tvPrice, suffixText = "起")
            //无选中sku的价格显示
            val role: String? = UserManager.getInstance().userInfo?.role
            if (role == "1") {
                //我的身份是代理 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.root.visibility = View.GONE
                mBindView.includeIndentityAgent.tvPrice.text = "数字代理人专享价 ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) +"起"

            } else if (role == "2") {
                //我的身份是推荐官 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.GONE
                mBindView.includeIndentityRecommond.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.tvPrice.text = "品牌服务商专享价 ¥" + StrUtil.formatLocalMoney(mMallProductDetail?.priceMin) +"起"
            }
        } else {
            StrUtil.formatMallPrice(mContext, selectedSkuItem?.priceReTail + "", mBindView.tvPrice, suffixText = "")
            //有选中sku的价格显示
            val role: String? = UserManager.getInstance().userInfo?.role
            if (role == "1") {
                //我的身份是代理 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.root.visibility = View.GONE
                mBindView.includeIndentityAgent.tvPrice.text = "数字代理人专享价 ¥" + StrUtil.formatLocalMoney(selectedSkuItem?.price)

            } else if (role == "2") {
                //我的身份是推荐官 显示身份
                mBindView.includeIndentityAgent.root.visibility = View.GONE
                mBindView.includeIndentityRecommond.root.visibility = View.VISIBLE
                mBindView.includeIndentityRecommond.tvPrice.text = "品牌服务商专享价 ¥" + StrUtil.formatLocalMoney(selectedSkuItem?.price)
            }
        }
        // Also syncs the quantity box with the shared count, which changeSelectedSkuItem may have
        // just reset.
        mBindView.includeProductCount.etCount.setText(MallBuyManager.getInstance().mNum.toString()+"")
    }

    /**
     * Redraws the address panel with the same rules as initView; null shows the no-address hint
     * instead.
     */
    fun changeMallAddress(data: MallAddressVo?) {
        mMallAddressVo = data
        if (mMallAddressVo == null) {
            mBindView.llAddressDetaill.visibility = View.GONE
            mBindView.tvNoAddress.visibility = View.VISIBLE
        } else {
            mBindView.llAddressDetaill.visibility = View.VISIBLE
            mBindView.tvNoAddress.visibility = View.GONE
            mBindView.tvProviceCity.text = AddressManager.getInstance().getProvinceNameById(mMallAddressVo?.proviceId.toString() + "") + AddressManager.getInstance().getCityNameById(
                mMallAddressVo?.cityId.toString() + ""
            ) + AddressManager.getInstance().getZoneNameById(mMallAddressVo?.zoneId.toString() + "")
            mBindView.tvHouseDetail.text = mMallAddressVo?.address
            mBindView.tvName.text = mMallAddressVo?.name
            mBindView.tvPhone.text = StrUtil.formatPhoneNumber(mMallAddressVo?.phone + "")
        }
    }

    /**
     * 点击跳转到选择收货地址列表
     */
    internal fun clickToAddress() {
        val intent = Intent(mContext, MallAddressListActivity::class.java)
        intent.putExtra("isFromMall", "1")
        // Only a MallDetailActivity host can open the picker through its startForResult launcher;
        // in any other context the tap does nothing.
        if (mContext is MallDetailActivity) {
            mContext.startForResult.launch(intent)
        }
    }

    /**
     * Returns true as soon as any value of any attribute is checked; returns false for null or
     * when nothing is checked.
     */
    private fun hasChecked(attrs: MutableList<MallProductAttrItem>?): Boolean {
        if (null == attrs) {
            return false
        }
        for (item in attrs) {
            for (valItem in item.attrVals) {
                if (valItem.isChecked == "1") {
                    return true
                }
            }
        }
        return false
    }

}
