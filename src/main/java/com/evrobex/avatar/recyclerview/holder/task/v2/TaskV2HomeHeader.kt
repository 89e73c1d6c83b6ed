/*
 * Fills a home screen header with content from the TaskHomeVo passed in at construction: an
 * auto-playing image carousel, horizontal brand, type and hot lists, a "look" carousel over the
 * brands, and a tile that opens the private task screen. Binding only happens when the bound data
 * is a String, and the string's value is never read. Each list adapter is built lazily on its
 * first show; later shows only call notifyDataSetChanged. The look carousel records its current
 * page in mSelectedPos, which clickLook uses to index brandList. Type and hot item clicks go to
 * the callback saved at the last bind, together with the item position.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.TaskV2DetailActivity
import com.evrobex.avatar.activity.task.v2.TaskV2PrivateActivity
import com.evrobex.avatar.databinding.HolderTaskV2HomeHeaderBinding
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.AplanTypeGroup
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.model.vo.task.v2.TaskHomeVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager

/**
 * 首页顶部
 */
class TaskV2HomeHeader(
    context: Context,
    parent: ViewGroup,
    val taskHomeVo: TaskHomeVo
) : BaseHolder(context, parent, R.layout.holder_task_v2_home_header) {

    private val mContext = context
    private lateinit var mBindView: HolderTaskV2HomeHeaderBinding
    /**
     * Saved on every String bind; until then it is null, so type and hot item clicks are dropped.
     */
    private var mCallback: RvEventCallback? = null
    /**
     * Starts at 0, so tapping the look area before any page change opens the first brand.
     */
    private var mSelectedPos: Int = 0
    /**
     * The single source of every list and carousel in this header.
     */
    private var mTaskHomeVo = taskHomeVo

    init {
        // Every show method reads mBindView, so the binding is set up once here, before any bind
        // can run.
        mBindView = HolderTaskV2HomeHeaderBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any non-String data leaves the header's views untouched.
        if (data is String) {
            mCallback = callback

            showBanner()

            mBindView.ivBrandCover.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_brand_task
                )
            )
            showBrandList()

            mBindView.ivEspecialCover.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_spacial_task
                )
            )
            // Logged-in users go straight to the private task screen; everyone else is sent to
            // login.
            mBindView.ivEspecialCover.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    if (UserManager.getInstance().isLogin()) {
                        val intent = Intent(mContext, TaskV2PrivateActivity::class.java)
                        mContext.startActivity(intent)
                    } else {
                        UserManager.getInstance().toLogin(mContext)
                    }
                }
            })

            showLookList()
            mBindView.llLook.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // Any exception from clickLook, such as an index outside brandList, is logged
                    // and not thrown out of the click handler.
                    try {
                        clickLook()
                    } catch (e: Exception) {
                        BuglyLogger.e("" + e.message)
                    }
                }
            })

            showTypeList()

            showTypeHotList()
        }
    }

    private fun clickLook() {
        // Example: after the look carousel settles on its third page, mSelectedPos is 2, so
        // brandList[2].adId is passed under the "iadId" extra.
        val adPlan = mTaskHomeVo.brandList[mSelectedPos]
        val intent = Intent(mContext, TaskV2DetailActivity::class.java)
        intent.putExtra("iadId", adPlan.adId)
        mContext.startActivity(intent)
    }

    /**
     * 轮播图
     */
    private fun showBanner() {
        // A new adapter is made on every call, so updateBannerView rebuilds the carousel from the
        // current bannerList.
        mBindView.banner.setAdapter(object :
            BannerImageAdapter<AdPBannerItem>(mTaskHomeVo.bannerList) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: AdPBannerItem?,
                position: Int,
                size: Int
            ) {
                if (holder != null) {
                    // Each image is loaded into the holder's ImageView with 30-pixel rounded
                    // corners.
                    Glide.with(holder.imageView)
                        .load(data?.url)
                        .apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(30)
                            )
                        )
                        .into(holder.imageView)
                }
            }
        })
        // Stopping before starting makes each call restart the autoplay, including repeated calls
        // from updateBannerView.
        mBindView.banner.stop()
        mBindView.banner.start()
        mBindView.banner.setIndicator(CircleIndicator(mContext))
    }

    /**
     * Lazy, so this adapter is only built if something reads it; it shows bannerList with
     * TaskV2BannerHolder, and its item clicks do nothing.
     */
    private val mBannerAdapter by lazy {
        object :
            CommAdapter<AdPBannerItem>(mContext, taskHomeVo.bannerList, object :
                RvEventCallback {
                override fun onClick(position: Int, eventName: String) {
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2BannerHolder(mContext, parent)
            }
        }
    }

    /**
     * 品牌
     */
    private fun showBrandList() {
        // On the first call this sets up a horizontal layout and attaches the lazy adapter; later
        // calls only ask it to redraw.
        if (mBindView.rvBrandContainer.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvBrandContainer.layoutManager = layoutManager
            mBindView.rvBrandContainer.adapter = mBrandAdapter
        } else {
            mBrandAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Brand items use TaskV2BrandHolder, and their clicks do nothing here.
     */
    private val mBrandAdapter: CommAdapter<AplanListLiteItem>? by lazy {
        object :
            CommAdapter<AplanListLiteItem>(mContext, mTaskHomeVo.brandList, object :
                RvEventCallback {
                override fun onClick(position: Int, eventName: String) {
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2BrandHolder(mContext, parent)
            }
        }
    }

    /**
     * 看一看
     */
    private fun showLookList() {
        // A fresh carousel adapter is built over brandList on every call, so updateBrandView picks
        // up changed brands.
        val bannerAdapter =
            object :
                BannerAdapter<AplanListLiteItem, TaskV2LookHolder>(mTaskHomeVo.brandList) {
                override fun onCreateHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): TaskV2LookHolder {
                    return TaskV2LookHolder(mContext, parent)
                }

                override fun onBindView(
                    holder: TaskV2LookHolder?,
                    data: AplanListLiteItem?,
                    position: Int,
                    size: Int
                ) {
                    if (data != null && holder != null) {
                        // Look items get a null callback, so their own clicks report nothing; taps
                        // on the look area go through llLook instead.
                        holder.bindDataByPos(data,position, null)
                    }
                }
            }

        mBindView.bannerLook.setAdapter(bannerAdapter)
        // Keeps mSelectedPos in step with the visible page, so clickLook opens the brand that is
        // on screen.
        mBindView.bannerLook.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mSelectedPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mBindView.bannerLook.start()
    }

    /**
     * Lazy, so it is only built if read; it pairs brandList with TaskV2LookHolder, and its clicks
     * do nothing.
     */
    private val mLookAdapter by lazy {
        object :
            CommAdapter<AplanListLiteItem>(mContext, mTaskHomeVo.brandList, object :
                RvEventCallback {
                override fun onClick(position: Int, eventName: String) {
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2LookHolder(mContext, parent)
            }
        }
    }

    /**
     * 任务分类
     */
    private fun showTypeList() {
        // Same pattern as showBrandList: attach once, then only notify.
        if (mBindView.rvTypeContainer.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvTypeContainer.layoutManager = layoutManager
            mBindView.rvTypeContainer.adapter = mTypeAdapter
        } else {
            mTypeAdapter?.notifyDataSetChanged()
        }
    }

    private val mTypeAdapter: CommAdapter<AplanTypeGroup>? by lazy {
        object :
            CommAdapter<AplanTypeGroup>(mContext, mTaskHomeVo.typeList, object : RvEventCallback {
                override fun onClick(position: Int, eventName: String) {
                    // Whatever event name the holder sends is replaced with EVENT_OPEN_TYPE, so
                    // the receiver only learns the position in typeList.
                    mCallback?.onClick(position, EVENT_OPEN_TYPE)
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2TagTypeGroupHolder(mContext, parent)
            }
        }
    }

    /**
     * 热门任务
     */
    private fun showTypeHotList() {
        // Same attach-once, notify-after pattern, applied to the hot list.
        if (mBindView.rvTypeHotContainer.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvTypeHotContainer.layoutManager = layoutManager
            mBindView.rvTypeHotContainer.adapter = rvTypeHotAdapter
        } else {
            rvTypeHotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Public and non-null, unlike the other adapters, so it can be reached from outside this
     * holder.
     */
    val rvTypeHotAdapter: CommAdapter<AplanTypeItem> by lazy {
        object :
            CommAdapter<AplanTypeItem>(mContext, mTaskHomeVo.hotList, object : RvEventCallback {
                override fun onClick(position: Int, eventName: String) {
                    // Hot item clicks are forwarded as EVENT_CHECKD_ITEM with the position in
                    // hotList; the holder's own event name is dropped.
                    mCallback?.onClick(position, EVENT_CHECKD_ITEM)
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2TypeHotHolder(mContext, parent)
            }
        }
    }

    /**
     * 品牌更新
     */
    fun updateBrandView() {
        // Refreshes the brand strip and the hot list and rebuilds the look carousel.
        showBrandList()
        showTypeHotList()
        showLookList()
    }

    /**
     * 轮播图更新
     */
    fun updateBannerView() {
        // Builds a new image adapter from the current bannerList and restarts its autoplay.
        showBanner()
    }

    companion object {
        /**
         * These event names are sent to the bound callback along with the clicked item's position.
         */
        public val EVENT_OPEN_TYPE = "eventOpenType"
        public val EVENT_CHECKD_ITEM = "eventCheckdItem"
    }
}
