/*
 * Binds one TabVo to a tab row in a RecyclerView list: it shows the name, a leading spacer only at
 * position 0, a count badge only at positions 1 to 4, and checked or unchecked styling. Clicks are
 * sent to the callback with the row position. The view binding is created in the constructor from
 * the inflated itemView, so it is ready before any bind call.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2OrderTabBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.setBackgroundRes
import com.evrobex.avatar.util.tools.setTextColorRes

class TaskV2OrderTabHolder : BaseHolder {

    private val mContext: Context
    /**
     * Set once in the constructor and reused on every bind of this recycled row.
     */
    private var mBindView: HolderTaskV2OrderTabBinding

    constructor(context: Context, parent: ViewGroup) : super(
        context,
        parent,
        R.layout.holder_task_v2_order_tab
    ) {
        mContext = context
        mBindView = HolderTaskV2OrderTabBinding.bind(itemView)
    }

    override fun initView() {

    }

    @SuppressLint("SetTextI18n")
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        data.let {
            // Data that is not a TabVo leaves the row as it was, so a recycled row keeps its old
            // content.
            if (it !is TabVo) {
                return
            }
            mBindView.apply {
                tvName.text = it.name

                //只有第一个显示占位
                if (pos == 0) {
                    viewPlace.visibility = View.VISIBLE
                } else {
                    viewPlace.visibility = View.GONE
                }

                //红色数字(第2到第5个)
                if (pos in 1..4) {
                    // A count of zero or less hides the badge. For example, count 3 at position 2
                    // shows "3".
                    if (it.count > 0) {
                        zztvRed.text = "${it.count}"
                        zztvRed.visibility = View.VISIBLE
                        // A checked tab shows white text on solid red. An unchecked tab shows red
                        // text on a faded red background.
                        if (it.isChecked) {
                            zztvRed.setTextColorRes(mContext, R.color.c_white_ffffff)
                            zztvRed.setBackgroundRes(mContext, R.color.c_red_f05454)
                        } else {
                            zztvRed.setTextColorRes(mContext, R.color.c_red_f05454)
                            zztvRed.setBackgroundRes(mContext, R.color.c_red_f05454_rate15)
                        }
                    } else {
                        zztvRed.visibility = View.GONE
                    }
                } else {
                    zztvRed.visibility = View.GONE
                }

                // Each branch sets both visibility and color, so values left from an earlier bind
                // never carry over.
                if (it.isChecked) {
                    zztvIndicate.visibility = View.VISIBLE
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_0f1017))
                } else {
                    zztvIndicate.visibility = View.GONE
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
                }

                // The listener is replaced on each bind, so it captures the current position. The
                // second callback argument is always an empty string.
                root.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View?) {
                        callback?.onClick(pos, "")
                    }
                })
            }
        }
    }
}
