/*
 * Renders a coin-exchange product page: price, struck-through market price, title, shipping text
 * and coin cost come from mMallProductDetail, and two lists show cover and detail images.
 * showPicList wires the ViewPager2 once, registering a page callback and the cover adapter only
 * while no adapter is set; later calls just refresh it. The pager is parked at photo count × 100,
 * and the callback calls showIndex, which maps that large position back to a photo number by
 * modulo. showDetailImg follows the same first-call-setup, later-refresh pattern for the vertical
 * detail list.
 */
package com.evrobex.avatar.iview.mall

import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.evrobex.avatar.activity.mall.CoinDetailActivity
import com.evrobex.avatar.util.StrUtil

interface CoinDetailIView {


    fun showPageView(baseActivity: CoinDetailActivity) {
        StrUtil.formatMallPrice(
            baseActivity.mContext,
            "${baseActivity.mMallProductDetail?.priceReTail}",
            baseActivity.mBindView.tvPrice,
            "",
            "元包邮"
        )

        baseActivity.mBindView.tvOriginalPrice.text =
            "¥${StrUtil.formatLocalMoney(baseActivity.mMallProductDetail?.priceMarket)}"
        // OR-ing keeps the existing paint flags and adds strikethrough; repeating the call just
        // sets the same bit again.
        baseActivity.mBindView.tvOriginalPrice.paint.flags = baseActivity.mBindView.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        baseActivity.mBindView.tvName.text = baseActivity.mMallProductDetail?.title

        // A non-empty expressTypeStr wins. Otherwise the type codes "1" to "4" pick the text, and
        // any other code leaves tvTransport with whatever it showed before.
        if (baseActivity.mMallProductDetail?.expressTypeStr == null || baseActivity.mMallProductDetail?.expressTypeStr == "") {
            when (baseActivity.mMallProductDetail?.expressType) {
                "1" -> baseActivity.mBindView.tvTransport.text = "48小时内发货/包邮"
                "2" -> baseActivity.mBindView.tvTransport.text =
                    "48小时内发货/包邮（偏远地区除外）"
                "3" -> baseActivity.mBindView.tvTransport.text = "48小时内发货/江浙沪包邮"
                "4" -> baseActivity.mBindView.tvTransport.text =
                    "48小时内发货/运费${StrUtil.formatLocalMoney(baseActivity.mMallProductDetail?.expressFee)}块"
            }
        } else {
            baseActivity.mBindView.tvTransport.text =
                baseActivity.mMallProductDetail?.expressTypeStr
        }

        // A template with a null detail or gold value prints "null" before the label.
        baseActivity.mBindView.zztvBuy.text = "${baseActivity.mMallProductDetail?.gold}金币兑换"

    }

    fun showPicList(baseActivity: CoinDetailActivity) {
        // The adapter check keeps the callback registered once; registering it on every refresh
        // would run showIndex several times per page change.
        if (baseActivity.mBindView.vp2Container.adapter == null) {
            baseActivity.mBindView.vp2Container.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reaching position 0 jumps back to size × 100 without animation so leftward
                    // swiping can continue. With 3 photos that is position 300, and 300 % 3 = 0 is
                    // still the first photo.
                    if (position == 0) {
                        baseActivity.mBindView.vp2Container.setCurrentItem(
                            baseActivity.mPhotoList.size * 100,
                            false
                        )
                    }
                    baseActivity.showIndex(baseActivity, position)
                }
            })
            baseActivity.mBindView.vp2Container.adapter = baseActivity.mMallCoverAdapter
        } else {
            baseActivity.mMallCoverAdapter.notifyDataSetChanged()
        }

        // The start position is only set for 100 photos or fewer; an empty list gives position 0.
        if (baseActivity.mPhotoList.size <= 100) {
            baseActivity.mBindView.vp2Container.setCurrentItem(
                baseActivity.mPhotoList.size * 100,
                false
            )
        }

    }

    /**
     * Needs a non-empty photo list, since the modulo divides by its size. With 3 photos and
     * position 301: 301 % 3 + 1 = 2, shown as "2/3".
     */
    fun showIndex(baseActivity: CoinDetailActivity, position: Int) {
        baseActivity.mBindView.zztvIndex.text =
            "${position % baseActivity.mPhotoList.size + 1}/${baseActivity.mPhotoList.size}"

    }

    /**
     * The first call attaches a vertical manager and the adapter; later calls only redraw the
     * whole list.
     */
    fun showDetailImg(baseActivity: CoinDetailActivity) {
        if (baseActivity.mBindView.rvProductDetail.adapter == null) {
            val mManager = LinearLayoutManager(baseActivity.mContext)
            mManager.orientation = LinearLayoutManager.VERTICAL
            baseActivity.mBindView.rvProductDetail.layoutManager = mManager
            baseActivity.mBindView.rvProductDetail.adapter = baseActivity.mDetailPhotoAdapter
        } else
            baseActivity.mDetailPhotoAdapter.notifyDataSetChanged()
    }

}
