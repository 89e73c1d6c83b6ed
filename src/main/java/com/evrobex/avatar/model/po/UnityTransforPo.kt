/*
 * Carries one unity event: its name, function id, callback name and JSON data.
 */
package com.evrobex.avatar.model.po

import org.json.JSONObject

data class UnityTransforPo(
    var EventName: String,  //unity事件名
    var funcId: Int,   //功能id
    var CallBackEvenName: String,   //回调名
    var Data: JSONObject    //unity传输数据
)
