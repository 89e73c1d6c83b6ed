/*
 * Fills the header row of a product detail list: a looping cover carousel, title, shipping text,
 * role-dependent earnings, the SKU choice with its price and stock labels, and an auto-scrolling
 * group list. bindDataByPos drives everything in order: updateData copies the detail and SKU bean
 * out of the shared parameter map and picks an address, then the show methods render from those
 * fields. User actions either open the SKU dialog or are forwarded to the host as named events
 * through the RvEventCallback. The dialog's listener writes the user's choice back into this
 * holder and MallBuyManager and then re-renders the SKU row. showGroupSlide and
 * checkSelectedAddress are public and not called from within this class; each relies on state that
 * a bind has already set up.
 */
package com.evrobex.avatar.recyclerview.holder.mall.v2

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.widget.ViewPager2

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallAddressListActivity
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.databinding.HolderMallV2DetailHeaderBinding
import com.evrobex.avatar.dialog.helper.impl.OnMallV2ProductClickListener
import com.evrobex.avatar.dialog.impl.mall.MallV2SkuSelectDialog
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallProductSkuItem
import com.evrobex.avatar.model.vo.mall.MallAddressVo
import com.evrobex.avatar.recyclerview.adapter.mall.MallCoverAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.MallGroupAdapter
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
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.MallUtil

/**
 * Keeps no product data of its own. The detail and SKU bean are looked up in mParamMap on every
 * bind, so the host can replace those map entries and rebind to refresh. groupList is kept exactly
 * as given and handed to the group adapter.
 */
