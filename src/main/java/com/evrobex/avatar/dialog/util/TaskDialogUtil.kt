/*
 * Shows task-related popup dialogs. Each function builds a new dialog instance from its arguments,
 * configures it inside apply, and calls showPopupWindow last so that every setting is in place
 * before display. The object has no fields and keeps no reference to the dialogs it creates, so
 * callers cannot reach them through it afterwards, and calling a function twice builds and shows
 * two separate instances. Functions differ only in the dialog class, its constructor arguments,
 * and which gravity, anchor-width, outside-dismiss and back-press settings they pass. The only
 * callback path offered here is the listener handed to each constructor.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity

import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogItemListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.impl.task.AdpRuleDialog
import com.evrobex.avatar.dialog.impl.task.OnTaskOpDialogListener
import com.evrobex.avatar.dialog.impl.task.RedbagGuideDialog
import com.evrobex.avatar.dialog.impl.task.RedbagOpenDialog
import com.evrobex.avatar.dialog.impl.task.ShareTaskDialog
import com.evrobex.avatar.dialog.impl.task.TaskAreaDialog
import com.evrobex.avatar.dialog.impl.task.TaskOpDialog
import com.evrobex.avatar.dialog.impl.task.TaskOpGuideDialog
import com.evrobex.avatar.dialog.impl.task.TaskReceiveSuccDialog
import com.evrobex.avatar.dialog.impl.task.WxLoginRemindDialog
import com.evrobex.avatar.dialog.impl.task.v2.ContentExpandDialong
import com.evrobex.avatar.dialog.impl.task.v2.PaymentDescDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskAccountOptionDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2AddPlatformDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2DownloadDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2PublishSuccDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2ReceiveFailDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2ReceiveSuccDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2RemindPlatformDialog
import com.evrobex.avatar.dialog.impl.task.v2.TaskV2ShareDialog
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger

/**
 * 弹窗统一管理类
 */
object TaskDialogUtil {

