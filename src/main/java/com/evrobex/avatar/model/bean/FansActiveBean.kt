/*
 * Nullable string counts of new, active and lost fans, direct and indirect; the mutable type
 * defaults to 1.
 */
package com.evrobex.avatar.model.bean

data class FansActiveBean (
    val directNewNum: String?,
    val inDirectNewNum: String?,
    val directActiveNum: String?,
    val inDirectActiveNum: String?,
    val directLostNum: String?,
    val inDirectLostNum: String?,
    var type: Int = 1
    )
