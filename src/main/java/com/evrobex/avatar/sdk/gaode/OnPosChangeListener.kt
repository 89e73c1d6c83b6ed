/*
 * Callback receiving the province, city, district and time of a location result.
 */
package com.evrobex.avatar.sdk.gaode

interface OnPosChangeListener {
    fun onChange(province: String, city: String, area: String, time: Long)
}
