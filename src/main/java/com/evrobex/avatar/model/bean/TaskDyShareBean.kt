/*
 * Holds a single nullable share id; Gson's SerializedName maps the JSON key share_id onto shareId.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.annotations.SerializedName

data class TaskDyShareBean(@SerializedName("share_id")val shareId:String?)
