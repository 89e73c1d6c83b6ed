/*
 * Immutable data class wrapping one string, compared by value through generated equals.
 */
package com.evrobex.avatar.model.bean

data class SimpleBean(val simple:String)
