/*
 * Renders a task home header made of a looping image banner with a dot indicator row, an
 * announcement marquee, two entry tiles and a horizontal row of tag titles. bindDataByPos sets up
 * every part and stores the outer callback and this holder's position. Banner page changes
 * recolour the dots through showIndex, and nextBanner steps the banner forward when the state
 * flags allow it. Taps on tag titles change isOpen on the shared titleList, redraw the row and
 * pass EVENT_OPEN or EVENT_CLOSE to the outer callback. The caller owns all three lists, so its
 * edits show on rebind or through updateTypeList and updateAnnounce.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskPrivateListActivity
import com.evrobex.avatar.activity.task.TaskRedBagListActivity
import com.evrobex.avatar.databinding.HolderTaskHomeHeaderBinding
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.vo.comm.IndicatorVo
import com.evrobex.avatar.model.vo.task.TaskTagTypeVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskBannerAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.IndicatorHolder
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.webapp.NormalWebappActivity

/**
 * The image, announcement and title lists are kept by reference, so the adapters read whatever the
 * caller has put in them.
 */
class TaskHomeHeaderHolder(val mContext: Context, parent: ViewGroup, val imageList : MutableList<AdPBannerItem>, val announceList : List<AdpAnnounceItem>, val titleList : List<TaskTagTypeVo>) :
    BaseHolder(mContext, parent, R.layout.holder_task_home_header) {
    private var mBindView: HolderTaskHomeHeaderBinding = HolderTaskHomeHeaderBinding.bind(itemView)
    private val mBannerAdapter by lazy { TaskBannerAdapter(mContext, imageList) }
    /**
     * Stays false until the first bind, so nextBanner does nothing before data is shown.
     */
    private var mCanScroll = false
    /**
     * True for 500 ms after the jump to the starting page, which keeps nextBanner from moving the
     * banner during that time.
     */
    private var mIsSwitchIng = false
    /**
     * Set by the scroll-state callback while the pager is dragged or settling, and cleared on each
     * bind.
     */
    private var mIsBannerMoving = false
    /**
     * Makes sure repeated binds register the scroll-state callback only once.
     */
    private var mIsScrollCallbackAdded = false
    /**
     * Holds one dot per banner image, and at most one of them is checked.
     */
    val mIndicatorList by lazy { mutableListOf<IndicatorVo>() }
    private val mIndicatorAdapter by lazy { object : CommAdapter<IndicatorVo>(mContext, mIndicatorList, null) {
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return IndicatorHolder(mContext, parent)
        }
    } }
    private val mAdapter by lazy { object : CommAdapter<TaskTagTypeVo>(mContext, titleList, object : RvEventCallback {
        override fun onClick(pos: Int, eventName: String) {
            // On open, only the tag at pos stays open and the rest close, so at most one tag is
            // expanded.
            if (eventName == TaskTagTypeHolder.EVENT_OPEN) {
                titleList.forEach {
                    it.isOpen = titleList.indexOf(it) == pos
                }
                showTitleView()
                mCallback?.onClick(pos, EVENT_OPEN)
            } else if (eventName == TaskTagTypeHolder.EVENT_CLOSE) {
                titleList.forEach {
                    it.isOpen = false
                }
                showTitleView()
                // Close reports this holder's own position, not the tapped tag's position.
                mCallback?.onClick(mPosition, EVENT_CLOSE)
            }
        }
    }) {
        override fun createHolder(parent: ViewGroup): BaseHolder {
            return TaskTagTypeHolder(mContext, parent)
        }
    } }
    var mCallback : RvEventCallback? = null
    var mPosition = 0
    companion object {
        const val EVENT_OPEN = "eventOpen"
        const val EVENT_CLOSE = "eventClose"
    }

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Only String data is accepted, and its value is not read. Any other type leaves the
        // holder as it was.
        if (data !is String) return
        mCallback = callback
        mPosition = pos
        mCanScroll = true
        mIsBannerMoving = false
        showBannerView()
        showAnnounceView()

        mIndicatorList.clear()
        // For example, 3 images give the dots [checked, unchecked, unchecked].
        imageList.forEach {
            mIndicatorList.add(if (imageList.indexOf(it) == 0) IndicatorVo(true) else IndicatorVo(false))
        }
        showIndicatorView()
        showTitleView()

        if (mIsScrollCallbackAdded) return
        mIsScrollCallbackAdded = true
        // Whether the banner is moving is tracked here so that nextBanner does not pull the page
        // away from the user's hand.
        mBindView.vp2Banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                mIsBannerMoving = state != ViewPager2.SCROLL_STATE_IDLE
            }
        })
    }

    private fun showAnnounceView() {
        // A TextView marquee scrolls only while the view is selected.
        mBindView.zctvMarquee.isSelected = true
        // Only the first announcement is shown. With an empty list, the earlier text and click
        // listener stay as they were.
        if (announceList.size > 0) {
            announceList[0].let { item ->
                // Short texts are padded so the marquee still scrolls
                mBindView.zctvMarquee.text = if(StrUtil.getTxtLength(item.content) > 20) {
                    item.content
                } else {
                    item.content + "                                                                "
                }
                mBindView.zctvMarquee.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View) {
                        // If the link is empty, the tap does nothing.
                        if(!item.link.isNullOrEmpty()) {
                            val intent = Intent(mContext, NormalWebappActivity::class.java)
                            intent.putExtra("url", item.link)
                            mContext.startActivity(intent)
                        }
                    }
                })
            }
        }
                // The private-task and red-bag tiles open their lists only for a logged-in user.
                // Otherwise the tap starts the login flow.
                mBindView.zzflPrivate.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View) {
                        if (UserManager.instance.isLogin()) {
                            val intent = Intent(mContext, TaskPrivateListActivity::class.java)
                            mContext.startActivity(intent)
                        } else {
                            UserManager.instance.toLogin(mContext)
                        }
                    }
                })
                mBindView.zzflRedbag.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View) {
                        if (UserManager.instance.isLogin()) {
                            val intent = Intent(mContext, TaskRedBagListActivity::class.java)
                            mContext.startActivity(intent)
                        } else {
                            UserManager.instance.toLogin(mContext)
                        }
                    }
                })
    }

    fun showTitleView() {
        // The first call attaches a horizontal layout manager and the adapter. Later calls only
        // refresh, because the adapter reads titleList directly.
        if (mBindView.rvTitle.adapter == null) {
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvTitle.layoutManager = manager
            mBindView.rvTitle.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun showBannerView() {
        // The page callback is registered only together with the first adapter attach, so
        // rebinding does not add it twice.
        if (mBindView.vp2Banner.adapter == null) {
            mBindView.vp2Banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    showIndex(position)
                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
            mBindView.vp2Banner.adapter = mBannerAdapter
        } else {
            mBannerAdapter.notifyDataSetChanged()
        }

        // Start far from the first page so the banner can loop in both directions
        if (imageList.size <= 100) {
            // The jump is made without animation. The flag blocks automatic steps while it
            // settles, and banners with more than 100 images skip the jump.
            mIsSwitchIng = true
            // With 4 images the banner starts at page 400. Since 400 % 4 = 0, the first dot stays
            // checked.
            mBindView.vp2Banner.setCurrentItem(imageList.size * 100, false)
            Handler(Looper.getMainLooper()).postDelayed({
                mIsSwitchIng = false
            }, 500)
        }
    }

    private fun showIndex(position: Int) {
        if (imageList.isEmpty()) return
        // Pages map back onto images by remainder. For example, page 402 with 4 images checks dot
        // 2.
        val fitIndex = position % imageList.size
        for (index in 0 until mIndicatorList.size) {
            mIndicatorList[index].isChecked = index == fitIndex
        }
        showIndicatorView()
    }

    private fun showIndicatorView() {
        // Same pattern as the title row: set up once, then only refresh the dots in place.
        if (mBindView.rvIndicator.adapter == null) {
            val manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            mBindView.rvIndicator.layoutManager = manager
            mBindView.rvIndicator.adapter = mIndicatorAdapter
        } else {
            mIndicatorAdapter.notifyDataSetChanged()
        }
    }

    fun nextBanner() {
        // Skips the step before the first bind, during the 500 ms after the initial jump, and
        // while the pager is moving.
        if (mCanScroll && !mIsSwitchIng && !mIsBannerMoving) {
            val currentIndex = mBindView.vp2Banner.currentItem
            // An animated one-page step. onPageSelected then moves the checked dot.
            mBindView.vp2Banner.setCurrentItem(currentIndex + 1, true)
        }
    }

    /**
     * Redraws the tag row after the caller has changed titleList.
     */
    fun updateTypeList() {
        showTitleView()
    }

    /**
     * Shows the first announcement again after announceList has changed, and resets the tile
     * listeners.
     */
    fun updateAnnounce() {
        showAnnounceView()
    }
}
