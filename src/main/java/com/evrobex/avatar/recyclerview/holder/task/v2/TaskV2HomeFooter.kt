/*
 * Sizes a blank spacer at the end of the task home list. Its height depends on how many
 * AplanListItem entries the shared list holds when the footer is bound. The list and TaskHomeVo
 * come in through the constructor rather than through the bound data.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2HomeFooterBinding
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.vo.task.v2.TaskHomeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class TaskV2HomeFooter(private val mContext: Context, val list: MutableList<AplanListItem>, val taskHomeVo: TaskHomeVo,parent: ViewGroup): BaseHolder(context=mContext, parent=parent, layoutId=R.layout.holder_task_v2_home_footer) {


    private var mCallback: RvEventCallback? = null
    private var mBindView: HolderTaskV2HomeFooterBinding = HolderTaskV2HomeFooterBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // The bound item only has to be a String. Its content is never read.
        if (data !is String) {
            return
        }
        mCallback = callback
        YTLogger.d("TaskV2HomeFooter---${taskHomeVo.isShowFakeBar}")
        // Pad the footer so the list always takes up the height of five rows
        var size = 5 - list.size
        var lp = mBindView.viewHolder.layoutParams
        // The height is only changed when the spacer's params are FrameLayout params; other params
        // are left untouched.
        if (lp is FrameLayout.LayoutParams) {
            when(size <= 0){
                true -> lp.height = 0
                else ->lp.height =  mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_120).toInt() * size
            }
            // The params are assigned again so the view requests a new layout with the changed
            // height.
            mBindView.viewHolder.layoutParams = lp
        }
    }
}
