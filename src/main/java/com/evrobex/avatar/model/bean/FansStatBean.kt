/*
 * Holds six nullable strings, a direct and an inDirect value each for normal, agent and service.
 */
package com.evrobex.avatar.model.bean

data class FansStatBean(
    val directNormal: String?,
    val inDirectNormal: String?,
    val directAgent: String?,
    val inDirectAgent: String?,
    val directService: String?,
    val inDirectService: String?
)
