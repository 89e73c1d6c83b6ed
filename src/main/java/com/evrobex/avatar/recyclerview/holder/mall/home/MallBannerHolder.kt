/*
 * Shows a horizontal pager of banner pages, one MallBannerItemHolder per entry, from a home-page
 * item whose data field holds a JSON array of MallProductTypeItem. bindDataByPos parses that array
 * into mList, which the lazily built adapter reads directly, and showList then attaches that
 * adapter to vp2Container. A failed parse empties the list and logs the error, and the pager is
 * still attached. Separately, obtainBannerHandler lazily creates a main-looper handler that, once
 * it receives mNextBanner, re-sends that message to itself every mDelayTime milliseconds.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallBannerBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallProductTypeItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class MallBannerHolder(private val mContext: Context, parent: ViewGroup) :
    BaseHolder(mContext, parent, R.layout.holder_mall_banner) {

    private val mBindView = HolderMallBannerBinding.bind(itemView)
    /**
     * Created on the first obtainBannerHandler call and returned by every later call; bound to the
     * main looper, so its messages run on the UI thread.
     */
    private var mHandler: Handler? = null
    var mCanScroll = true
    /**
     * Message code the banner handler reacts to; messages with any other code are ignored.
     */
    val mNextBanner = 10001
    /**
     * Repost interval: 1000 × 5 = 5000 ms.
     */
    val mDelayTime = 1000L * 5
    private val mList by lazy {
        ArrayList<MallProductTypeItem>()
    }
    /**
     * Built once over the same mList object, so refilling the list in bindDataByPos changes what
     * this adapter shows without creating a new one.
     */
    private val mAdapter by lazy {
        object : CommAdapter<MallProductTypeItem>(mContext, mList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return MallBannerItemHolder(mContext, parent)
            }
        }
    }

    override fun initView() {

    }

    override fun bindDataByPos(
        data: Any,
        pos: Int,
        callback: RvEventCallback?
    ) {
        // Data of any other type leaves the pager and list as an earlier bind left them.
        if (data !is MallPageHomeItem) {
            return
        }
        try {
            // A malformed payload throws here and goes to the catch block, which clears the list
            // so no pages remain.
            val res = GsonUtil.gson.fromJson(data.data, Array<MallProductTypeItem>::class.java)
            // The parsed array is appended three times, so the pager holds three back-to-back
            // copies: 4 items give 12 pages. The list is emptied first, so pages from an earlier
            // bind are dropped.
            mList.clear()
            mList.addAll(res)
            mList.addAll(res)
            mList.addAll(res)
        } catch (e: Exception) {
            mList.clear()
            YTLogger.e("MallBannerHolder:"+e.message)
        }
        // Runs on both the success and the failure path, so a failed parse still attaches the
        // adapter, over an empty list.
        showList()
    }

    private fun showList() {
        mBindView.vp2Container.adapter = mAdapter
        mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    fun obtainBannerHandler(): Handler? {
        if (mHandler == null) {
            mHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == mNextBanner) {
                        if (mCanScroll) {
                        }
                        // Each handled message schedules the next one, so the cycle continues
                        // every 5 s as long as the message keeps arriving; obtainBannerHandler
                        // returns the existing instance here.
                        obtainBannerHandler()?.sendEmptyMessageDelayed(mNextBanner, mDelayTime)
                    }
                }
            }
        }
        return mHandler
    }

}
