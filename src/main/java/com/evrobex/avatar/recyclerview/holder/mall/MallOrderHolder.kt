/*
 * Binds one UserPayOrderItem into an order card. The status string picks the status label, its
 * colour, and which of the pay, group and buy-again views are shown. The shared product, price and
 * date fields are then filled, and button taps are forwarded to the RvEventCallback with the row
 * position and an event name. The item is kept in mUserPayOrderItem so that updateOrderPayStatus
 * can later refresh the pay countdown and updateGroupView can switch a grouping order back to the
 * paid layout.
 */
package com.evrobex.avatar.recyclerview.holder.mall

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMallOrderBinding
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MallOrderHolder(context: Context, parent: ViewGroup): BaseHolder(context, parent, R.layout.holder_mall_order) {

    /**
     * Holds the last bound order. updateOrderPayStatus reads its status and payExpired, and
     * updateGroupView sets its groupFinishSecs.
     */
    private var mUserPayOrderItem: UserPayOrderItem? = null
    private val mContext = context
    private val mBindView = HolderMallOrderBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserPayOrderItem) return
        val item = data
        mUserPayOrderItem = item
        mBindView.tvOrderId.setText("订单编号："+ item.orderId)
        // These two panels are reset on every bind because the holder is recycled. Only the PAYED
        // grouping branch flips them.
        mBindView.llPayView.visibility = View.VISIBLE
        mBindView.llGroupView.visibility = View.GONE
        if ("PAYING" == item.status){
            mBindView.tvStatus.setText("待付款")
            mBindView.tvPayTitle.setText("实付款")
            mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_f05454))
            updateOrderPayStatus()
        }else if ("PAYED" == item.status){
            mBindView.tvStatus.setText("待发货")
            mBindView.zztvPay.visibility = View.GONE
            mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_6db5ff))
            // A groupFinishSecs value above zero means the order is still grouping, so the group
            // panel replaces the pay panel and buy-again is hidden. Otherwise the pay panel stays
            // and buy-again is offered.
            if (NumberUtil.toLongSafeDefalutZero(item.groupFinishSecs) > 0){
                mBindView.llPayView.visibility = View.GONE
                mBindView.llGroupView.visibility = View.VISIBLE
                mBindView.zztvBuyAgain.visibility = View.GONE
            }else{
                mBindView.tvPayTitle.setText("实付款")
                //没有组拼好了，就再买一单
                mBindView.zztvBuyAgain.visibility = View.VISIBLE
            }
        }else if ("SENDED" == item.status || "RECEIVED" == item.status) {
            mBindView.tvStatus.setText("待收货")
            mBindView.tvPayTitle.setText("实付款")
            mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_6db5ff))
            mBindView.zztvPay.visibility = View.GONE
            mBindView.zztvBuyAgain.visibility = View.VISIBLE

        }else if ("CANCEL" == item.status || "REFUNDING" == item.status
            || "REFUNDED" == item.status || "REFUNDFAIL" == item.status){
            mBindView.tvStatus.setText("已取消")
            mBindView.tvPayTitle.setText("实付款")
            mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
            mBindView.zztvPay.visibility = View.GONE
            mBindView.zztvBuyAgain.visibility = View.GONE
        }else if ("COMPLETE" == item.status || "SEND_FAIL" == item.status) {
            mBindView.tvStatus.setText("已完成")
            mBindView.tvPayTitle.setText("实付款")
            mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_6db5ff))
            mBindView.zztvPay.visibility = View.GONE
            mBindView.zztvBuyAgain.visibility = View.VISIBLE
        }
        // These fields are filled for every status, after the status branches.
        GlideNetUtil.loadUrl(mContext, item.payItemIcon, mBindView.ivCover)//主图
        mBindView.tvName.setText(item.skuName)
        mBindView.tvSku.setText(item.payItemSku)
        mBindView.tvNum.text = "X"+ item.skuNum
        mBindView.tvPrice.text = StrUtil.formatLocalMoney(item.payItemAmount)
        mBindView.tvPay.text = StrUtil.formatLocalMoney(item.payAmount)
        mBindView.tvCreated.text = StrUtil.formatEasyDate(item.created)

        // Each listener reports only pos and an event name, and the callback owner has to look up
        // the order itself. When callback is null, the taps do nothing.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_OPEN_DETAIL)
            }
        })
        mBindView.zztvPay.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_TO_PAY)
            }
        })
        mBindView.zztvFastGroup.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_WITHOUT_GROUP)
            }
        })
        mBindView.zztvBuyAgain.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_OPEN_PRODUCT_DETAIL)
            }
        })
        mBindView.zztvInvite.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                callback?.onClick(pos, EVENT_TO_INVITE)
            }
        })
    }

    /**
     * Returns at once unless the held order is PAYING. payExpired is treated as seconds and scaled
     * to milliseconds. Before that moment the pay button shows a countdown; after it, both the pay
     * and buy-again buttons are hidden. Nothing here repeats itself, so the text only advances
     * when a caller invokes this again.
     */
    fun updateOrderPayStatus(){
        if (mUserPayOrderItem?.status != "PAYING") return

        val expiredAt = NumberUtil.toLongSafeDefalutZero(mUserPayOrderItem?.payExpired)*1000
        if (expiredAt > System.currentTimeMillis()){
            mBindView.zztvPay.visibility = View.VISIBLE
            mBindView.zztvBuyAgain.visibility = View.GONE
        }else{
            mBindView.zztvPay.visibility = View.GONE
            mBindView.zztvBuyAgain.visibility = View.GONE
            return
        }

        val leftTime = expiredAt - System.currentTimeMillis()
        // Up to one hour (3,600,000 ms) the time is shown as mm:ss. For example, 125,000 ms gives
        // 2 min and 5 s, so "02:05". Exactly one hour gives "60:00".
        if (leftTime <= 1 * 3600 * 1000){//计时器小于1小时的，显示为min:sec
            val minStr = leftTime / 60000

            var timeStr = if (minStr < 10) "0" + minStr + ":" else "" + minStr + ":"
            val sec = leftTime % 60000 / 1000
            timeStr += if (sec < 10) "0" + sec else sec.toString()
            mBindView.zztvPay.setText("立即支付 " + timeStr);
        }else {
            // Above one hour the time is shown as hh:mm:ss. For example, 3,725,000 ms gives hour
            // 1, minute 125,000 / 60,000 = 2, and second 5,000 / 1,000 = 5, so "01:02:05". Hours
            // are not capped, so 100 hours or more print three digits.
            val hour = leftTime / 3600000
            var timeStr = if (hour < 10) "0" + hour + ":" else "" + hour + ":"
            val min = leftTime % 3600000 / 60000
            timeStr += if (min < 10) "0" + min + ":" else "" + min + ":"
            val sec = leftTime % 60000 / 1000
            timeStr += if (sec < 10) "0" + sec else sec.toString()
            mBindView.zztvPay.setText(("立即支付 " + timeStr));
        }
    }

    /**
     * Turns a grouping card into the paid layout. It zeroes groupFinishSecs on the held item so
     * that a later rebind of the same object takes the buy-again branch, then shows the pay panel
     * and buy-again button with the paid status label and colour.
     */
    fun updateGroupView(){
        mUserPayOrderItem?.groupFinishSecs = "0"
        mBindView.tvStatus.setText("待发货")
        mBindView.zztvPay.visibility = View.GONE
        mBindView.zztvBuyAgain.visibility = View.VISIBLE
        //pay
        mBindView.llPayView.visibility = View.VISIBLE
        mBindView.llGroupView.visibility = View.GONE
        mBindView.tvPayTitle.setText("实付")
        mBindView.tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_6db5ff))
    }

    /**
     * Event names passed to RvEventCallback.onClick, which the callback owner matches to decide
     * which action to run.
     */
    companion object {
        const val EVENT_OPEN_DETAIL = "openDetail"
        const val EVENT_OPEN_PRODUCT_DETAIL = "openProductDetail"
        const val EVENT_TO_PAY = "toPay"
        const val EVENT_TO_INVITE = "toInvite"
        const val EVENT_WITHOUT_GROUP = "withoutGroup"
    }
}
