/*
 * Helpers that each build a guide, welcome, update or invite dialog, set its mask and dismissal
 * flags, and show it at once. No state is kept between calls. Each helper creates a new dialog
 * instance, and nothing here checks whether another is already showing. The caller's listener goes
 * straight into the dialog's constructor. showDownloadDialog also writes a timestamp to
 * preferences before it shows its dialog.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.impl.ApkDownloadDialog
import com.evrobex.avatar.dialog.impl.WelcomeDialog
import com.evrobex.avatar.dialog.impl.guide.ConnectFriendsDialog
import com.evrobex.avatar.dialog.impl.guide.GuideStep1Dialog
import com.evrobex.avatar.dialog.impl.guide.GuideStep2Dialog
import com.evrobex.avatar.dialog.impl.guide.InviteTipDialog
import com.evrobex.avatar.dialog.impl.guide.LoginProtocolDialog
import com.evrobex.avatar.model.bean.AppUpdateBean

object GuideDialogUtil {
    //启动的时候的引导弹窗
    fun showLoginProcotolDialog(context: Context, listener: OnDialogClickListener) {
        // This is the only dialog in this object with both isOutSideDismiss and isBackPressEnable
        // set to true. Every other configured dialog here sets both to false.
        LoginProtocolDialog(context, listener).apply {
            isOverlayMask = true
            isOutSideDismiss = true
            isBackPressEnable = true
            showPopupWindow()
        }
    }

    //引导首页的步骤一弹窗
    fun showGuideStep1(context: Context, listener: OnDialogClickListener) {
        // Step one and step two are configured the same way. Nothing here chains them, so the
        // caller must open step two itself, for example from this listener.
        GuideStep1Dialog(context, listener).apply {
            isOverlayMask = true
            isOutSideDismiss = false
            isBackPressEnable = false
            showPopupWindow()
        }
    }

    //引导首页的步骤二弹窗
    fun showGuideStep2(context: Context, listener: OnDialogClickListener) {
        GuideStep2Dialog(context, listener).apply {
            isOverlayMask = true
            isOutSideDismiss = false
            isBackPressEnable = false
            showPopupWindow()
        }
    }

    fun showDownloadDialog(context: Context, data: AppUpdateBean) {
        // The current epoch-millisecond time is stored under "lastShowUpdateDialog" in the app
        // preferences file. This happens before the dialog is constructed, so the time is recorded
        // even if building or showing the dialog fails afterwards.
        SpUtils.setParam(
            SpUtils.FILE_NAME_APP,
            context,
            "lastShowUpdateDialog",
            System.currentTimeMillis()
        )
        ApkDownloadDialog(context, data).apply {
            isOverlayMask = true
            isOutSideDismiss = false
            isBackPressEnable = false
            showPopupWindow()
        }
    }

    //新手欢迎弹窗
    fun showWelcome(context: Context) {
        // None of the mask or dismissal flags are set here, so this dialog uses whatever defaults
        // WelcomeDialog has.
        WelcomeDialog(context).showPopupWindow()
    }

    //展示邀请提示弹窗
    fun showConnectTip(
        context: Context,
        leftStr: String,
        rightStr: String,
        listener: OnDialogClickListener
    ) {
        val tipTwoBtnDialog = InviteTipDialog(context, leftStr, rightStr, listener)
        // apply returns the same instance, so the flags are set before showPopupWindow runs on it.
        tipTwoBtnDialog.apply {
            isOverlayMask = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //展示关联关注好友弹窗
    fun showConnectCopy(context: Context, listener: OnDialogNormalClickListener) {
        ConnectFriendsDialog(context, listener).apply {
            isOverlayMask = true
            isOutSideDismiss = false
            isBackPressEnable = false
            showPopupWindow()
        }
    }
}
