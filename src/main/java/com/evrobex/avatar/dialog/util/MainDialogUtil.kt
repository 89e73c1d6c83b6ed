/*
 * Builds and shows dialogs for main-screen flows: a card activation result, a data purchase, two
 * upgrade prompts and a card donation. Each helper creates a new dialog, sets isOverlayMask and
 * isWidthAsAnchorView to true and the outside and back dismissal flags to false, passes in any
 * data, then shows it. The two upgrade prompts reuse the generic NormalTwoBtnDialog and style it
 * entirely through setters, with text sizes from the size module's R and colors from the app's R.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context

import com.ralrenex.size.R
import com.evrobex.avatar.dialog.base.NormalTwoBtnDialog
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.impl.DataBuyDialog
import com.evrobex.avatar.dialog.impl.PxCardActivateDialog
import com.evrobex.avatar.dialog.impl.main.DonateUserCardDialog
import com.evrobex.avatar.model.bean.CardActiveBean
import com.evrobex.avatar.model.bean.MallSkuItem

/**
 * Title and content sizes come from com.ralrenex.size.R, while colors come from com.evrobex.avatar.R.
 * The two R classes are not interchangeable.
 */
object MainDialogUtil {

    //展示兑换卡成功弹窗
    fun showPxCardActivateDialog(context: Context, data: CardActiveBean?, listener: OnDialogClickListener) {
        val exchangeCardDialog = PxCardActivateDialog(context, listener)
        exchangeCardDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
            // setAssetData runs inside apply, before showPopupWindow, so the data is in place
            // before display. A null data is forwarded unchanged.
            setAssetData(data)
        }.showPopupWindow()
    }

    //展示购买流量弹窗
    fun showDataBuyDialog(context: Context, data: MallSkuItem?, num: String, listener: OnDialogClickListener) {
        val dataBuyDialog = DataBuyDialog(context, listener)
        dataBuyDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
            setAssetData(data, num)
        }.showPopupWindow()
    }

    //展示提升弹窗。会话、替聊 提示升级。
    fun showUpdateRecommondDialog(context: Context, listener: OnDialogClickListener) {
        // Title and message are hard-coded strings, not resources. The listener alone decides what
        // each button click leads to.
        val tipTwoBtnDialog = NormalTwoBtnDialog(context, "提示", "该Ai助手服务仅“品牌服务商”可用请升级“品牌服务商”后体验", listener)
        tipTwoBtnDialog.setTitleSize(R.dimen.yssize_tsize_17)
        tipTwoBtnDialog.setContentSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.setLeftBtn("暂不升级")
        // The color is fully qualified because the short name R in this file is imported from the
        // size module. A plain R.color reference would resolve against that class.
        tipTwoBtnDialog.setLeftColor(com.evrobex.avatar.R.color.c_black_000000)
        tipTwoBtnDialog.setLeftSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.setRightBtn("去升级")
        tipTwoBtnDialog.setRightColor(com.evrobex.avatar.R.color.c_blue_0088d2)
        tipTwoBtnDialog.setRightSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //展示提升弹窗。会话、替聊 提示升级。
    fun showExpChatDialog(context: Context, listener: OnDialogClickListener) {
        // This dialog has the same styling as showUpdateRecommondDialog. Only the message and the
        // left button text differ, so a change to one dialog's look usually has to be made in
        // both.
        val tipTwoBtnDialog = NormalTwoBtnDialog(context, "提示", "该对话助手服务需付费使用，你可免费体验后付费升级使用", listener)
        tipTwoBtnDialog.setTitleSize(R.dimen.yssize_tsize_17)
        tipTwoBtnDialog.setContentSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.setLeftBtn("免费体验")
        tipTwoBtnDialog.setLeftColor(com.evrobex.avatar.R.color.c_black_000000)
        tipTwoBtnDialog.setLeftSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.setRightBtn("去升级")
        tipTwoBtnDialog.setRightColor(com.evrobex.avatar.R.color.c_blue_0088d2)
        tipTwoBtnDialog.setRightSize(R.dimen.yssize_tsize_15)
        tipTwoBtnDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    fun showDonateCard(context: Context, uName: String, listener: OnDialogClickListener) {
        // uName is handed to the constructor as is; nothing here checks it for empty or blank
        // text.
        val donateUserCardDialog = DonateUserCardDialog(context, uName, listener)
        donateUserCardDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }
}
