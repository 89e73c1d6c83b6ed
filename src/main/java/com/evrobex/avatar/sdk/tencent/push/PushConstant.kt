/*
 * Holds the ID, key and an empty business ID for the XM push service.
 */
package com.evrobex.avatar.sdk.tencent.push

//小米
object PushConstant {
    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID" //开发者ID
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY" //开发者Key
    const val XM_PUSH_BUZID = ""
}
