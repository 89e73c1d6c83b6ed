/*
 * showCardView sets up ShareAppActivity's vp2Container as a horizontal card carousel on its first
 * call, and afterwards only refreshes mAdapter. A page callback keeps mCurrIndex equal to the
 * selected page. A composite transformer shifts, fades and shrinks the side cards, so the
 * neighbours show around the centred one.
 */
package com.evrobex.avatar.iview.main

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.ralrenex.size.R
import com.evrobex.avatar.activity.main.ShareAppActivity
import kotlin.math.abs

interface ShareAppIView {

    fun ShareAppActivity.showCardView() {
        if (mBindView.vp2Container.adapter == null) {
            mBindView.vp2Container.adapter = mAdapter
            mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mCurrIndex = position
                }
            })
            val margin: Int = resources.getDimension(R.dimen.yssize_size_36).toInt()
            // One page on each side stays laid out, so the neighbouring cards exist to be drawn
            // beside the current one.
            mBindView.vp2Container.offscreenPageLimit = 1
            mBindView.vp2Container.setPadding(0, 0, 0, 0)
            mBindView.vp2Container.clipToPadding = false
            mBindView.vp2Container.setPageTransformer(CompositePageTransformer().let {
                it.addTransformer(MarginPageTransformer(margin))
                it.addTransformer(ViewPager2.PageTransformer { page: View, position: Float ->
                    val translation = -((margin * 2 + margin) * position)
                    if (mBindView.vp2Container.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                        if (ViewCompat.getLayoutDirection(mBindView.vp2Container) == ViewCompat.LAYOUT_DIRECTION_RTL) page.translationX = -translation else page.translationX = translation
                    } else {
                        page.translationY = translation
                    }
                    page.alpha = 0.5f + (1 - abs(position))
                    // Scale runs from 1.0 for the centred page to 0.85 at position ±1.
                    val scaleFactor = 0.85f + (1 - abs(position)) * 0.15f
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                })
                it
            })
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

}
