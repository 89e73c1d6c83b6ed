/*
 * Extension functions on TaskV2SubmitActivity refresh the submit screen from mPageVo, using the
 * activity's mBindView, mContext and mImageAdapter. They drive the image grid, the image count and
 * requirement text, the submit button style, and the video preview. The grid is built on the first
 * showImagePreview call; later calls only refresh its adapter. The video duration is read on a
 * worker thread, and the result is written back only if the selected video is still the same.
 */
package com.evrobex.avatar.iview.task.v2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.activity.task.v2.TaskV2SubmitActivity
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.VideoUtil
import com.evrobex.avatar.util.tools.showBlueBtn
import com.evrobex.avatar.util.tools.showLightBlueBtn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

interface TaskV2SubmitIView {
    fun TaskV2SubmitActivity.showImagePreview() {
        // The first call attaches a 3-column grid and mImageAdapter. Later calls only notify the
        // adapter, so the layout manager is never rebuilt.
        if (mBindView.rvImageContainer.adapter==null){
            val layoutManager=GridLayoutManager(mContext, 3)
            // Every position spans 1 of the 3 columns. For example, 7 images lay out as rows of 3,
            // 3 and 1.
            layoutManager.spanSizeLookup=object:GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvImageContainer.layoutManager=layoutManager
            mBindView.rvImageContainer.adapter=mImageAdapter
        }else{
            mImageAdapter.notifyDataSetChanged()
        }
    }
    
    fun TaskV2SubmitActivity.updateBottomView() {
        // Only creativeType "2" or "4" updates these texts; other types leave them unchanged. With
        // 2 images and photoMaxLimited 9, the texts read "目前数量：2张" and "上传1-9张".
        if (mPageVo.creativeType=="2" || mPageVo.creativeType=="4"){//图集作品
            mBindView.tvImageCount.text="目前数量：${mPageVo.imagePathList.size}张"
            mBindView.tvImageDesc.text="要求：上传1-${mPageVo.photoMaxLimited}张，大小≤10M，格式jpeg/jpg/png"
        }
        
        // The result of verify(false) picks the style: true gives the blue button, false the light
        // blue one.
        if (verify(false)){
            mBindView.zztvSubmit.showBlueBtn(mContext)
        }else{
            mBindView.zztvSubmit.showLightBlueBtn(mContext)
        }
    }

    fun TaskV2SubmitActivity.showVideoPreview() {
        // With no video path, only the add icon and its text show. Otherwise the cover, play icon,
        // duration and delete control show instead.
        if (mPageVo.videoPath.isEmpty()){
            mBindView.ivAdd.visibility=View.VISIBLE
            mBindView.ivCover.visibility=View.GONE
            mBindView.ivPlay.visibility=View.GONE
            mBindView.zztvTime.visibility=View.GONE
            mBindView.zzflDeleted.visibility=View.GONE
            mBindView.tvAddVideoTxt.visibility=View.VISIBLE
        }else{
            mBindView.ivAdd.visibility=View.GONE
            mBindView.ivCover.visibility=View.VISIBLE
            mBindView.ivPlay.visibility=View.VISIBLE
            mBindView.zztvTime.visibility=View.VISIBLE
            mBindView.zzflDeleted.visibility=View.VISIBLE
            mBindView.tvAddVideoTxt.visibility=View.GONE

            GlideNetUtil.loadUrl(mContext, mPageVo.videoPath ?: "", mBindView.ivCover)

            YTLogger.d("zztvTime---getVideoDurationStr---start---"+mPageVo.videoPath)
            YTLogger.d("zztvTime---getVideoDurationStr---start")
            // Reads the duration on a background thread and posts the text back to the UI thread.
            val videoPath=mPageVo.videoPath
            Thread {
                val timeStr=VideoUtil.getVideoDurationStr(videoPath)
                YTLogger.d("zztvTime---getVideoDurationStr---end")
                // runOnUiThread posts the update; it is shown only if the video has not changed.
                runOnUiThread {
                    if (mPageVo.videoPath==videoPath){
                        mBindView.zztvTime.text=timeStr
                    }
                }
            }.start()

        }

    }
}
