/*
 * Mutable tab record where Gson fills tabName from the JSON key name, and pid defaults to the
 * string 0.
 */
package com.evrobex.avatar.model.vo.mall

import com.google.gson.annotations.SerializedName

data class MallTabVo(
        @SerializedName("name")
        var tabName: String?,
        var isChecked: String?,
        var id: String? = "",
        var pid: String? = "0"
)
