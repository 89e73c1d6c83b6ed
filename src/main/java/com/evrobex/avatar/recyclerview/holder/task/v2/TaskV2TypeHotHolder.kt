/*
 * Binds one AplanTypeItem chip in the hot-type row. Position 0 always shows the fixed text "红包任务"
 * with its icon, and any other position shows the item's name with the icon hidden. The checked
 * state chooses between an orange background with white text and a white icon, and a grey
 * background with dark text and a black icon. A click sends the position and
 * TaskV2HomeHeader.EVENT_CHECKD_ITEM to the callback, which is expected to update isChecked and
 * rebind.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2TypeHotBinding
import com.evrobex.avatar.model.bean.AplanTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class TaskV2TypeHotHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(mContext, parent, R.layout.holder_task_v2_type_hot) {

    //拿到绑定的控件
    private var mBindView: HolderTaskV2TypeHotBinding = HolderTaskV2TypeHotBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AplanTypeItem) {
            return
        }
        // At position 0 the label ignores data.name. For example, pos 0 shows "红包任务" and pos 2
        // shows the name of the item at pos 2.
        if (pos == 0) {
            mBindView.ivLogo.setVisibility(View.VISIBLE)
            mBindView.tvName.text = "红包任务"
        } else {
            mBindView.ivLogo.setVisibility(View.GONE)
            mBindView.tvName.text = data.name
        }
        // A null isChecked counts as unchecked. The icon drawable is set even where the icon is
        // hidden, so it is already right if the view is later reused at position 0.
        if (data.isChecked == true){
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_redbag_white_adplan))
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView.zzllItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        } else {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_redbag_black_adplan))
            mBindView.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_656672))
            mBindView.zzllItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f7f7f7))
        }

        // The listener captures pos from this bind, so a stale position would be reported until
        // the row is bound again.
        mBindView.zzllItem.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                YTLogger.d("TaskV2TypeHotHolder------" + pos)
                if (callback != null) {
                    callback.onClick(pos, TaskV2HomeHeader.EVENT_CHECKD_ITEM)
                }
            }
        })
    }

    companion object {
    }
}
