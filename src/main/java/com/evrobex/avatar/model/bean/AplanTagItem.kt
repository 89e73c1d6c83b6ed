/*
 * Holds one tag's name, logo and colors; AplanListItem carries these in its tags list.
 */
package com.evrobex.avatar.model.bean

data class AplanTagItem(
        val logo: String?,
        val color : String?,
        val bgColor: String?,
        val name: String?

)
