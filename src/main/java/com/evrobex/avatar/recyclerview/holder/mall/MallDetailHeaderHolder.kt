/*
 * Renders the top section of a mall product detail screen inside a RecyclerView holder: a looping
 * cover-image pager with a page index, price and role-dependent price labels, shipping and
 * discount text, and a SKU row that opens a selection dialog. All product, SKU and address data
 * arrive through the shared mParamMap, which the owner fills and this holder also writes back into
 * when an address is accepted or rejected. bindDataByPos records the address, reloads fields from
 * the map and then repaints every section. User actions go back to the owner as EVENT_BUY and
 * EVENT_SHARE through the RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallDetailHeaderBinding
import com.evrobex.avatar.dialog.helper.impl.OnProductClickListener
import com.evrobex.avatar.dialog.impl.mall.MallSkuSelectDialog
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallProductSkuItem
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.recyclerview.adapter.mall.MallCoverAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.mall.MallBuyManager
import com.evrobex.avatar.util.tools.MallUtil

class MallDetailHeaderHolder(context: Context, val mParamMap: HashMap<String, Any?>, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_mall_detail_header) {

    /**
     * These strings are both the keys read from mParamMap and the event names passed to the
     * callback's onClick.
     */
    companion object {
        val KEY_DETAIL = "keyDetail"
        val KEY_SKU = "keySku"
        val KEY_ADDRESS = "keyAddress"
        val EVENT_BUY = "eventBuy"
        val EVENT_SHARE = "eventShare"
    }

    /**
     * Shared with MallCoverAdapter and refilled in place by updateData, so the adapter sees new
     * pictures after notifyDataSetChanged without being rebuilt.
     */
    val mPhotoList: MutableList<String> by lazy {
        ArrayList()
    }
    private var mCallback: RvEventCallback? = null
    /**
     * Public and written by the SKU dialog callback or by the single-SKU auto-selection in
     * showSkuView; showSkuView treats null as nothing selected.
     */
    var mSelectedSkuItem: MallProductSkuItem? = null
    private var mMallProductDetail: MallProductDetail? = null
    private val mContext: Context = context
    private var mMallProductSkuBean: MallProductSkuBean? = null
    private var mMallAddressVo: MallAddressVo? = null
    private val mMallCoverAdapter: MallCoverAdapter by lazy {
        MallCoverAdapter(mContext, mPhotoList)
    }
    /**
     * Set only through onDialogCreated, so it stays null until the SKU dialog has been opened
     * once; address updates are pushed to it while it exists.
     */
    var mMallSkuSelectDialog: MallSkuSelectDialog? = null
    private val mBindView = HolderMallDetailHeaderBinding.bind(itemView)

    /**
     * Only String data gets past the first check; any other type leaves the holder untouched.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        if (data !is String)
            return

        mCallback = callback

        // The address must be written into the map before updateData runs, because updateData
        // reads mMallAddressVo back from the map.
        val checkItem = AddressManager.getInstance().checkItem
        if (checkItem != null) {
            if (AddressManager.getInstance().checkIsPass(checkItem)) {
                mParamMap[KEY_ADDRESS] = checkItem
            }
        }
        updateData()

        mBindView.llSkuSelected.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                click2SkuSelect()
            }
        })

        // Listeners are set again on every bind, replacing those from an earlier bind of this
        // reused holder.
        mBindView.llDiscount.setOnClickListener(object : IntervalOnClickListener(3000) {
            override fun intervalOnClick(v: View?) {
                mCallback?.onClick(0, EVENT_SHARE)
            }
        })

        // Each show method reads fields that updateData has just set, so it must run after
        // updateData.
        showPageView()
        showSkuView()
        showPicList()
        changeAddress()
    }

    override fun initView() {

    }

    private fun updateData() {
        // These nullable casts give null for missing keys, but a value of another type under the
        // same key throws ClassCastException.
        mMallProductDetail = mParamMap[KEY_DETAIL] as MallProductDetail?
        mMallProductSkuBean = mParamMap[KEY_SKU] as MallProductSkuBean?

        mMallAddressVo = mParamMap[KEY_ADDRESS] as MallAddressVo?

        mMallProductDetail?.picList?.let {
            // Left unchanged when the detail or its picList is null, so the old pictures stay on
            // screen.
            mPhotoList.clear()
            mPhotoList.addAll(it)
        }
    }

    private fun changeAddress() {
        mMallSkuSelectDialog?.changeMallAddress(mMallAddressVo)
    }

    fun showPageView() {
        // A range price is detected when the two converted values differ; for example min 10 and
        // max 20 add a suffix after the retail price, while equal values show it alone.
        if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax)
        ) {
            StrUtil.formatMallPrice(mContext, "" + mMallProductDetail?.priceReTail, mBindView.tvPrice)
        } else {
            StrUtil.formatMallPrice(mContext, "" + mMallProductDetail?.priceReTail, mBindView.tvPrice, suffixText = "起")
        }
        mBindView.tvName.setText(mMallProductDetail?.title)

        // Roles "1" and "99" show one labelled include, "2" shows the other, and any other role or
        // no user shows the struck-through market price instead.
        when (UserManager.getInstance().getUserInfo()?.role) {
            "1", "99" -> {
                mBindView.llOriginalPrice.visibility = View.GONE
                mBindView.includeIndentityRecommond.root.visibility = View.GONE
                mBindView.includeIndentityAgent.root.visibility = View.VISIBLE
                if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                    NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax)
                ) {
                    mBindView.includeIndentityAgent.tvPrice.setText("数字代理人专享价 ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}")
                } else {
                    mBindView.includeIndentityAgent.tvPrice.setText("数字代理人专享价 ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}起")
                }
            }
            "2" -> {
                mBindView.llOriginalPrice.visibility = View.GONE
                mBindView.includeIndentityRecommond.root.visibility = View.VISIBLE
                mBindView.includeIndentityAgent.root.visibility = View.GONE
                if (NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                    NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax)
                ) {
                    mBindView.includeIndentityRecommond.tvPrice.setText("品牌服务商专享价 ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}")
                } else {
                    mBindView.includeIndentityRecommond.tvPrice.setText("品牌服务商专享价 ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}起")
                }
            }
            else -> {
                mBindView.includeIndentityRecommond.root.visibility = View.GONE
                mBindView.includeIndentityAgent.root.visibility = View.GONE
                mBindView.llOriginalPrice.visibility = View.VISIBLE
                mBindView.tvOriginalPrice.setText("¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMarket)}起")
                // OR-ing the flag adds strike-through and keeps the paint's other flags.
                mBindView.tvOriginalPrice.paint.flags = mBindView.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        // A non-empty expressTypeStr wins; otherwise text comes from the expressType code, and
        // codes outside "1" to "4" leave the previous text on this reused view.
        if (null != mMallProductDetail?.expressTypeStr && "" != mMallProductDetail?.expressTypeStr) {
            mBindView.tvTransport.setText(mMallProductDetail?.expressTypeStr)
        } else {
            when (mMallProductDetail?.expressType) {
                "1" -> mBindView.tvTransport.setText("48小时内发货/包邮")
                "2" -> mBindView.tvTransport.setText("48小时内发货/包邮（偏远地区除外）")
                "3" -> mBindView.tvTransport.setText("48小时内发货/江浙沪包邮")
                "4" -> mBindView.tvTransport.setText("48小时内发货/运费${StrUtil.formatLocalMoney(mMallProductDetail?.expressFee)}块")
            }
        }
        // Roles "1", "99" and "2" share the same share-fee text, and every other case shows the
        // privilege-fee text.
        when (UserManager.getInstance().getUserInfo()?.role) {
            "1", "99" -> {
                mBindView.tvDiscount.setText("分享本商品预计最高可赚${StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)}元")
            }
            "2" -> {
                mBindView.tvDiscount.setText("分享本商品预计最高可赚${StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)}元")
            }
            else -> {
                mBindView.tvDiscount.setText("开通权益，本单预计最高可省${StrUtil.formatLocalMoney(mMallProductDetail?.privilegeFee)}元")
            }
        }

        if (null != mMallProductDetail?.detailText && "" != mMallProductDetail?.detailText) {
            mBindView.tvDetailText.visibility = View.VISIBLE
            mBindView.tvDetailText.setText(mMallProductDetail?.detailText)
        } else {
            mBindView.tvDetailText.visibility = View.GONE
        }

    }

    fun click2SkuSelect() {
        // Does nothing until both the detail and the SKU bean are in the map.
        mMallProductDetail?.let { detail ->
            mMallProductSkuBean?.let { skuBean ->
                YtDataSender.getInstance().sendEvent("sku_page_sku")
                // The current selection and address are handed in so the dialog opens in the
                // holder's current state.
                MallDialogUtil.showSkuSelectDialog(
                    mContext,
                    mSelectedSkuItem,
                    detail,
                    skuBean,
                    mMallAddressVo,
                    object : OnProductClickListener {
                        override fun onMallBuy(data: Any) {
                            mCallback?.onClick(0, EVENT_BUY)
                        }

                        override fun onDialogCreated(dialog: MallSkuSelectDialog) {
                            mMallSkuSelectDialog = dialog
                        }

                        // The choice is kept both here and in MallBuyManager, then the SKU row is
                        // repainted to match.
                        override fun onSkuChange(skuItem: MallProductSkuItem?) {
                            YTLogger.d("onSkuChange is null---" + (skuItem == null))
                            mSelectedSkuItem = skuItem

                            MallBuyManager.getInstance().updateSelectedSkuItem(skuItem)

                            YTLogger.d("mSelectedSkuItem is null---" + (mSelectedSkuItem == null))
                            showSkuView()
                        }

                        override fun onCancel() {

                        }

                    })
            }
        }

    }


    fun showPicList() {
        // A null adapter marks the first call, so the page callback is registered only once; later
        // calls only notify the adapter.
        if (mBindView.vp2Container.adapter == null) {
            mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 and size*100 both give index 0 under showIndex's modulo, so
                    // jumping keeps the same photo while moving away from the start.
                    if (position == 0) {
                        mBindView.vp2Container.setCurrentItem(mPhotoList.size * 100, false)
                    }
                    showIndex(position)
                }
            })
            mBindView.vp2Container.setAdapter(mMallCoverAdapter)
        } else {
            mMallCoverAdapter.notifyDataSetChanged()
        }
        // With 3 photos the pager starts at item 300, and 300 % 3 is 0, so the first photo is
        // shown as 1/3.
        if (mPhotoList.size <= 100) {
            mBindView.vp2Container.setCurrentItem(mPhotoList.size * 100, false)
        }
    }


    /**
     * Rechecks the stored address against AddressManager and writes the outcome back into
     * mParamMap and the open dialog.
     */
    fun checkSelectedAddress() {
        mMallAddressVo = mParamMap.get(KEY_ADDRESS) as MallAddressVo?
        YTLogger.d("checkSelectedAddress---" + (mMallSkuSelectDialog == null))
        if (mMallAddressVo != null) {
            // If no item matches the id, neither the map nor the dialog is changed.
            var itemById: MallAddressVo? = AddressManager.getInstance().getItemById(mMallAddressVo?.addressId.toString() + "")
            if (itemById != null) {
                if (AddressManager.getInstance().checkIsPass(itemById)) {
                    mMallAddressVo = itemById
                    mParamMap[KEY_ADDRESS] = mMallAddressVo
                } else {
                    // A rejected address is cleared from the map and a message is shown.
                    mMallAddressVo = null
                    mParamMap[KEY_ADDRESS] = mMallAddressVo
                    T.showMessage("该商家暂不支持配送至该地址，请更换地址")
                }
                mMallSkuSelectDialog?.changeMallAddress(mMallAddressVo)
            }

        } else {
            // Without a stored address, the manager's checked item is tried instead, and a
            // rejection here clears the map without a message.
            var checkItem: MallAddressVo? = AddressManager.getInstance().checkItem
            if (checkItem != null) {
                if (AddressManager.getInstance().checkIsPass(checkItem)) {
                    mMallAddressVo = checkItem
                    mParamMap[KEY_ADDRESS] = mMallAddressVo
                } else {
                    mMallAddressVo = null
                    mParamMap[KEY_ADDRESS] = mMallAddressVo

                }
                mMallSkuSelectDialog?.changeMallAddress(mMallAddressVo)
            }
        }

    }

    /**
     * Starts from the default texts, then overrides them by case; the arrow is made visible in
     * every branch.
     */
    fun showSkuView() {
        mBindView.tvSkuTitle.setText("规格")
        mBindView.tvSkuContent.setText("请选择商品规格")
        mBindView.ivArrow.visibility = View.VISIBLE
        if (null != mMallProductSkuBean?.skus) {
            var isOneSku = false

            mMallProductSkuBean?.skus?.let {
                if (it.size == 1) {
                    isOneSku = true
                }
            }
            // A single SKU is preselected once per purchase flow
            if (isOneSku && !MallBuyManager.getInstance().isInitedSku()) {
                // Setting the flag first means a later repaint in the same flow, for example after
                // the user clears the choice, does not preselect again.
                MallBuyManager.getInstance().hasInitedSku()
                mSelectedSkuItem = mMallProductSkuBean?.skus?.get(0)
                MallBuyManager.getInstance().updateSelectedSkuItem(mSelectedSkuItem)
                mBindView.tvSkuTitle.setText("规格")
                mBindView.tvSkuContent.setText(MallUtil.getSkuDesc(mSelectedSkuItem?.attrVids, mMallProductSkuBean?.attrs))
                mBindView.ivArrow.visibility = View.VISIBLE
            }
            // Zero SKUs show the default text; otherwise the title and content depend on whether
            // mSelectedSkuItem is set.
            var isZeroSku = false
            mMallProductSkuBean?.skus?.let {
                if (it.size == 0) {
                    isZeroSku = true
                }
            }
            if (isZeroSku) {
                mBindView.tvSkuTitle.setText("规格")
                mBindView.tvSkuContent.setText("默认")
                mBindView.ivArrow.visibility = View.VISIBLE
            } else
                if (null == mSelectedSkuItem) {
                    mBindView.tvSkuTitle.setText("规格")
                    mBindView.tvSkuContent.setText("请选择商品规格")
                    mBindView.ivArrow.visibility = View.VISIBLE
                } else {
                    // A single auto-selected SKU also ends here, so the title set a few lines
                    // above is replaced by this one.
                    mBindView.tvSkuTitle.setText("已选")
                    mBindView.tvSkuContent.setText(MallUtil.getSkuDesc(mSelectedSkuItem?.attrVids, mMallProductSkuBean?.attrs))
                    mBindView.ivArrow.visibility = View.VISIBLE
                }
        } else {
            // A null skus list is shown the same way as an empty one.
            mBindView.tvSkuTitle.setText("规格")
            mBindView.tvSkuContent.setText("默认")
            mBindView.ivArrow.visibility = View.VISIBLE
        }

    }

    private fun showIndex(pos: Int) {
        // Returning early avoids a modulo by zero, which would throw ArithmeticException.
        if (mPhotoList.size == 0)
            return
        // The pager position is folded onto the photo list; for example position 301 with 3 photos
        // gives 301 % 3 + 1 = 2, shown as "2/3".
        mBindView.zztvIndex.setText("" + (pos % mPhotoList.size + 1) + "/" + mPhotoList.size)
    }


}
