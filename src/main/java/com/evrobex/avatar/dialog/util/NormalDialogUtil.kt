/*
 * Shared prompt dialogs: a one-button NormalDialog, a configurable two-button NormalTwoBtnDialog,
 * and two authorization prompts that take a name. Each helper sets isOverlayMask and
 * isWidthAsAnchorView to true and turns off outside and back dismissal before showing. showTwoBtn
 * exposes text, color, size and content gravity as default parameters, so callers override only
 * what differs.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context
import android.view.Gravity

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.base.NormalDialog
import com.evrobex.avatar.dialog.base.NormalTwoBtnDialog
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.impl.comm.PxToSettingDialog
import com.evrobex.avatar.dialog.impl.task.TaskPxSettingDialog

object NormalDialogUtil {

    //展示提示弹窗。确认之后消失。
    fun showTip(context: Context, title: String, content: String, listener: OnDialogNormalClickListener?) {
        // This overload leaves the button label to NormalDialog. The overload below sets it with
        // setBtnTxt inside apply, before the dialog is shown.
        val tipDialog = NormalDialog(context, title, content, listener)
        tipDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //展示提示弹窗。确认之后消失。
    fun showTip(context: Context, title: String, content: String, btnStr: String, listener: OnDialogNormalClickListener?) {
        val tipDialog = NormalDialog(context, title, content, listener)
        tipDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            setBtnTxt(btnStr)
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }


    //提示两个按钮
    fun showTwoBtn(
        context: Context,
        title: String,
        content: String,
        listener: OnDialogClickListener,
        leftStr: String? = "取消",
        rightStr: String = "确定",
        leftColor: Int = R.color.c_orange_ff8f1f,
        rightColor: Int = R.color.c_grey_999999,
        contentGravity: Int = Gravity.LEFT,
        leftSize: Int = com.ralrenex.size.R.dimen.yssize_size_15,
        rightSize: Int = com.ralrenex.size.R.dimen.yssize_size_15,
    ) {
        // leftStr is nullable and goes to setLeftBtn unchanged. Default colors resolve against the
        // app R imported here, while the two size defaults are fully qualified to the size
        // module's R. Every setter runs inside apply, so all styling is applied before
        // showPopupWindow.
        NormalTwoBtnDialog(context, title, content, listener).apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
            setLeftBtn(leftStr)
            setRightBtn(rightStr)
            setLeftColor(leftColor)
            setRightColor(rightColor)
            setLeftSize(leftSize)
            setRightSize(rightSize)
            contentGravity(contentGravity)
        }.showPopupWindow()
    }

    //使用游戏需授权Px
    fun showToPxSetting(context: Context, pxName: String, listener: OnDialogClickListener?) {
        // This dialog has the same flags as showToPxOpen; the two helpers differ only in the
        // dialog class they create. pxName is forwarded unchanged.
        PxToSettingDialog(context, pxName, listener).apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //使用游戏需授权Px
    fun showToPxOpen(context: Context, pxName: String, listener: OnDialogClickListener?) {
        TaskPxSettingDialog(context, pxName, listener).apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

}
