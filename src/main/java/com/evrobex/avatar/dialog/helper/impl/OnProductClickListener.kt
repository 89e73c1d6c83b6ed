/*
 * Callbacks that receive a MallSkuSelectDialog on creation, plus cancel, buying with untyped data
 * and SKU changes that may be null.
 */
package com.evrobex.avatar.dialog.helper.impl

import com.evrobex.avatar.dialog.impl.mall.MallSkuSelectDialog
import com.evrobex.avatar.model.bean.MallProductSkuItem

interface OnProductClickListener {
    fun onCancel()
    fun onDialogCreated(dialog: MallSkuSelectDialog)
    fun onMallBuy(data: Any)

    fun onSkuChange(data: MallProductSkuItem?)
}