class MallV2DetailHeaderHolder(
    context: Context,
    private val mParamMap: HashMap<String, Any>,
    val groupList: List<MallGroupItem>,
    parent: ViewGroup
) : BaseHolder(
    context,
    parent,
    R.layout.holder_mall_v2_detail_header
) {

    /**
     * The two keys are read from mParamMap in updateData. The event names are passed as the second
     * argument of RvEventCallback.onClick. EVENT_SHARE_GROUP is sent by both group labels and by
     * any row of the group list.
     */
    companion object {
        val KEY_DETAIL = "keyDetail"
        val KEY_SKU = "keySku"
        val EVENT_BUY = "eventBuy"
        val EVENT_SHARE = "eventShare"
        val EVENT_SHARE_GROUP ="eventShareGroup"
    }

    /**
     * Scroller used by showGroupSlide. Its speed is 200 ms per inch divided by screen density, so
     * at densityDpi 400 one pixel takes 0.5 ms and a 1000-pixel scroll lasts about half a second.
     */
    class CustomSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        companion object {
            private const val MILLISECONDS_PER_INCH = 200f // 控制速度，越小越快
        }
    }

    /**
     * Set on every bind and null before the first one. While it is null, every click or dialog
     * event that would notify the host is dropped.
     */
    private var mCallback: RvEventCallback? = null

    /**
     * Row index the group list slides to next. showGroupView resets it to 0 and showGroupSlide
     * advances it by two.
     */
    private var mCount=0


    /**
     * Set through onDialogCreated when the SKU dialog opens, so that checkSelectedAddress can push
     * a new address into it. It keeps pointing at the last dialog created.
     */
    var mMallSkuSelectDialog: MallV2SkuSelectDialog? = null

    /**
     * 多规格商品选择信息
     * 一度缓存住最初的数据，用户更换实际seleted数据时，会更新这里
     */
    var mSelectedSkuItem: MallProductSkuItem? = null


    /**
     * Created lazily the first time showGroupView installs it. A row click reports the row's own
     * position with EVENT_SHARE_GROUP, whatever event name the adapter passes.
     */
    private val mGroupAdapter: MallGroupAdapter by lazy {
        MallGroupAdapter(mContext, groupList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                mCallback?.onClick(pos, EVENT_SHARE_GROUP)
            }
        })
    }

    /**
     * 商品详情信息
     */
    private var mMallProductDetail: MallProductDetail? = null

    /**
     * 多规格商品信息
     */
    private var mMallProductSkuBean: MallProductSkuBean? = null
    /**
     * Address chosen in updateData or checkSelectedAddress. It is null when no address exists or
     * when the one found fails checkIsPass.
     */
    private var mMallAddressVo: MallAddressVo? = null
    /**
     * The same list instance is handed to the cover adapter. updateData therefore changes it in
     * place (clear, then addAll) so the carousel sees the new pictures after a notify.
     */
    val mPhotoList: MutableList<String> by lazy { ArrayList<String>() }


    /**
     * Bound to vp2Container once, on the first showPicList call.
     */
    private val mMallCoverAdapter: MallCoverAdapter by lazy { MallCoverAdapter(mContext, mPhotoList) }

    private val mContext: Context = context

    /**
     * Bound to itemView at construction; every show method writes into these views.
     */
    private var mBindView: HolderMallV2DetailHeaderBinding =
        HolderMallV2DetailHeaderBinding.bind(itemView)

    /**
     * The String payload only gates the bind and is never read; all content comes from mParamMap.
     * updateData must run before the show calls, because they render from the fields it fills.
     * Listeners are reattached on every bind. The share and group buttons pass 3000L to their
     * IntervalOnClickListener, while the SKU row uses the no-argument form.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any non-String item leaves the views exactly as the previous bind left them.
        if (data !is String) {
            return
        }
        YTLogger.d("MallV2DetailHeaderHolder---bindDataByPos")
        mCallback = callback
        updateData()
        // The background drawable is rebuilt by GdUtil on each bind.
        mBindView.llViewGroup.background = GdUtil.gdMallGroupBg(mContext)
        mBindView.llSkuSelected.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) = click2SkuSelect()

        })
        mBindView.llDiscount.setOnClickListener(object :IntervalOnClickListener(3000L){
            override fun intervalOnClick(p0: View?) {
                mCallback?.onClick(0, EVENT_SHARE)
            }

        })
        mBindView.tvGroup1.setOnClickListener(object :IntervalOnClickListener(3000L){
            override fun intervalOnClick(p0: View?) {
                mCallback?.onClick(0, EVENT_SHARE_GROUP)
            }

        })
        mBindView.tvGroup2.setOnClickListener(object :IntervalOnClickListener(3000L){
            override fun intervalOnClick(p0: View?) {
                mCallback?.onClick(0, EVENT_SHARE_GROUP)
            }

        })
        // showPicList comes after updateData has refilled mPhotoList, so the carousel is centred
        // against the new picture count.
        showPageView()
        showSkuView()
        showGroupView()
        showPicList()
    }

    /**
     * If KEY_DETAIL or KEY_SKU holds a value of another type, the cast throws ClassCastException.
     * A missing key yields null and leaves the matching field null.
     */
    private fun updateData() {
        mMallProductDetail = mParamMap[KEY_DETAIL] as MallProductDetail?
        mMallProductSkuBean = mParamMap[KEY_SKU] as MallProductSkuBean?

        // 获取地址
        val addressVo = AddressManager.getInstance().obtainCheckAndDefaultItem()
        // 安全检查，地址默认选择，目前只要有地址就会默认选择，但可能地址违禁，需要丢弃
        mMallAddressVo = if (addressVo != null) {
            // A failed check drops the address instead of falling back to another entry, so
            // mMallAddressVo becomes null.
            if (AddressManager.getInstance().checkIsPass(addressVo)) {
                addressVo
            } else {
                null
            }
        } else {
            null
        }

        // When the detail or its picList is null, the old pictures stay in mPhotoList, so a rebind
        // without pictures keeps the previous carousel.
        if (mMallProductDetail != null && mMallProductDetail?.picList != null) {
            mPhotoList.clear()
            mPhotoList.addAll(mMallProductDetail!!.picList!!)
        }
    }

    /**
     * 显示头部页面
     */
    fun showPageView() {
        // Always hides the seckill row here, which also resets the price view's top margin to 0.
        showSecKillView(false)
        // 名称
        mBindView.tvName.text = mMallProductDetail?.title
        // 已销数量
        mBindView.tvQuantitySold.text = "已售" + mMallProductDetail?.saleTotal

        // 运费方式
        if (mMallProductDetail?.expressTypeStr != null && mMallProductDetail?.expressTypeStr != "") {
            mBindView.tvTransport.text = mMallProductDetail?.expressTypeStr
        } else {
            // Only reached when expressTypeStr is null or empty. A code other than 1 to 4 matches
            // no branch, so tvTransport keeps its previous text. Code 4 adds the formatted
            // expressFee.
            when (mMallProductDetail?.expressType) {
                "1" -> mBindView.tvTransport.text = "48小时内发货/包邮"
                "2" -> mBindView.tvTransport.text = "48小时内发货/包邮（偏远地区除外）"
                "3" -> mBindView.tvTransport.text = "48小时内发货/江浙沪包邮"
                "4" -> mBindView.tvTransport.text =
                    "48小时内发货/运费" + StrUtil.formatLocalMoney(mMallProductDetail?.expressFee) + "块"
            }
        }

        // A missing user has a null role and goes to the else branch. Roles 99, 1 and 2 get the
        // share-fee texts; every other role gets the privilege-fee texts. The percentage is built
        // from string forms, so a null fee or a null detail passes the text "null" to
        // formatPercent2.
        val userInfo = UserManager.getInstance().getUserInfo()
        // 根据身份显示 省额，不同显示
        when (userInfo?.role) {
            "99", "1" -> {
                mBindView.tvDiscount.text =  "分享本商品预计最高可赚"+StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)+"元"
                mBindView.tvBenifit.text =  StrUtil.formatPercent2( mMallProductDetail?.shareFee.toString() + "",mMallProductDetail?.priceReTail.toString()+"")
                mBindView.zztvBrokerage.text = "佣金¥${StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)}"
            }
            "2" -> {
                mBindView.tvDiscount.text =  "分享本商品预计最高可赚"+StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)+"元"
                mBindView.tvBenifit.text =  StrUtil.formatPercent2( mMallProductDetail?.shareFee.toString() + "",mMallProductDetail?.priceReTail.toString()+"")
                mBindView.zztvBrokerage.text = "佣金¥${StrUtil.formatLocalMoney(mMallProductDetail?.shareFee)}"
            }
            else -> {
                mBindView.tvDiscount.text =  "开通权益，本单预计最高可省"+StrUtil.formatLocalMoney(mMallProductDetail?.privilegeFee)+"元"
                mBindView.tvBenifit.text =  StrUtil.formatPercent2( mMallProductDetail?.privilegeFee.toString() + "",mMallProductDetail?.priceReTail.toString()+"")
                mBindView.zztvBrokerage.text = "佣金¥${StrUtil.formatLocalMoney(mMallProductDetail?.privilegeFee)}"
            }
        }

        // 详情文本
        if (mMallProductDetail?.detailText != null && mMallProductDetail?.detailText != "") {
            mBindView.tvDetailText.visibility = View.VISIBLE
            mBindView.tvDetailText.text = mMallProductDetail?.detailText
        } else {
            mBindView.tvDetailText.visibility = View.GONE
        }

        // support
        mBindView.llPlatformSupport.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                MallDialogUtil.showPlatformSupportDialog(mContext)
            }
        })

        // 更新地址
        updateAddressView(mMallAddressVo)
    }


    /**
     * 点击“选规格”
     */
    fun click2SkuSelect() {
        // Nothing opens until both the detail and the SKU bean are present. A tap before the data
        // arrives is ignored, and the event is not sent.
        if (mMallProductDetail == null || mMallProductSkuBean == null) {
            return
        }
        YtDataSender.getInstance().sendEvent("sku_page_sku")

        // The current selection is handed to the dialog. The listener below is the only path by
        // which the dialog changes this holder.
        MallDialogUtil.showV2SkuSelectDialog(
            mContext, mSelectedSkuItem, mMallProductDetail!!, mMallProductSkuBean!!,
            object : OnMallV2ProductClickListener {
                // The choice is stored as text on the same MallProductDetail object that mParamMap
                // holds, because the cast in updateData does not copy it. The host handling
                // EVENT_BUY can therefore read the chosen channel from there.
                override fun onMallBuy(data: Any) {
                    // 作为临时变量存储
                    mMallProductDetail?.iPayChannel = data.toString()
                    // 传递事件参数
                    if (mCallback != null) {
                        mCallback!!.onClick(0, EVENT_BUY)
                    }
                }

                override fun onDialogCreated(dialog: MallV2SkuSelectDialog) {
                    mMallSkuSelectDialog = dialog
                }

                // A null item clears the selection, and showSkuView then shows the prompt. For a
                // one-SKU product it also stays cleared, because the automatic pick runs only
                // while isInitedSku is false.
                override fun onSkuChange(data: MallProductSkuItem?) {
                    // 直接处理
                    YTLogger.d("onSkuChange is null---" + (data == null))
                    mSelectedSkuItem = data
                    MallBuyManager.getInstance().updateSelectedSkuItem(data)
                    YTLogger.d("mSelectedSkuItem is null---" + (mSelectedSkuItem == null))
                    // 更新sku显示
                    showSkuView()
                }

                override fun onProductShare() {
                    if (mCallback != null) {
                        mCallback!!.onClick(0, EVENT_SHARE)
                    }
                }

                override fun onCancel() {}
            })
    }


    /**
     * viewpager 根据数据轮播
     */
    fun showPicList() {
        // The page callback and the adapter are installed only on the first call. Later calls only
        // notify the adapter and recentre.
        if (mBindView.vp2Container.adapter == null) {
            // 滑动监听
            mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 滑到首位时跳回中间位置
                    if (position == 0) {
                        mBindView.vp2Container.setCurrentItem(
                            mPhotoList.size * 100,
                            false
                        )
                    }

                    // 更新显示
                    showIndex(position)
                }
            })
            mBindView.vp2Container.adapter = mMallCoverAdapter
        } else {
            // viewPager刷新这里会直接刷到中间
            mMallCoverAdapter.notifyDataSetChanged()
        }
        // Recentring to size*100 runs on every call, and size*100 % size is 0, so a rebind also
        // returns the carousel to the first picture. The step is skipped when there are more than
        // 100 photos.
        if (mPhotoList.size <= 100) {
            // 切换到中间
            mBindView.vp2Container.setCurrentItem(mPhotoList.size * 100, false)
        }
    }

    /**
     * 更新地址信息，并同步到规格弹窗
     */
    fun checkSelectedAddress() {
        // Repeats the address selection from updateData, so a new default, or a stored one that
        // now fails checkIsPass, is picked up.
        val addressVo = AddressManager.getInstance().obtainCheckAndDefaultItem()
        mMallAddressVo = if (addressVo != null) {
            if (AddressManager.getInstance().checkIsPass(addressVo)) {
                addressVo
            } else {
                null
            }
        } else {
            null
        }
        // The open dialog, if one exists, is told first. With no dialog created yet the ?. call is
        // skipped and the log prints true.
        mMallSkuSelectDialog?.changeMallAddress()
        YTLogger.d("checkSelectedAddress---" + (mMallSkuSelectDialog == null))
        updateAddressView(mMallAddressVo)
    }

    /**
     * 默认选择单品规格
     */
    fun showSkuView() {
        // Starts from the prompt text; the blocks below overwrite it.
        mBindView.tvSkuTitle.text = "规格"
        mBindView.tvSkuContent.text = "请选择商品规格"
        mBindView.ivArrow.visibility = View.VISIBLE
        // A product with exactly one SKU has it chosen automatically, but only while
        // MallBuyManager reports it as not yet initialised. hasInitedSku marks it, so a later null
        // from onSkuChange is not overridden on the next call. The text set here is rewritten by
        // the branch below, which sees the new selection.
        if (mMallProductSkuBean != null && mMallProductSkuBean!!.skus != null &&
            mMallProductSkuBean!!.skus!!.size == 1
        ) {
            if (!MallBuyManager.getInstance().isInitedSku()) {
                // 标记成cache
                MallBuyManager.getInstance().hasInitedSku()
                // 直接更新信息
                mSelectedSkuItem = mMallProductSkuBean?.skus?.get(0)
                MallBuyManager.getInstance().updateSelectedSkuItem(mSelectedSkuItem)
                // 更新规格信息
                mBindView.tvSkuTitle.text = "规格"
                mBindView.tvSkuContent.text = MallUtil.getSkuDesc(
                    mSelectedSkuItem?.attrVids,
                    mMallProductSkuBean?.attrs
                )
                mBindView.ivArrow.visibility = View.VISIBLE
            }
        }
        //显示规格
        if (mMallProductSkuBean?.skus == null) {
            // For a null sku list, shows the default label and leaves the stock label untouched.
            mBindView.tvSkuTitle.text = "规格"
            mBindView.tvSkuContent.text = "默认"
            mBindView.ivArrow.visibility = View.VISIBLE
        }else{
            // #1 list为0的
            if (mMallProductSkuBean?.skus?.size == 0) {
                mBindView.tvSkuTitle.text = "规格"
                mBindView.tvSkuContent.text = "默认"
                mBindView.ivArrow.visibility = View.VISIBLE

                // Stock remaining after the quantity held in MallBuyManager.mNum. Examples:
                // storeNum 60 and mNum 15 give 45, inside 11..50, so 库存不足 shows. 60 and 52 give 8,
                // below 11, so 库存紧张 shows. 60 and 5 give 55, and the label is hidden. Results of
                // zero or below also fall into the second case.
                val cha = NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.storeNum) -
                        MallBuyManager.getInstance().mNum
                if (cha in  11..50){
                    mBindView.zztvStoreStatus.visibility = View.VISIBLE
                    mBindView.zztvStoreStatus.text = "库存不足"
                }else if (cha < 11){
                    mBindView.zztvStoreStatus.visibility = View.VISIBLE
                    mBindView.zztvStoreStatus.text = "库存紧张"
                }else{
                    mBindView.zztvStoreStatus.visibility = View.GONE
                }
                    // #2 sku未选择
            }else     if (mSelectedSkuItem == null) {
                // SKUs exist but none is chosen, so the stock label is hidden: there is no per-SKU
                // stock to compare.
                mBindView.tvSkuTitle.text = "规格"
                mBindView.tvSkuContent.text = "请选择商品规格"
                mBindView.ivArrow.visibility = View.VISIBLE
                mBindView.zztvStoreStatus.visibility = View.GONE
                // #3
            } else {
                mBindView.tvSkuTitle.text = "已选"
                mBindView.tvSkuContent.text ="${MallUtil.getSkuDesc(
                    mSelectedSkuItem?.attrVids,
                    mMallProductSkuBean?.attrs
                )}"
                mBindView.ivArrow.visibility = View.VISIBLE

                // Same thresholds as the no-SKU case, measured against the chosen SKU's own
                // storeNum.
                val cha = NumberUtil.toIntSafeDefalutZero(mSelectedSkuItem?.storeNum) -
                        MallBuyManager.getInstance().mNum
                if (cha in  11..50){
                    mBindView.zztvStoreStatus.visibility = View.VISIBLE
                    mBindView.zztvStoreStatus.text = "库存不足"
                }else if (cha < 11){
                    mBindView.zztvStoreStatus.visibility = View.VISIBLE
                    mBindView.zztvStoreStatus.text = "库存紧张"
                }else{
                    mBindView.zztvStoreStatus.visibility = View.GONE
                }
            }
        }

        // In Kotlin, null?.size == 0 is false. A null sku list therefore takes the else side here
        // and in the tag block below, not the no-SKU side.
        if (mMallProductSkuBean?.skus?.size == 0) {
            StrUtil.formatMallV2Price(
                mContext,
                "${mMallProductDetail?.priceReTail}",
                "${mMallProductDetail?.priceMarket}",
                mBindView.tvPrice,
                "",
                R.color.c_orange_ff8f1f
            )
        } else {
            if (mSelectedSkuItem != null) {
                // A chosen SKU shows its own retail price against the product's market price.
                StrUtil.formatMallV2Price(
                    mContext,
                    "${mSelectedSkuItem?.priceReTail}",
                    "${mMallProductDetail?.priceMarket}",
                    mBindView.tvPrice,
                    "",
                    R.color.c_orange_ff8f1f
                )
            } else {
                // With nothing chosen, the "起" suffix is added only when priceMin and priceMax
                // differ after integer conversion. Equal values show a single price.
                if ((NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax))
                ) {
                    StrUtil.formatMallV2Price(
                        mContext,
                        "${mMallProductDetail?.priceReTail}",
                        "${mMallProductDetail?.priceMarket}",
                        mBindView.tvPrice,
                        "",
                        R.color.c_orange_ff8f1f
                    )

                } else {
                    StrUtil.formatMallV2Price(
                        mContext,
                        "${mMallProductDetail?.priceReTail}",
                        "${mMallProductDetail?.priceMarket}",
                        mBindView.tvPrice,
                        "起",
                        R.color.c_orange_ff8f1f
                    )
                }
            }
        }

        // 无规格商品按身份显示价格标签
        if (mMallProductSkuBean?.skus?.size == 0) {
            // Only products without SKUs get role-specific panels. Roles 99 and 1 show the agent
            // panel, 2 shows the recommend panel, and any other role (or no user) shows the member
            // panel. Each panel is filled from priceMin.
            val userInfo = UserManager.getInstance().getUserInfo()
            // 根据身份显示 省额，不同显示
            when (userInfo?.role) {
                "99", "1" -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.root.visibility =View.VISIBLE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}"

                }
                "2" -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.VISIBLE
                    mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityRecommond.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}"

                }
                else -> {
                    mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                    mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                    mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                    mBindView.includeMallV2IndentityMember.tvPrice.text= " 预估${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}元"

                }
            }


        }else{
            // Products with a non-empty or null sku list always show the member panel. It shows
            // the chosen SKU's price, or else priceMin, with "起" when min and max differ as
            // integers.
            if (mSelectedSkuItem!= null) {
                mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                mBindView.includeMallV2IndentityMember.tvPrice.text= " 预估${StrUtil.formatLocalMoney(mSelectedSkuItem?.price)}元"

            }else{
                //显示vip
                mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                if ((NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax))
                ) {
                    mBindView.includeMallV2IndentityMember.tvPrice.text= " 预估¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}"
                }else{
                    mBindView.includeMallV2IndentityMember.tvPrice.text= " 预估¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}起"

                }

            }
        }

    }

    /**
     * 拼团展示
     */
    fun showGroupView() {
        // With fewer than two groups the card is hidden and nothing else changes, so mCount keeps
        // its last value.
        if (groupList.size<2){
            mBindView.cardViewGroup.visibility = View.GONE
            return
        }else{
            mBindView.cardViewGroup.visibility = View.VISIBLE

            // Sliding restarts from the top on every bind that shows the card.
            mCount=0
            // 显示信息
            if (mBindView.rvGroupContainer.adapter == null){
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                mBindView.rvGroupContainer.layoutManager = linearLayoutManager
                mBindView.rvGroupContainer.adapter = mGroupAdapter


            }else{
                mBindView.rvGroupContainer.adapter?.notifyDataSetChanged()
                mBindView.rvGroupContainer.scrollToPosition(0)
            }
        }








    }


    /**
     * Moves the group list forward two rows per call, using the slower scroller, and then asks the
     * visible rows to refresh. After showGroupView, successive calls target rows 2, 4, 6 and so
     * on. Once the counter exceeds Int.MAX_VALUE minus 100, it wraps to 0 and jumps to the top
     * without animation.
     */
    fun showGroupSlide(){
        mCount+=2
        if (mCount>Integer.MAX_VALUE-100){
            mCount=0
            mBindView.rvGroupContainer.scrollToPosition(0)
        }else{
            val smoothScroller =
                CustomSmoothScroller(
                    mContext
                )
            smoothScroller.targetPosition = mCount
            // With no layout manager set, the ?. call does nothing and no scroll happens.
            mBindView.rvGroupContainer.layoutManager?.startSmoothScroll(smoothScroller)
        }

        refreshTime()


    }
    /**
     * Rebinds rows with the "refreshTime" payload, so the adapter can update just the changing
     * text instead of doing a full rebind. With first 3 and last 5, it notifies 5 rows starting at
     * 3, covering rows 3 through 7, which reaches two rows past the last visible one.
     */
    fun refreshTime(){
        // The layout declares a LinearLayoutManager, so this also runs before showGroupView has
        // installed its own (fewer than two groups).
        val llm = mBindView.rvGroupContainer.layoutManager as LinearLayoutManager

            //获取到当前屏幕内显示的第一个条目的位置
            val first = llm.findFirstVisibleItemPosition()
            //获取到当前屏幕内显示的最后一个条目的位置
            val last = llm.findLastVisibleItemPosition()

            //只更新显示内容
            mBindView.rvGroupContainer.adapter?.notifyItemRangeChanged(first, last-first+3,"refreshTime")

    }

    /**
     * 更新标签信息
     * 每次更新sku后也要进行校验
     */
    private fun updateTagView() {

        // Uses the same role split as showSkuView's no-SKU case. Agent and recommend panels add
        // "起" when priceMin and priceMax differ as integers, while the member panel always ends
        // with 元起.
        val userInfo = UserManager.getInstance().getUserInfo()
        // 根据身份显示 省额，不同显示
        when (userInfo?.role) {
            "99", "1" -> {
                mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                mBindView.includeMallV2IndentityAgent.root.visibility =View.VISIBLE
                mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                if ((NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax))
                ) {
                    mBindView.includeMallV2IndentityAgent.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}"
                }else{
                    mBindView.includeMallV2IndentityAgent.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}起"

                }

            }
            "2" -> {
                mBindView.includeMallV2IndentityRecommond.root.visibility = View.VISIBLE
                mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                mBindView.includeMallV2IndentityMember.root.visibility = View.GONE
                if ((NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMin) ==
                            NumberUtil.toIntSafeDefalutZero(mMallProductDetail?.priceMax))
                ) {
                    mBindView.includeMallV2IndentityRecommond.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}"
                }else{
                    mBindView.includeMallV2IndentityRecommond.tvPrice.text= " ¥${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}起"

                }

            }
            else -> {
                //显示vip
                mBindView.includeMallV2IndentityRecommond.root.visibility = View.GONE
                mBindView.includeMallV2IndentityAgent.root.visibility =View.GONE
                mBindView.includeMallV2IndentityMember.root.visibility = View.VISIBLE
                mBindView.includeMallV2IndentityMember.tvPrice.text= " 预估${StrUtil.formatLocalMoney(mMallProductDetail?.priceMin)}元起"

            }
        }





    }

    /**
     * 显示索引信息
     */
    private fun showIndex(pos: Int) {
        // An empty list returns early, which avoids a modulo by zero. With 5 photos at position
        // 503 the label reads 503 % 5 + 1 = 4, so "4/5".
        if (mPhotoList.size == 0) {
            return
        }
        mBindView.zztvIndex.text =
            (pos % mPhotoList.size + 1).toString() + "/" + mPhotoList.size
    }


    /**
     * 是否显示秒杀类
     *
     * @param isShow
     */
    private fun showSecKillView(isShow: Boolean) {
        // Showing the row pulls the price view up through a negative top margin of the
        // yssize_size_8 dimension; hiding it sets the margin back to 0. Layout params of any other
        // type are left alone.
        if (isShow) {
            mBindView.zzllSecKill.visibility = View.VISIBLE
            val layoutParams1 = mBindView.zzllPriceView.layoutParams
            if (layoutParams1 is LinearLayout.LayoutParams) {
                layoutParams1.topMargin = -mContext.resources.getDimension(
                    com.ralrenex.size.R.dimen.yssize_size_8).toInt()
                mBindView.zzllPriceView.layoutParams = layoutParams1
            }
            mBindView.tvTimerTxt.text = "距结束 00:00:00  >"
        } else {
            // 不可用
            mBindView.zzllSecKill.visibility = View.GONE
            val layoutParams1 = mBindView.zzllPriceView.layoutParams
            if (layoutParams1 is LinearLayout.LayoutParams) {
                layoutParams1.topMargin = 0
                mBindView.zzllPriceView.layoutParams = layoutParams1
            }
        }
    }


    /**
     * Opens the address list through the detail activity's result launcher, passing isFromMall
     * "1". From any other context the intent is built and then dropped.
     */
    private fun clickToAddress() {
        val intent = Intent(mContext, MallAddressListActivity::class.java)
        intent.putExtra("isFromMall", "1")
        val context = mContext
        if (context is MallV2DetailActivity) {
            context.startForResult.launch(intent)
        }
    }

    /**
     * Called by showPageView and checkSelectedAddress with the address that passed checkIsPass, or
     * with null.
     */
    private fun updateAddressView(addressVo: MallAddressVo?) {

    }

    override fun initView() {

    }


}