    /*************************任务弹窗**********************************/
    /**
     * 任务编辑说明弹窗
     */
    fun showOpGuideDialog(context: Context) {
        // Both outside dismissal and back press are passed false. No gravity is set, so placement
        // relies on setWidthAsAnchorView and the dialog class's defaults.
        TaskOpGuideDialog(context).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 选择要编辑的平台
     */
    fun showTaskOp(
        context: Context,
        list: MutableList<BindChannelsItem>,
        platform: String,
        listener: OnTaskOpDialogListener
    ) {
        // showTaskOp is the only function in this object that logs, and it logs on every call
        // before the dialog is built.
        YTLogger.d("showTaskOp---")
        // Unlike the guide and rule dialogs, outside touch and back press are both enabled here.
        // The platform choice reaches the caller only through listener.
        TaskOpDialog(context, list, platform, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 广告位规则
     */
    fun showAdpRuleDialog(context: Context) {
        // Uses the same configuration as showOpGuideDialog: overlay, anchor width, and both
        // dismissal flags off.
        AdpRuleDialog(context).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 分享任务详情:过期了用----showTaskV2ShareDialog----
     */
    @Deprecated("分享任务详情:过期了用----showTaskV2ShareDialog")
    fun showShareTaskDetail(
        context: Context,
        bitmap: Bitmap?,
        listener: OnDialogClickListener
    ) {
        // Kept for existing callers. Unlike showTaskV2ShareDialog, it requires a non-null
        // listener, disables outside and back-press dismissal, and sets no gravity. bitmap may be
        // null and is passed through unchecked.
        ShareTaskDialog(context, bitmap, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 弹窗标题、弹窗内容、弹窗按钮
     */
    fun showTip(
        context: Context, title: String, content: String, btnStr: String,
        listener: OnDialogNormalClickListener?
    ) {
        // This is the generic tip despite the class used. Title and content go to the constructor,
        // while the button label is applied afterwards through setBtnTxt, still before
        // showPopupWindow. listener may be null.
        TaskReceiveSuccDialog(context, title, content, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBtnTxt(btnStr)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 地域限制弹窗
     */
    fun showAreaLimitDialog(context: Context, list: MutableList<String>) {
        TaskAreaDialog(context, list).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            // This is the only task dialog that combines setWidthAsAnchorView with BOTTOM gravity.
            // The region list is forwarded as given, even when it is empty.
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 开红包引导
     */
    fun showRedbagGuideDialog(context: Context) {
        // The centered dialogs from here on skip setWidthAsAnchorView, so their width is whatever
        // the dialog class defines.
        RedbagGuideDialog(context).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 开红包
     */
    fun showRedbagOpenDialog(
        context: Context,
        data: RedbagRecordItem,
        listener: RedbagOpenDialog.OnRedbagChangeListener
    ) {
        // data is non-null. The outcome is reported through RedbagOpenDialog's own
        // OnRedbagChangeListener rather than the generic click listener.
        RedbagOpenDialog(context, data, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 微信登陆提醒
     */
    fun showWxLoginDialog(context: Context, listener: OnDialogClickListener) {
        // Centered and dismissible by outside touch or back press. A non-null listener is
        // required.
        WxLoginRemindDialog(context, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 收款账户说明
     */
    fun showPaymentDescDialog(context: Context) {
        // Takes nothing but context, so all of its content comes from the dialog class. It is
        // bottom-aligned.
        PaymentDescDialog(context).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 内容可能包含url展示弹窗
     */
    fun showContentExpandDialong(context: Context, title: String, content: String) {
        // title and content are passed verbatim. Any handling of links inside content belongs to
        // the dialog class.
        ContentExpandDialong(context, title, content).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 收款账号选择
     */
    fun showAccountOptionDialog(
        context: Context,
        platform: String,
        list: MutableList<AdplanPlatBindItem>,
        listener: OnDialogItemListener
    ) {
        // platform and the bound-account list go to the constructor. The chosen entry is returned
        // through OnDialogItemListener.
        TaskAccountOptionDialog(context, platform, list, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 任务发布成功弹窗
     */
    fun showTaskPubSuccDialog(
        context: Context,
        content: String,
        auId: String,
        listener: OnDialogClickListener
    ) {
        // content and auId are both forwarded with the listener. How auId is used is decided by
        // the dialog class.
        TaskV2PublishSuccDialog(context, content, auId, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 任务领取成功弹窗
     */
    fun showTaskReceiveSuccDialog(context: Context, listener: OnDialogClickListener) {
        // The success dialog takes only a listener, while the failure dialog below takes only
        // content text. The failure path therefore gives the caller no callback.
        TaskV2ReceiveSuccDialog(context, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 任务领取失败弹窗
     */
    fun showTaskReceiveFailDialog(context: Context, content: String) {
        TaskV2ReceiveFailDialog(context, content).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 分享
     */
    fun showTaskV2ShareDialog(
        context: Context,
        bitmap: Bitmap?,
        listener: OnDialogClickListener?
    ) {
        // Replaces showShareTaskDetail. Here listener is nullable, and the dialog is centered and
        // dismissible by outside touch or back press.
        TaskV2ShareDialog(context, bitmap, listener).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.CENTER)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 添加平台弹窗
     */
    fun showTaskV2AddPlatformDialog(context: Context) {
        // Bottom-aligned and configured only from context.
        TaskV2AddPlatformDialog(context).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 未绑定平台提醒
     */
    fun showRemindPlatformDialog(context: Context, platform: String) {
        // This is the only function in this object that sets neither gravity nor anchor width, so
        // both fall back to the dialog class's own defaults.
        TaskV2RemindPlatformDialog(context, platform).apply {
            setOverlayMask(true)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 任务素材下载弹窗
     */
    fun showTaskV2DownloadDialog(context: Context, data: AdplanAssetBean) {
        // data supplies the asset bean. The dialog is bottom-aligned with both dismissal paths
        // enabled.
        TaskV2DownloadDialog(context, data).apply {
            setOverlayMask(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }
}
