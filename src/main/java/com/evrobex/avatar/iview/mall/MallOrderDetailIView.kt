/*
 * Renders one mall order's detail screen from the activity's mUserPayOrderDetail and
 * mRecentlyExpressItem into its mBindView bindings. showPage is the entry point. It first sends
 * the order status to one helper that sets the title, the bottom action buttons and whether the
 * address and express sections show. It then fills the fields every status shares: address,
 * product, prices, discount, order and payment info. The helpers only toggle visibility and text,
 * so a view that a branch leaves alone keeps the state an earlier render gave it. showExpressView
 * and showCountDownView also write zzllExpress and tvSubTitle, so whichever call runs last decides
 * those views.
 */
package com.evrobex.avatar.iview.mall

import android.view.View

import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TextViewUtil

/**
 * The functions are declared as member extensions on MallOrderDetailActivity, so they can only be
 * called where an instance of this interface is in scope as the dispatch receiver. Each one reads
 * and writes the activity's order fields and bindings directly.
 */
interface MallOrderDetailIView {

    fun MallOrderDetailActivity.showPage() {
        // The subtitle is hidden first, so only the PAYING path (through the countdown) and the
        // cancel path with a reason can show it again.
        mBindView.tvSubTitle.visibility = View.GONE
        // A status outside these branches, or a null order, runs no helper, so the title and
        // action views stay as they were.
        when(mUserPayOrderDetail?.status) {
            "COMPLETE" -> {
                mBindView.includeTitleNormal.titleName.text = "已完成"
                showCompletedView()
            }

            "SEND_FAIL" -> {// 发货失败
                // A failed delivery reuses the completed title and layout.
                mBindView.includeTitleNormal.titleName.text = "已完成"
                showCompletedView()
            }

            "CANCEL",
            "REFUNDING",
            "REFUNDED",
            "REFUNDFAIL" -> {// 取消订单 退款中 已退款 退款失败
                // All four cancel and refund states share one title and one view helper.
                mBindView.includeTitleNormal.titleName.text = "订单已取消"
                showCancelView()
            }

            "PAYED" -> {// 待发货
                mBindView.includeTitleNormal.titleName.text = "待发货"
                showPayedView()
            }

            "SENDED" -> {// 已发货
                mBindView.includeTitleNormal.titleName.text = "已发货"
                showSendedView()
            }

            "RECEIVED" -> {// 已收货
                mBindView.includeTitleNormal.titleName.text = "已收货"
                showReceiveView()
            }
            "PAYING" -> {//待付款
                mBindView.includeTitleNormal.titleName.text = "待付款"
                // 可取消，可支付，倒计时
                showPayingView()
            }
        }

        mBindView.tvProviceCity.text = mUserPayOrderDetail?.receiveAddressSsq

        mBindView.tvHouseDetail.text = mUserPayOrderDetail?.receiveAddress
        mBindView.tvName.text = mUserPayOrderDetail?.receiveName
        // The string template turns a null mobile number into the text "null" before it is
        // formatted.
        mBindView.tvPhone.text = StrUtil.formatPhoneNumber("${mUserPayOrderDetail?.receiveMob}")

        GlideNetUtil.loadUrl(mContext,mUserPayOrderDetail?.payItemIcon,mBindView.ivCover)
        mBindView.tvProductName.text = mUserPayOrderDetail?.skuName
        mBindView.tvPrice.text = "${StrUtil.formatLocalMoney(mUserPayOrderDetail?.payItemAmount)}"
        mBindView.tvSku.text = mUserPayOrderDetail?.payItemSku
        mBindView.tvNum.text = "X${mUserPayOrderDetail?.skuNum}"

        // Amount and quantity are parsed as whole numbers and multiplied. For example,
        // payItemAmount "25" and skuNum "3" give 75, which is formatted as the string "75".
        val totalPrice = NumberUtil.toIntSafeDefalutZero(
            mUserPayOrderDetail?.payItemAmount
        ) * NumberUtil.toIntSafeDefalutZero(mUserPayOrderDetail?.skuNum)
        mBindView.tvTotalPrice.text = "${StrUtil.formatLocalMoney(
            totalPrice.toString()
        )}"

        // 金币抵扣、推荐人、代理人
        if(mUserPayOrderDetail?.payItemType == "1") {
            // Type 1 has no discount row.
            mBindView.llDiscoutWrap.visibility = View.GONE
        } else if(mUserPayOrderDetail?.payItemType == "2") {
            // Type 2 shows the gold coins spent and the money they offset.
            mBindView.llDiscoutWrap.visibility = View.VISIBLE
            mBindView.tvDiscoutTitle.text = "金币抵扣"
            mBindView.tvDiscount.text = "${mUserPayOrderDetail?.payGold}金币抵扣¥${StrUtil.formatLocalMoney(
                mUserPayOrderDetail?.discountGold
            )}"
        } else if(mUserPayOrderDetail?.payItemType == "3") {
            mBindView.llDiscoutWrap.visibility = View.VISIBLE
            // For type 3 the proxier discount wins. With discountProxier "10" and
            // discountRecommender "5", only the proxier row shows. The recommender row appears
            // only when the proxier value parses to zero or less. A null field becomes the text
            // "null" before parsing.
            if(NumberUtil.toIntSafeDefalutZero("${mUserPayOrderDetail?.discountProxier}") > 0) {
                mBindView.llDiscoutWrap.visibility = View.VISIBLE
                mBindView.tvDiscoutTitle.text = "数字代理人专属优惠"
                mBindView.tvDiscount.text = "-¥${StrUtil.formatLocalMoney(
                    "${mUserPayOrderDetail?.discountProxier}"
                )}"
            } else if(NumberUtil.toIntSafeDefalutZero("${mUserPayOrderDetail?.discountRecommender}") > 0) {
                mBindView.llDiscoutWrap.visibility = View.VISIBLE
                mBindView.tvDiscoutTitle.text = "品牌服务商专属优惠"
                mBindView.tvDiscount.text = "-¥${StrUtil.formatLocalMoney(
                    "${mUserPayOrderDetail?.discountRecommender}"
                )}"
            } else {
                mBindView.llDiscoutWrap.visibility = View.GONE
            }
        } else {
            // Any other type, including null, hides the discount row.
            mBindView.llDiscoutWrap.visibility = View.GONE
        }

        mBindView.tvCarriage.text = StrUtil.formatLocalMoney("${mUserPayOrderDetail?.expressFee}")

        mBindView.tvRealPay.text = StrUtil.formatLocalMoney(mUserPayOrderDetail?.payAmount)

        mBindView.tvOrderId.text = mUserPayOrderDetail?.orderId
        mBindView.tvOrderDate.text = mUserPayOrderDetail?.created

        // An unpaid order has no payment date or method yet, so both rows are hidden.
        if(mUserPayOrderDetail?.status == "PAYING") {
            mBindView.llPayDate.visibility = View.GONE
            mBindView.llPayType.visibility = View.GONE

        } else {
            // The payment rows show only when payTime is non-null and non-empty, and channel is
            // read only in that case.
            if(mUserPayOrderDetail?.payTime != null && mUserPayOrderDetail?.payTime != "") {
                mBindView.llPayDate.visibility = View.VISIBLE
                mBindView.llPayType.visibility = View.VISIBLE
                mBindView.tvPayDate.text = mUserPayOrderDetail?.payTime

                // Only ALIPAYH5 gets a specific label; every other channel, null included, gets
                // the generic one.
                if(mUserPayOrderDetail?.channel == "ALIPAYH5") {
                    mBindView.tvPayType.text = "支付宝支付"
                } else {
                    mBindView.tvPayType.text = "支付"
                }
            } else {
                mBindView.llPayDate.visibility = View.GONE
                mBindView.llPayType.visibility = View.GONE
            }
        }
    }

    /**
     * Writes the time left to pay a PAYING order into tvSubTitle through
     * TextViewUtil.formatSubTitle, with a prefix and a suffix around it. payExpired is treated as
     * seconds, multiplied by 1000, and compared with the current millisecond clock, so the text is
     * a snapshot taken at call time. Other statuses leave the subtitle untouched.
     */
    fun MallOrderDetailActivity.showCountDownView() {
        if(mUserPayOrderDetail?.status == "PAYING") {// 待付款

            val leftTimeTemp = NumberUtil.toLongSafeDefalutZero(
                mUserPayOrderDetail?.payExpired
            ) * 1000L - System.currentTimeMillis()
            // The subtitle is shown only while time remains, but the text below is formatted
            // either way.
            if(leftTimeTemp > 0) {
                mBindView.tvSubTitle.visibility = View.VISIBLE
            } else {
                mBindView.tvSubTitle.visibility = View.GONE
            }
            // Up to one hour (3,600,000 ms) only minutes and seconds are shown. For example,
            // 125,000 ms gives minuteLeft 2 and secondsLeft 5, so the text reads "02分05秒" plus the
            // trailing suffix.
            if(leftTimeTemp <= 60 * 60 * 1000){// 一个小时内
                var left: String = ""
                val minuteLeft = leftTimeTemp / (1000L * 60)
                left += if(minuteLeft < 10) {
                    "0${minuteLeft}分"
                } else {
                    "${minuteLeft}分"
                }

                // The remainder of a whole minute is taken, so seconds stay in the range 0 to 59
                // for positive times.
                val secondsLeft = (leftTimeTemp % (1000L * 60)) / (1000)
                left += if(secondsLeft < 10) {
                    "0${secondsLeft}秒"
                } else {
                    "${secondsLeft}秒"
                }
                left +="钟"
                TextViewUtil.formatSubTitle(
                    mContext,
                    left,
                    mBindView.tvSubTitle,
                    "剩余",
                    "自动取消"
                )
            }else{// 小时、分钟、秒
                var left: String = ""
                // For example, 3,725,000 ms gives hoursLeft 1. minutesLeft is (3,725,000 %
                // 3,600,000) / 60,000 = 2, and secondsLeft is (3,725,000 % 60,000) / 1000 = 5, so
                // the text reads "01小时02分05秒". Hours of 10 or more print without padding.
                val hoursLeft = leftTimeTemp / (1000L * 3600)
                left += if(hoursLeft < 10) {
                    "0${hoursLeft}小时"
                } else {
                    "${hoursLeft}小时"
                }

                val minutesLeft = (leftTimeTemp % (1000L * 3600)) / (1000L * 60)
                left += if(minutesLeft < 10) {
                    "0${minutesLeft}分"
                } else {
                    "${minutesLeft}分"
                }

                val secondsLeft = (leftTimeTemp % (1000L * 60)) / (1000)
                left += if(secondsLeft < 10) {
                    "0${secondsLeft}秒"
                } else {
                    "${secondsLeft}秒"
                }

                left +="钟"
                TextViewUtil.formatSubTitle(
                    mContext,
                    left,
                    mBindView.tvSubTitle,
                    "剩余",
                    "自动取消"
                )
            }
        }
    }

    /**
     * Shows the latest express record as a card, or hides the card when there is none. Because the
     * status helpers in showPage also set zzllExpress, the card's final state depends on which of
     * the two runs later.
     */
    fun MallOrderDetailActivity.showExpressView() {
        if(mRecentlyExpressItem != null) {
            mBindView.zzllExpress.visibility = View.VISIBLE
        } else {
            mBindView.zzllExpress.visibility = View.GONE
        }
        if(mRecentlyExpressItem != null) {
            // Both of these express status values map to one in-transit label; any other status
            // text is shown as received.
            if(mRecentlyExpressItem?.status == "在途") {
                mBindView.tvStepName.text = "运输中"
            } else  if(mRecentlyExpressItem?.status == "干线") {
                mBindView.tvStepName.text = "运输中"
            } else {
                mBindView.tvStepName.text = mRecentlyExpressItem?.status
            }
            mBindView.tvDesc.text = mRecentlyExpressItem?.context
            // The destination and contact come from the order, not from the express record.
            mBindView.tvExpressAddress.text = "送至${mUserPayOrderDetail?.receiveAddress}"
            mBindView.tvContact.text = "${mUserPayOrderDetail?.receiveName} ${
                StrUtil.formatPhoneNumber(
                    "${mUserPayOrderDetail?.receiveMob}"
                )
            }"
        }

    }

    /**
     * Sets the action bar for a shipped order by item type. Type 1 offers a refund and
     * confirm-receipt, type 2 offers confirm-receipt only, and types 0 and 3 show no actions.
     */
    fun MallOrderDetailActivity.showSendedView() {
        when(mUserPayOrderDetail?.payItemType) {
            "1" -> {
                mBindView.llBottomView.visibility = View.VISIBLE

                mBindView.zztvLeft.text = "申请退款"
                mBindView.zztvLeft.visibility = View.VISIBLE
                mBindView.zztvRight.text = "确认收货"
                mBindView.zztvRight.visibility = View.VISIBLE
                mBindView.zztvMiddle.visibility = View.GONE

                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
            }

            "2" -> {
                mBindView.llBottomView.visibility = View.VISIBLE

                mBindView.zztvLeft.text = "申请退款"
                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvRight.text = "确认收货"
                mBindView.zztvRight.visibility = View.VISIBLE
                mBindView.zztvMiddle.visibility = View.GONE
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
            }

            "0",
            "3" -> {
                // Types 0 and 3 hide the express card and the whole action bar.
                mBindView.zzllExpress.visibility = View.GONE
                mBindView.llBottomView.visibility = View.GONE

                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvRight.visibility = View.GONE
                mBindView.zztvMiddle.visibility = View.GONE

                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
            }

            else -> {
                // Unknown types change only the pay title and subtitle, so the buttons keep their
                // earlier state.
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
            }

        }
    }
    /**
     * Sets the layout for a received order. It mirrors the shipped layout but always hides the
     * address section.
     */
    fun MallOrderDetailActivity.showReceiveView() {
        when(mUserPayOrderDetail?.payItemType) {
            "1" -> {
                // The express card is only ever shown here, never hidden, and only when a record
                // exists.
                if(mRecentlyExpressItem != null) {
                    mBindView.zzllExpress.visibility = View.VISIBLE
                }

                mBindView.llBottomView.visibility = View.VISIBLE
                mBindView.zztvLeft.text = "申请退款"
                mBindView.zztvLeft.visibility = View.VISIBLE
                mBindView.zztvRight.text = "确认收货"
                mBindView.zztvRight.visibility = View.VISIBLE
                // zztvMiddle is not set for type 1, so it keeps its previous visibility.
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
                mBindView.zzllAddress.visibility = View.GONE
            }

            "2" -> {
                if(mRecentlyExpressItem != null) {
                    mBindView.zzllExpress.visibility = View.VISIBLE
                }

                mBindView.llBottomView.visibility = View.VISIBLE
                mBindView.zztvLeft.text = "申请退款"
                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvRight.text = "确认收货"
                mBindView.zztvRight.visibility = View.VISIBLE
                mBindView.zztvMiddle.visibility = View.GONE
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
                mBindView.zzllAddress.visibility = View.GONE
            }

            "0",
            "3" -> {
                mBindView.zzllExpress.visibility = View.GONE
                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvRight.visibility = View.GONE
                mBindView.zztvMiddle.visibility = View.GONE
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
                mBindView.zzllAddress.visibility = View.GONE
            }
            else -> {
                mBindView.tvRealPayTitle.text = "实付款"
                mBindView.tvSubTitle.visibility = View.GONE
                mBindView.zzllAddress.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up an unpaid order. The address shows only for types 1 and 2, and other unknown types
     * leave it as it was. The same cancel and pay actions apply to every type, and the countdown
     * runs last.
     */
    fun MallOrderDetailActivity.showPayingView() {
        when(mUserPayOrderDetail?.payItemType) {
            "1" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
            }

            "2" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
            }

            "0" -> {
                mBindView.zzllAddress.visibility = View.GONE
            }

            "3" -> {
                // 不需要地址
                mBindView.zzllAddress.visibility = View.GONE
            }
            else -> {
            }
        }

        // The subtitle is made visible here for the countdown text; showCountDownView hides it
        // again once time is up.
        mBindView.tvRealPayTitle.text = "需付"
        mBindView.tvSubTitle.visibility = View.VISIBLE
        mBindView.zzllExpress.visibility = View.GONE

        mBindView.llBottomView.visibility = View.VISIBLE
        mBindView.zztvLeft.text = "取消订单"
        mBindView.zztvLeft.visibility = View.VISIBLE
        mBindView.zztvRight.text = "立即支付"
        mBindView.zztvRight.visibility = View.VISIBLE
        mBindView.zztvMiddle.visibility = View.GONE

        showCountDownView()
    }
    /**
     * Sets up a paid order that has not shipped yet. Only a cancel action is offered, and the
     * express card is hidden only for types 1 and 2.
     */
    fun MallOrderDetailActivity.showPayedView() {
        when(mUserPayOrderDetail?.payItemType) {
            "1" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
                mBindView.zzllExpress.visibility = View.GONE
            }

            "0" -> {
                mBindView.zzllAddress.visibility = View.GONE
            }

            "3" -> {
                // 不需要地址
                mBindView.zzllAddress.visibility = View.GONE
            }

            "2" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
                mBindView.zzllExpress.visibility = View.GONE
            }

            else -> {
            }
        }
        mBindView.tvRealPayTitle.text = "实付款"
        mBindView.tvSubTitle.visibility = View.GONE
        mBindView.llBottomView.visibility = View.VISIBLE

        mBindView.zztvLeft.text = "取消订单"
        mBindView.zztvLeft.visibility = View.VISIBLE
        // A paid but unshipped order offers only cancellation, so the right button is hidden.
        mBindView.zztvRight.visibility = View.GONE
        mBindView.zztvMiddle.visibility = View.GONE
    }
    /**
     * Sets up a completed or failed-delivery order. Types 1 and 2 get a logistics button, and type
     * 1 also gets a refund button. Types 0 and 3 hide the address and the action bar.
     */
    fun MallOrderDetailActivity.showCompletedView() {
        when(mUserPayOrderDetail?.payItemType) {
            "1" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
                mBindView.llBottomView.visibility = View.VISIBLE

                mBindView.zztvLeft.text = "申请退款"
                mBindView.zztvLeft.visibility = View.VISIBLE
                // The logistics action sits on the middle button, because the right button is
                // hidden after the switch for every type.
                mBindView.zztvMiddle.text = "查看物流"
                mBindView.zztvMiddle.visibility = View.VISIBLE
            }

            "2" -> {
                mBindView.zzllAddress.visibility = View.VISIBLE
                mBindView.llBottomView.visibility = View.VISIBLE

                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvMiddle.text = "查看物流"
                mBindView.zztvMiddle.visibility = View.VISIBLE
            }

            "0" -> {
                mBindView.zzllAddress.visibility = View.GONE
                mBindView.llBottomView.visibility = View.GONE

                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvMiddle.visibility = View.GONE
            }

            "3" -> {
                // 不需要地址
                mBindView.zzllAddress.visibility = View.GONE
                mBindView.llBottomView.visibility = View.GONE
                mBindView.zztvLeft.visibility = View.GONE
                mBindView.zztvMiddle.visibility = View.GONE
            }
        }
        mBindView.tvRealPayTitle.text = "实付款"
        mBindView.tvSubTitle.visibility = View.GONE

        // The express card is hidden here whether or not mRecentlyExpressItem is set; a later
        // showExpressView call would show it again.
        mBindView.zzllExpress.visibility = View.GONE

        mBindView.zztvRight.visibility = View.GONE
    }
    /**
     * Sets up a cancelled or refund-state order. It has no action bar, and it shows the cancel
     * reason in the subtitle when there is one.
     */
    fun MallOrderDetailActivity.showCancelView() {
        mBindView.llBottomView.visibility = View.GONE

        // When called from showPage this condition always holds, since only these four statuses
        // route here.
        if(mUserPayOrderDetail?.status == "CANCEL"
            || mUserPayOrderDetail?.status == "REFUNDING"
            || mUserPayOrderDetail?.status == "REFUNDED"
            || mUserPayOrderDetail?.status == "REFUNDFAIL"
        ) {// 没有取消原因的不显示取消原因
            // A null or empty reason keeps the subtitle hidden rather than showing a bare label.
            if(mUserPayOrderDetail?.payCancelReason != null
                && mUserPayOrderDetail?.payCancelReason != ""
            ) {
                mBindView.tvSubTitle.visibility = View.VISIBLE
                mBindView.tvSubTitle.text = "取消原因：${mUserPayOrderDetail?.payCancelReason}"
            } else{
                mBindView.tvSubTitle.visibility = View.GONE
            }
        }
        mBindView.tvRealPayTitle.text = "实付款"

        // Only type 3 hides the address; other types keep whatever visibility zzllAddress already
        // had.
        when(mUserPayOrderDetail?.payItemType) {
            "3" -> {
                // 不需要地址
                mBindView.zzllAddress.visibility = View.GONE
            }
        }
    }
}
