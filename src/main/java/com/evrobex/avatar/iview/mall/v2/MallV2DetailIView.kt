/*
 * Wires up the product detail screen. It sizes a fake status-bar spacer, binds the back and
 * collect actions to both of their icon variants, fills the detail image list, and sets the buy
 * area and share view from a MallProductDetail. Clicks go through IntervalOnClickListener
 * subclasses. The image list follows the same pattern as the other lists: it is attached once and
 * afterwards only notified.
 */
package com.evrobex.avatar.iview.mall.v2

import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.util.helper.IntervalOnClickListener

interface MallV2DetailIView {
    fun MallV2DetailActivity.showFakeStatus() {
        // 延迟修改：状态栏伪高度
        val firstDelay: Long = 0L
        // The runnable is posted to the main looper, so even with zero delay it runs after the
        // current message has finished.
        val handler1: Handler = Handler(mainLooper)
        handler1.postDelayed(Runnable {
            // The cast requires the spacer's layout params to be LinearLayout.LayoutParams, and
            // its height is set to the value DipUtil.getStatusBarHeight returns.
            var lp: LinearLayout.LayoutParams = mBindView.ivFakeStatusbar.layoutParams as LinearLayout.LayoutParams
            lp.height = DipUtil.getStatusBarHeight(mContext)
            mBindView.ivFakeStatusbar.layoutParams = lp
        }, firstDelay)

        // 点击事件：返回
        mBindView.ivBackWhite.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })
        mBindView.ivBackGrey.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })

        // 点击事件：收藏
        mBindView.ivCollectGrey.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCollectProduct()
            }
        })
        mBindView.ivCollectWhite.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCollectProduct()
            }
        })
    }

    fun MallV2DetailActivity.showDetailImg() {
        if (mBindView.rvProductDetail.adapter == null) {
            val gridLayoutManager = LinearLayoutManager(mContext)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvProductDetail.layoutManager = gridLayoutManager
            mBindView.rvProductDetail.adapter = mDetailPhotoAdapter
        } else {
            mDetailPhotoAdapter.notifyDataSetChanged()
        }
    }

    fun MallV2DetailActivity.showBuyBtn(data: MallProductDetail) {
        // 按钮：购买 或 拼团
        if (data.status.equals("1")) {
            // 显示：购买按钮
            mBindView.zzllBuyView.visibility = View.VISIBLE
            mBindView.tvTakeOff.visibility = View.GONE
            // 按钮文字：拼团 或 购买
            if (data.isGroup.equals("1")) {
                mBindView.zztvBuy.setText("立即拼团")
            } else {
                mBindView.zztvBuy.setText("立即购买")
            }
        } else {
            // 隐藏：购买按钮
            mBindView.zzllBuyView.visibility = View.GONE;
            mBindView.tvTakeOff.visibility = View.VISIBLE
        }
    }

    /**
     * The data argument is not read, and the default share view is always the one shown.
     */
    fun MallV2DetailActivity.showShareView(data: MallProductDetail) {
        mBindView.zztvShare.visibility = View.GONE
        mBindView.zztvShareDefault.visibility = View.VISIBLE
    }
}
