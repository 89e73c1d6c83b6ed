/*
 * Holds one zone's code and name, the leaf of the province-city-zone tree.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class AddressZoneItem(var code: String,
                            var name: String): Serializable
