/*
 * Binds one media path string into a recycled list cell, choosing a video or image layout by file
 * extension. bindDataByPos sends an "mp4" extension to showVideo and everything else to showImage.
 * Each branch sets the play icon, the duration label and the click listeners itself, because a
 * reused holder still carries the previous item's state. Both branches report deletion through the
 * RvEventCallback with the bound position, and showVideo fills in the duration asynchronously,
 * guarded by a tag on the label.
 */
package com.evrobex.avatar.recyclerview.holder.comm.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMediaPreviewBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.VideoUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MediaPreViewHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_media_preview){

    companion object{
        val EVENT_DELETED = "eventDeleted"
    }

    var mBindView = HolderMediaPreviewBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {

        // Items that are not Strings return early, leaving the views as the previous bind left
        // them.
        if(data !is String){
            return
        }

        var fileExtension = FileUtil.getFileExtension(mContext,data.toString())
        // Lowercasing with Locale.ROOT lets "MP4" or "Mp4" match as well, whatever the device
        // locale.
        when(fileExtension.lowercase(Locale.ROOT)){
            "mp4"->{
                showVideo(data,callback,pos)
            }
            else->{
                showImage(data,callback,pos)
            }
        }
    }

    private fun showVideo(data:String,callback: RvEventCallback?,pos:Int) {
        GlideNetUtil.loadAvatar(mContext, data, mBindView.ivImg)
        mBindView.ivPlay.visibility = View.VISIBLE
        mBindView.zztvTime.visibility = View.VISIBLE

        mBindView.ivPlay.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                PageUtil.toPreViewVideo(mContext,data)
            }
        })
        // replaces an image-preview listener left from an earlier bind
        mBindView.ivImg.setOnClickListener {  }

        mBindView.zzflDeleted.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {

                // The listener is rebuilt on every bind, so pos is always the position from this
                // holder's latest bind.
                if(null != callback){
                    callback.onClick(pos, ImagePreViewHolder.EVENT_DELETED)
                }

            }
        })

        // The duration is read on IO without blocking the bind; the text itself is then set from
        // the main looper, only if this holder still shows the same item.
        mBindView.zztvTime.tag = data
        CoroutineScope(Dispatchers.IO).launch {
            var timeStr = ""
            timeStr = VideoUtil.getVideoDurationStr(data)

            // Views may only be changed on the main thread, so the IO coroutine posts its result
            // to the main looper.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                // A rebind to another path changes the tag first, so a late duration for the old
                // video is dropped instead of overwriting the new label.
                if (mBindView.zztvTime.tag == data) {
                    mBindView.zztvTime.text = timeStr
                }
            }
        }
    }

    private fun showImage(data:String,callback: RvEventCallback?,pos:Int){
        // These are hidden explicitly because this holder may last have shown a video with them
        // visible.
        mBindView.ivPlay.visibility = View.GONE
        mBindView.zztvTime.visibility = View.GONE

        GlideNetUtil.loadAvatar(mContext, data, mBindView.ivImg)

        // This also replaces the empty listener that a previous video bind left on ivImg.
        mBindView.ivImg.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                PageUtil.toPreViewImage(mContext,data)
            }
        })

        mBindView.zzflDeleted.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {

                if(null != callback){
                    callback.onClick(pos, ImagePreViewHolder.EVENT_DELETED)
                }

            }
        })
    }
}
