/*
 * Binds a home-page item whose data field is a MallTypeNavBean JSON: it shows the optional top
 * picture and, when there are at least three brands, sets up vp2Container as a carousel over them.
 * The brands go into mPageList, which the lazily built MallHotAdapter reads. The pager gets a
 * composite transformer with a fixed margin plus a custom shift and scale, and a zero-delay post
 * then jumps it to a far-off index. Binding with fewer than three brands stops after the top
 * picture.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallBrandBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallTypeNavBean
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.adapter.mall.MallHotAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil

class MallBrandHolder(
    private val mContext: Context,
    parent: ViewGroup
) :
    BaseHolder(mContext, parent, R.layout.holder_mall_brand) {

    private val mBindView = HolderMallBrandBinding.bind(itemView)
    private var mTopPic: String? = null
    private val mPageList by lazy {
        ArrayList<MallTypeNavItem>()
    }
    /**
     * Built once over mPageList, so clearing and refilling the list on each bind changes the data
     * this adapter reads.
     */
    private val mVpAdapter by lazy {
        MallHotAdapter(mContext, mPageList)
    }

    override fun initView() {

    }

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        if (data !is MallPageHomeItem) {
            return
        }
        try {
            // An empty or malformed payload clears mTopPic and mPageList, so a recycled holder
            // keeps nothing from its previous bind.
            val res = GsonUtil.gson.fromJson(data.data, MallTypeNavBean::class.java)
            mTopPic = res.topPic
            mPageList.clear()
            mPageList.addAll(res.brands)
        } catch (e: Exception) {
            mTopPic = null
            mPageList.clear()
        }
        // Both null and an empty string hide the picture; GONE also removes its space from the
        // layout.
        if (mTopPic != null && mTopPic != "") {
            mBindView.ivStreamer1.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, "$mTopPic", mBindView.ivStreamer1)
        } else {
            mBindView.ivStreamer1.visibility = View.GONE
        }

        // With fewer than three brands the pager is left as it is: no adapter, transformer or jump
        // is applied on this bind.
        if(mPageList.size < 3){
            return
        }


        mBindView.vp2Container.adapter = mVpAdapter
        mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBindView.vp2Container.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })


        val pageMargin = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_70).toInt()
        // Keeps one page on each side laid out, so neighbouring pages exist for the transformer to
        // shift and scale into view.
        mBindView.vp2Container.offscreenPageLimit = 1

        mBindView.vp2Container.setPadding(0, 0, 0, 0)
        // Padding is zeroed, and clipToPadding false lets shifted pages draw into the padding area
        // instead of being clipped.
        mBindView.vp2Container.clipToPadding = false

        val transColumn = mBindView.vp2Container

        val compositePageTransformer = CompositePageTransformer()
        //页面间距
        compositePageTransformer.addTransformer(MarginPageTransformer(pageMargin))
        // position is a page's offset from the current page in page widths, 0 for the current one.
        // With pageMargin 20 px, myOffset = position × -(3 × 20) = -60 × position, so the right
        // neighbour (position 1) moves 60 px toward the centre; RTL layout flips the sign, and
        // vertical orientation shifts on Y instead.
        compositePageTransformer.addTransformer(ViewPager2.PageTransformer { page, position ->
            val myOffset = position * -(2 * pageMargin + pageMargin)
            if (mBindView.vp2Container.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(mBindView.vp2Container) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -myOffset
                } else {
                    page.translationX = myOffset
                }
            } else {
                page.translationY = myOffset
            }
            // The current page is drawn at full size and pages at ±1 at 0.875: at position 0.5,
            // scaleFactor = 0.5 × 0.125 = 0.0625, scale 0.9375. Pages beyond ±1 shrink further
            // below 0.875.
            val scaleFactor = (1 - Math.abs(position)) * 0.125f
            page.alpha = 1.0f
            page.scaleX = 0.875f + scaleFactor
            page.scaleY = 0.875f + scaleFactor
        })

        transColumn.setPageTransformer(compositePageTransformer)
        //设置偏移值

        Handler(Looper.getMainLooper()).postDelayed({
            // Posted with zero delay, so it runs on the main thread after this bind returns. The
            // target is a multiple of the brand count, for example 5 brands give index 500.
            mBindView.vp2Container.setCurrentItem(mPageList.size * 100)
        }, 0)


    }


}
