/*
 * Callbacks around a MallV2SkuSelectDialog: cancel, creation, buying with untyped data, sharing,
 * and SKU changes where the item may be null.
 */
package com.evrobex.avatar.dialog.helper.impl

import com.evrobex.avatar.dialog.impl.mall.MallV2SkuSelectDialog
import com.evrobex.avatar.model.bean.MallProductSkuItem

interface OnMallV2ProductClickListener {
    fun onCancel()
    fun onDialogCreated(dialog: MallV2SkuSelectDialog)
    fun onMallBuy(data: Any)
    fun onProductShare()

    fun onSkuChange(data: MallProductSkuItem?)
}
