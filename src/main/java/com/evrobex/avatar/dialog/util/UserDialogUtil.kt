/*
 * Shows user-profile and account popup dialogs using the same pattern as the task dialogs: a new
 * instance per call, configured inside apply, then shown by showPopupWindow as the final call. The
 * object keeps no state. Most dialogs here disable back press. Three never call setOutSideDismiss
 * and keep the class default. showDescDialog is the only one shown against a caller-supplied
 * anchor view, and the only one without an overlay mask.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context
import android.view.Gravity
import android.view.View

import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.impl.user.AgentObtainDialog
import com.evrobex.avatar.dialog.impl.user.BankListDialog
import com.evrobex.avatar.dialog.impl.user.DeveloperHideDialog
import com.evrobex.avatar.dialog.impl.user.ExchangeZerodialog
import com.evrobex.avatar.dialog.impl.user.FansDetailDialog
import com.evrobex.avatar.dialog.impl.user.ModifyGenderDialog
import com.evrobex.avatar.dialog.impl.user.ModifyNameDialog
import com.evrobex.avatar.dialog.impl.user.TipDescDialog
import com.evrobex.avatar.dialog.impl.user.WithdrawConfirmDialog
import com.evrobex.avatar.dialog.impl.user.ZeroApplyDialog
import com.evrobex.avatar.model.vo.user.BankBindVo

/**
 * 弹窗统一管理类
 */
object UserDialogUtil {


    /*************************用户弹窗**********************************/
    /**
     * 申请提现
     */
    fun showWithdrawConfirmDialog(
        context: Context,
        amount: String,
        listener: OnDialogClickListener
    ) {
        // Outside touch and back press are both disabled for this confirmation. amount is
        // forwarded as a String.
        WithdrawConfirmDialog(context, amount, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 账号授权绑定提现弹窗
     */
    fun showBankListDialog(
        context: Context,
        list: MutableList<BankBindVo>,
        listener: OnDialogClickListener
    ) {
        // A bottom-aligned list of bound accounts. Unlike the profile editors below, it allows
        // outside-touch and back-press dismissal.
        BankListDialog(context, list, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(true)
            setBackPressEnable(true)
            showPopupWindow()
        }
    }

    /**
     * 修改昵称
     */
    fun showModifyNameDialog(
        context: Context,
        oldName: String,
        listener: OnDataChangeListener
    ) {
        // The edited value is returned through OnDataChangeListener. Both dismissal flags are off.
        ModifyNameDialog(context, oldName, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            // These three keyboard settings are the only difference from showModifyGenderDialog's
            // setup. The value 300 is the delay handed to setShowKeyboardDelay.
            setKeyboardAdaptive(true)
            setAutoShowKeyboard(true)
            setShowKeyboardDelay(300)
            showPopupWindow()
        }
    }

    /**
     * 修改性别
     */
    fun showModifyGenderDialog(
        context: Context,
        gender: String,
        listener: OnDataChangeListener
    ) {
        // Uses the same bottom, non-dismissible setup as the name editor, without keyboard
        // settings.
        ModifyGenderDialog(context, gender, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setPopupGravity(Gravity.BOTTOM)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 我的---隐藏开发者
     */
    fun showDeveloper(context: Context) {
        // setOutSideDismiss is not called here, nor in the fans and zero-apply dialogs, so outside
        // touches follow the class default.
        DeveloperHideDialog(context).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 粉丝列表--详情弹窗
     */
    fun showFansDetailDialog(context: Context, fansUid: String, lastLogin: String) {
        FansDetailDialog(context, fansUid, lastLogin).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 0元申请
     */
    fun showZeroApply(context: Context, id: String, type: String) {
        // id and type are forwarded as strings without any checks here.
        ZeroApplyDialog(context, id, type).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * 兑换0元形象弹窗
     */
    fun showExchangeZeroDialog(
        context: Context,
        type: String,
        listener: OnDialogNormalClickListener
    ) {
        // Unlike showZeroApply, this explicitly disables outside dismissal and requires a
        // listener.
        ExchangeZerodialog(context, type, listener).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBackPressEnable(false)
            setOutSideDismiss(false)
            showPopupWindow()
        }
    }

    /**
     * 显示描述弹窗
     */
    fun showDescDialog(context: Context, descStr: String, view: View) {
        TipDescDialog(context, descStr).apply {
            setOverlayMask(false)
            setWidthAsAnchorView(true)
            setWidthAsAnchorView(false)
            setHeightAsAnchorView(false)
            setBackPressEnable(true)
            setOutSideDismiss(true)
            // view is the anchor, and this is the only call in this object that passes an argument
            // to showPopupWindow. There is no overlay mask, and outside touch and back press are
            // both enabled.
            showPopupWindow(view)
        }
    }

    /**
     * 代理弹窗
     */
    fun showAgentObtainDialog(context: Context) {
        // Neither outside touch nor back press is enabled. This function takes no listener, so the
        // caller gets no callback from it.
        AgentObtainDialog(context).apply {
            setOverlayMask(true)
            setWidthAsAnchorView(true)
            setBackPressEnable(false)
            setOutSideDismiss(false)
            showPopupWindow()
        }
    }


}
