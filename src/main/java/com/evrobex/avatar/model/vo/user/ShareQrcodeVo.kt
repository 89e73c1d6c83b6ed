/*
 * Immutable share data: an Int image value and nullable share code.
 */
package com.evrobex.avatar.model.vo.user

data class ShareQrcodeVo(val shareImg:Int,val shareCode:String?)
