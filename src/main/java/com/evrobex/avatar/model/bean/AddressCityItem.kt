/*
 * Holds a city with nullable zones; isChecked is a string flag defaulting to "0".
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class AddressCityItem(var code: String,
                            var name: String,
                            var children: List<AddressZoneItem>?,
                            var isChecked: String? = "0"): Serializable
