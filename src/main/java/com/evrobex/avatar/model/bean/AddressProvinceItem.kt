/*
 * Holds a province code and name with its non-null list of cities.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class AddressProvinceItem(var code: String, var name: String, var children: List<AddressCityItem>):Serializable
