/*
 * Binds one TaskV2BenefitItem as a benefit cell. For type "1", the content is formatted into tvNum
 * by randomRedBagDetail and the description is cleared. For type "2", symbol, interStr and partStr
 * are formatted as an amount range and endDesc is shown. Any other type leaves both texts as they
 * were. A divider and an optional logo are switched by position and by isShowLogo, and tapping the
 * logo reports the position through RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2BenifitBinding
import com.evrobex.avatar.model.vo.task.v2.TaskV2BenefitItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.TextViewUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * [预计]收益单个holder
 */
class TaskV2BinifitHolder(
    context: Context,
    parent: ViewGroup
) : BaseHolder(context, parent, R.layout.holder_task_v2_benifit) {
    private val mContext: Context = context
    private var mBindView: HolderTaskV2BenifitBinding = HolderTaskV2BenifitBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is TaskV2BenefitItem) {
            return
        }
        val item = data
        // The divider is hidden at the start of each group of three positions. For example,
        // positions 0, 3 and 6 hide it, while 1, 2, 4 and 5 show it.
        if (pos % 3 == 0) {
            mBindView.viewdivider.visibility = View.GONE
        } else {
            mBindView.viewdivider.visibility = View.VISIBLE
        }
        mBindView.tvName.text = item.title
        val type = item.type
        // type is compared as a string. For any value other than "1" or "2", tvNum and tvDesc keep
        // the text from the view's previous bind.
        if (type == "1") {
            //红包
            TextViewUtil.randomRedBagDetail(mContext, "" + item.content, mBindView.tvNum)
            // The description is cleared so that a recycled cell does not keep an endDesc from an
            // earlier type "2" item.
            mBindView.tvDesc.text = ""
        } else if (type == "2") {
            //区间
            TextViewUtil.formatTaskAmoutDetail(
                mContext,
                "" + item.symbol,
                "" + item.interStr,
                "" + item.partStr,
                "",
                mBindView.tvNum
            )
            mBindView.tvDesc.text = item.endDesc

        }

        // The comparison with true treats a null isShowLogo the same as false.
        if (item.isShowLogo == true) {
            mBindView.ivLogo.visibility = View.VISIBLE
            mBindView.ivLogo.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(vi: View?) {
                   callback?.onClick(pos,"")
                }

            })
        } else {
            mBindView.ivLogo.visibility = View.GONE
            // This no-op listener replaces any callback listener set by an earlier bind, so a
            // hidden logo on a recycled cell cannot report a stale position.
            mBindView.ivLogo.setOnClickListener {
                //空实现
            }
        }

    }
}
