/*
 * Holds two nullable mutable lists of BackFillListItem, split into audits and fails.
 */
package com.evrobex.avatar.model.bean

data class BackFillListBean(val audits:MutableList<BackFillListItem>?,
                            val fails:MutableList<BackFillListItem>?)
