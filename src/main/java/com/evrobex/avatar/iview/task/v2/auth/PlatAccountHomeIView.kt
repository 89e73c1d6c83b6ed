/*
 * Extension functions on PlatAccountHomeActivity render the platform account home page from
 * mPageVo. They toggle the edit buttons, build or refresh the 4-column tag grid, and resize the
 * tag container by edit mode and tag count. They also fill the account header from
 * platformBindInfoBean. showPage ends by calling showListView, so the tag list is set up only when
 * that bean is present.
 */
package com.evrobex.avatar.iview.task.v2.auth

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.v2.auth.PlatAccountHomeActivity
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.tools.setImageRes

interface PlatAccountHomeIView {
    /**
     * Editing state: Edit is hidden and Cancel and Finish are shown. showNoEditBtn restores the
     * opposite.
     */
    fun PlatAccountHomeActivity.showEditIngBtn() {
        mBindView.tvEdit.visibility=View.GONE
        mBindView.tvCancel.visibility=View.VISIBLE
        mBindView.tvFinish.visibility=View.VISIBLE
    }

    fun PlatAccountHomeActivity.showNoEditBtn() {
        mBindView.tvEdit.visibility=View.VISIBLE
        mBindView.tvCancel.visibility=View.GONE
        mBindView.tvFinish.visibility=View.GONE
    }

    fun PlatAccountHomeActivity.showListView() {
        // The grid and mAdpter are attached once; later calls only notify the adapter.
        if (mBindView.rvTagContainer.adapter==null){
            val layoutManager=GridLayoutManager(mContext, 4)
            layoutManager.spanSizeLookup=object:GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // The size of viewTagList is read each time layout runs. When it is empty,
                    // each position spans all 4 columns; otherwise each item takes one column.
                    return if (mPageVo.viewTagList.size==0){
                        4
                    }else{
                        1
                    }
                }
            }
            mBindView.rvTagContainer.layoutManager=layoutManager
            mBindView.rvTagContainer.adapter=mAdpter
        }else{
            mAdpter.notifyDataSetChanged()
        }
    }

    fun PlatAccountHomeActivity.showTagView() {
        // This is the height of one tag row. In edit mode it is multiplied by the row count.
        var height = mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_39).toInt()//每行高度
        val layoutParams=mBindView.rvTagContainer.layoutParams
        if (mPageVo.isEditTag){
            // Only LinearLayout.LayoutParams are adjusted. Other param types are left as they are
            // but are still set back at the end.
            if (layoutParams is LinearLayout.LayoutParams){
                // Ceiling division by 4. For example, 9 tags give 9/4 = 2 with remainder 1, so 3
                // rows and a height of 3 × row height.
                var row=mPageVo.allTagList.size/4
                if (mPageVo.allTagList.size%4!=0){
                    row++
                }
                //编辑
                layoutParams.bottomMargin=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_17).toInt()
                layoutParams.height=row*height
            }
        }else{
            // Outside edit mode, a non-empty tag list gets a single-row height. An empty list gets
            // the taller yssize_size_159 height and the yssize_size_42 margin.
            if (mPageVo.viewTagList.size>0){
                //非编辑
                if (layoutParams is LinearLayout.LayoutParams){
                    layoutParams.bottomMargin=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_28).toInt()
                    layoutParams.height=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_39).toInt()
                }
            }else{
                if (layoutParams is LinearLayout.LayoutParams){
                    layoutParams.bottomMargin=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_42).toInt()
                    layoutParams.height=mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_159).toInt()
                }
            }
        }
        // Setting the params back makes the view lay out again, so the new height and margin take
        // effect.
        mBindView.rvTagContainer.layoutParams=layoutParams
    }

    fun PlatAccountHomeActivity.showPage() {
        // When platformBindInfoBean is null, the whole block is skipped, including showListView.
        mPageVo.platformBindInfoBean?.apply {
            val bindInfo=this
            //头像
            GlideNetUtil.loadAvatar(mContext, bindInfo.head, mBindView.ivAvatar)
            //昵称
            mBindView.tvName.text=bindInfo.nickname
            //粉丝数
            mBindView.tvFansCount.text = StrUtil.formatAccountNum("" + bindInfo.fans)
            //获赞数
            if (bindInfo.platform == PlatformType.DY.platformCode || bindInfo.platform == PlatformType.XHS.platformCode) {
                //抖音和小红书有点赞数
                mBindView.llGoodCount.visibility = View.VISIBLE
                // A null like count is shown as "0".
                mBindView.tvGoodCount.text = StrUtil.formatAccountNum(bindInfo.like ?: "0")
            } else {
                mBindView.llGoodCount.visibility = View.GONE
            }
            //添加时间
            mBindView.tvTime.text =
                "添加时间 " + TimeUtils.formatTimeAToB(
                    bindInfo.created,
                    TimeUtils.SDF_1011,
                    TimeUtils.SDF_1014
                )
            //平台
            when (bindInfo.platform) {
                PlatformType.DY.platformCode -> {
                    mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
                }

                PlatformType.KS.platformCode -> {
                    mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_ks_circle_task)
                }

                PlatformType.XHS.platformCode -> {
                    mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_xhs_circle_task)
                }

                PlatformType.SPH.platformCode -> {
                    mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_sph_circle_task)
                }

                else -> {
                    mBindView.ivPlatLogo.setImageRes(mContext, R.drawable.iv_dy_circle_task)
                }
            }
            // This runs last, inside apply, so the tag grid is set up only after the header is
            // filled.
            showListView()
        }
    }


}
