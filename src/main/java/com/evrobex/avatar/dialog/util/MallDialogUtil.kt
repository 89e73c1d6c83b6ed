/*
 * Opens mall dialogs for choosing a SKU, sharing a product, contacting an assistant, buying data,
 * showing platform rights and switching payment channel. Each helper creates a new dialog, sets
 * its mask, width and dismissal flags, then shows it. The share-image, share-type,
 * platform-support and pay-channel dialogs allow outside taps to dismiss them, and the others do
 * not. After showing, the two SKU selectors also hand the dialog back through
 * listener.onDialogCreated, giving the caller a reference to it. showDataBuyDialog repeats
 * MainDialogUtil.showDataBuyDialog line for line.
 */
package com.evrobex.avatar.dialog.util

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity

import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogItemListener
import com.evrobex.avatar.dialog.helper.impl.OnMallV2ProductClickListener
import com.evrobex.avatar.dialog.helper.impl.OnProductClickListener
import com.evrobex.avatar.dialog.impl.DataBuyDialog
import com.evrobex.avatar.dialog.impl.mall.AssitQrcodeDialog
import com.evrobex.avatar.dialog.impl.mall.MallSkuSelectDialog
import com.evrobex.avatar.dialog.impl.mall.MallV2SkuSelectDialog
import com.evrobex.avatar.dialog.impl.mall.PayChannelOpDialog
import com.evrobex.avatar.dialog.impl.mall.PlatformSupportDialog
import com.evrobex.avatar.dialog.impl.mall.ShareImageGenDialog
import com.evrobex.avatar.dialog.impl.mall.ShareProductDialog
import com.evrobex.avatar.dialog.impl.mall.ShareTypeDialog
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.MallProductSkuItem
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.vo.mall.MallAddressVo

object MallDialogUtil {
    //装扮 规格调整
    fun showSkuSelectDialog(
        context: Context,
        selectedSkuItem: MallProductSkuItem?,
        detailData: MallProductDetail,
        skuData: MallProductSkuBean,
        mallAddressVo: MallAddressVo?,
        listener: OnProductClickListener
    ) {
        // selectedSkuItem and mallAddressVo may be null and are forwarded unchanged. The listener
        // is given both to the dialog and, below, the created instance.
        val dialog = MallSkuSelectDialog(
            context,
            selectedSkuItem,
            detailData,
            skuData,
            mallAddressVo,
            listener
        ).apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }
        // showPopupWindow is called before onDialogCreated, so the listener receives a dialog that
        // has already been shown. Swapping the two lines would hand it one that has not been shown
        // yet.
        dialog.showPopupWindow()
        listener.onDialogCreated(dialog)
    }

    //装扮 规格调整
    fun showV2SkuSelectDialog(
        context: Context,
        selectedSkuItem: MallProductSkuItem?,
        detailData: MallProductDetail,
        skuData: MallProductSkuBean,
        listener: OnMallV2ProductClickListener
    ) {
        // Works like showSkuSelectDialog, but without an address and with an
        // OnMallV2ProductClickListener. It keeps the same show-then-notify order.
        val dialog = MallV2SkuSelectDialog(
            context,
            selectedSkuItem,
            detailData,
            skuData,
            listener
        ).apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }
        dialog.showPopupWindow()
        listener.onDialogCreated(dialog)
    }

    //商城首页咨询助理弹窗。
    fun showAssitQrcodeDialog(context: Context, listener: OnDialogClickListener) {
        val assitQrcodeDialog = AssitQrcodeDialog(context, listener)
        assitQrcodeDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //商品分享弹窗。
    fun showShareProduct(context: Context, bitmap: Bitmap?, listener: OnDialogClickListener) {
        // bitmap may be null and is passed through as is. Unlike the other share dialogs, this one
        // turns off both outside and back dismissal.
        val shareProductDialog = ShareProductDialog(context, bitmap, listener)
        shareProductDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //商品分享生成分享图弹窗。
    fun showShareImageGenDialog(context: Context, data: MallProductDetail?, listener: OnDialogClickListener?) {
        // data and listener are both nullable and forwarded unchanged. Outside taps and back press
        // may both dismiss this dialog.
        val shareImageGenDialog = ShareImageGenDialog(context, data, listener)
        shareImageGenDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = true
            isBackPressEnable = true
        }.showPopupWindow()
    }

    //商品分享选择弹窗。
    fun showShareTypeDialog(context: Context, data: MallProductDetail?, listener: OnDialogItemListener?) {
        val shareTypeDialog = ShareTypeDialog(context, data, listener)
        shareTypeDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            // This is the only helper in this object that sets popupGravity. The other dialogs
            // keep their default placement.
            popupGravity = Gravity.BOTTOM
            isOutSideDismiss = true
            isBackPressEnable = true
        }.showPopupWindow()
    }

    //展示购买流量弹窗
    fun showDataBuyDialog(
        context: Context, data: MallSkuItem?, num: String, listener: OnDialogClickListener
    ) {
        val dataBuyDialog = DataBuyDialog(context, listener)
        dataBuyDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = false
            isBackPressEnable = false
            // num is a String, and it is passed to setAssetData together with data before the
            // dialog is shown.
            setAssetData(data, num)
        }.showPopupWindow()
    }

    //展示购买卡包权益弹窗
    fun showPlatformSupportDialog(context: Context) {
        val platformSupportDialog = PlatformSupportDialog(context)
        platformSupportDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            // Outside taps are allowed to close this dialog but back press is not, the same mix as
            // in showPayChannelOpDialog.
            isOutSideDismiss = true
            isBackPressEnable = false
        }.showPopupWindow()
    }

    //切换支付渠道弹窗
    fun showPayChannelOpDialog(context: Context, listener: OnDataChangeListener) {
        // Results come back through an OnDataChangeListener instead of a click listener.
        val payChannelOpDialog = PayChannelOpDialog(context, listener)
        payChannelOpDialog.apply {
            isOverlayMask = true
            isWidthAsAnchorView = true
            isOutSideDismiss = true
            isBackPressEnable = false
        }.showPopupWindow()
    }
}
