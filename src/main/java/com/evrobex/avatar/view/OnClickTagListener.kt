/*
 * Receives TagTabView's choice of its left or right tab.
 */
package com.evrobex.avatar.view

interface OnClickTagListener {
    fun onLeft()
    fun onRight()
}
