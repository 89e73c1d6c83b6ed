/*
 * Groups redId, redLink, redImageUrl and redImagePath, and all four must be passed as non-null
 * values.
 */
package com.evrobex.avatar.model.vo.task.v2

data class XhsAuthVo(
    var redId: String,
    var redLink: String,
    var redImageUrl: String,
    var redImagePath: String,
) {
}
