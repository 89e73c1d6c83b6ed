/*
 * Lays out a header at adapter position 0, followed by one TaskListItemHolder row per datas entry.
 * The header is built with the hot list, params and tag collections. Binding happens only in the
 * payload overload, which shifts positions by one.
 */
package com.evrobex.avatar.recyclerview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.vo.task.TaskTagVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallDetailHeaderHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskListHeaderHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskListItemHolder

class TaskListAdapter(
    context: Context
    , val hotList: MutableList<TaskListItem>
    , var datas: MutableList<TaskListItem>
    , val paramMap: HashMap<String, Any>
    , val callback: RvEventCallback
    , private val tagMap: HashMap<String, MutableList<TaskTagItem>>
    , private val tagL1List: MutableList<TaskTagVo>
    , private val selectedTagList: MutableList<TaskTagItem>
) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context

    companion object {
        /**
         * This value is compared with the first payload on the partial-bind path.
         */
        val INIT_HEADER = "initHeader"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (viewType == 0){
            return TaskListHeaderHolder(mContext,parent,hotList,paramMap,tagMap,tagL1List,selectedTagList)
        }
        return TaskListItemHolder(mContext,parent)
    }

    override fun getItemCount(): Int {
        // One extra slot holds the header, so an empty datas still gives a count of 1.
        return datas.size + 1
    }

    /**
     * This method does nothing. The payload overload below does all the binding, and its super
     * call ends up here.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()){
            if (position>0) {
                // Item rows shift by one: adapter position 3 binds datas[2], but the holder still
                // receives 3 as its position.
                holder.bindDataByPos(datas[position-1], position, callback)
            } else {
                holder.bindDataByPos("", position, callback)
            }
        } else {
            // A non-empty payload skips the full bind. Only INIT_HEADER as the first payload, on a
            // MallDetailHeaderHolder, calls checkSelectedAddress; any other payload leaves the row
            // unchanged.
            if (holder is MallDetailHeaderHolder && payloads[0] == INIT_HEADER) {
                holder.checkSelectedAddress()
            }
        }
    }


    override fun getItemViewType(position: Int): Int {

        if (position == 0){
            return 0
        }
        return 1

    }

}
