/*
 * Renders one red-packet record: a type label taken from redType and, depending on status, either
 * the received amount and date or an open button. Status "2" is the only state that shows data;
 * every other status hides llData and shows zztvOpen. A tap on that button is reported to the
 * adapter's callback under EVENT_OPEN_REDBAG, and the holder opens nothing itself.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderRedbagRecordItemBinding
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class RedbagRecordHolder(context: Context, parent: ViewGroup) :
        BaseHolder(context, parent, R.layout.holder_redbag_record_item) {

    /**
     * This tag goes with the position to RvEventCallback.onClick, so the callback can tell an open
     * request apart from other events.
     */
    companion object {
        val EVENT_OPEN_REDBAG = "eventOpenRedbag"
    }

    private val mContext: Context = context
    private var mBindView: HolderRedbagRecordItemBinding = HolderRedbagRecordItemBinding.bind(itemView)

    override fun initView() {}

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is RedbagRecordItem) {
            if (pos == 0) {
                mBindView.viewLine.visibility = View.GONE
            } else {
                mBindView.viewLine.visibility = View.VISIBLE
            }
            // redType "1" and any unknown value get the same label; only "2" gets the invitation
            // label.
            if (data.redType == "1") {
                mBindView.tvType.text = "主力君任务红包"
            } else if (data.redType == "2") {
                mBindView.tvType.text = "主力君邀请红包"
            } else {
                mBindView.tvType.text = "主力君任务红包"
            }

            if (data.status == "2") {
                mBindView.llData.visibility = View.VISIBLE
                mBindView.zztvOpen.visibility = View.GONE
                mBindView.tvAmount.text = "+¥${StrUtil.formatLocalMoney(data.redAmount)}"
                // created is multiplied by 1000 before formatting, so it is read as seconds; for
                // example "60" becomes 60000.
                mBindView.tvDate.text = TimeUtils.getDate( NumberUtil.toLongSafeDefalutZero(data.created) * 1000, TimeUtils.DATE_FORMAT_DATE)
            } else {
                mBindView.llData.visibility = View.GONE
                mBindView.zztvOpen.visibility = View.VISIBLE

                // The listener is set only for rows that show the button; zztvOpen is GONE on
                // status "2" rows, so it cannot be tapped there.
                mBindView.zztvOpen.setOnClickListener(object : IntervalOnClickListener(){
                    override fun intervalOnClick(v: View?) {
                        callback?.onClick(pos, EVENT_OPEN_REDBAG)
                    }
                })
            }
        }
    }
}
