/*
 * A single callback that reports the clicked position as an integer.
 */
package com.evrobex.avatar.util.helper

interface OnProcotolClickListener {
    fun onClick(pos: Int)
}
