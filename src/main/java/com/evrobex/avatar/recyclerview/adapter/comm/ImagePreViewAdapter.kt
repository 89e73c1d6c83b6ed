/*
 * Shows the task's picked image paths as preview tiles plus a trailing add tile while fewer images
 * than photoMaxLimited are held; the add tile is type 1 and built as AddMediaHolder, the rest as
 * ImagePreViewHolder, and every tile gets the shared callback.
 */
package com.evrobex.avatar.recyclerview.adapter.comm

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.task.v2.TaskV2SubmitVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.AddMediaHolder
import com.evrobex.avatar.recyclerview.holder.comm.impl.ImagePreViewHolder
import com.evrobex.avatar.util.NumberUtil

/**
 * desc   :图片预览adapter
 */

class ImagePreViewAdapter(context: Context, vo: TaskV2SubmitVo, callback: RvEventCallback) :
    RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    var vo: TaskV2SubmitVo = vo

    val callback = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        if (viewType == 1){
          return AddMediaHolder(this.mContext,parent)
        }

        return ImagePreViewHolder(this.mContext,parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Positions past the path list belong to the add tile, which is bound with an empty
        // string.
        if (position < vo.imagePathList.size){
            holder.bindDataByPos(vo.imagePathList[position],position,callback)
        }else{
            holder.bindDataByPos("",position,callback)
        }
    }

    override fun getItemCount(): Int {
        // photoMaxLimited goes through NumberUtil before comparing; e.g. 3 paths and a limit of 9
        // give 4 rows with the add tile at position 3, while 9 paths give 9 rows and no add tile.
        if (vo.imagePathList.size < NumberUtil.toIntSafeDefalutZero(vo.photoMaxLimited)){
            return vo.imagePathList.size+1
        }
        return vo.imagePathList.size
    }

    override fun getItemViewType(position: Int): Int {
        if (vo.imagePathList.size == position){
            return 1
        }
        return 0
    }

}
