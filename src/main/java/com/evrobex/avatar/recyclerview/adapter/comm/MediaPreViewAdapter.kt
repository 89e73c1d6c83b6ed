/*
 * Same layout as the image preview grid but for image or video paths of a TaskBackFillVo, with the
 * add tile given a text argument and the limit read directly as an integer field.
 */
package com.evrobex.avatar.recyclerview.adapter.comm

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.task.v2.TaskBackFillVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.AddMediaHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.MediaPreViewHolder

/**
 * desc   :图片/视频预览adapter
 */

class MediaPreViewAdapter(context: Context, datas: TaskBackFillVo, callback: RvEventCallback) :
    RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    var datas: TaskBackFillVo = datas

    val callback = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        if (viewType == 1){
          return AddMediaHolder(this.mContext,parent,"添加图片/视频")
        }

        return MediaPreViewHolder(this.mContext,parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        if (position < datas.mediaPathList.size){
            holder.bindDataByPos(datas.mediaPathList[position],position,callback)
        }else{
            holder.bindDataByPos("",position,callback)
        }
    }

    override fun getItemCount(): Int {
        // At or over the limit the count is capped at mediaMaxLimited, so extra paths are not
        // shown; e.g. 2 paths with a limit of 9 give 3 rows, the last being the add tile.
        if (datas.mediaPathList.size >= datas.mediaMaxLimited){
            return datas.mediaMaxLimited
        }
        return datas.mediaPathList.size+1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position equal to the path count is the add tile, which exists only while the
        // count is below the limit.
        if (datas.mediaPathList.size == position){
            return 1
        }
        return 0
    }

}
