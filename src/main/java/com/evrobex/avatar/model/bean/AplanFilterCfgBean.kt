/*
 * Holds filter options as full groups plus a short item list, both non-null.
 */
package com.evrobex.avatar.model.bean

data class AplanFilterCfgBean(
    val all: List<AplanTypeGroup>,
    val short: List<AplanTypeItem>
)
