/*
 * Carries four nullable strings, so readers must expect any of title, image, description or
 * template id to be absent.
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

data class ActivityContentBean(
    val title: String?,
    val actImg: String?,
    val actDesc: String?,
    val templateId: String?
)
