/*
 * Holds one bound channel account in a Serializable data class, so it can pass through Java object
 * serialization; server values are all nullable, and the display state has defaults.
 */
package com.evrobex.avatar.model.bean

import com.evrobex.avatar.model.vo.task.v2.PlatTagVo
import java.io.Serializable

/**
 * Equality and hashCode cover every constructor property, the display fields included. Changing
 * iChecked, which is a string defaulting to "0", therefore makes the item unequal to its copy.
 */
data class BindChannelsItem(
    val uid: String?,
    val cid: String?,
    val created: String?,
    val nickname: String?,
    val head: String?,
    val like: String?,
    val fans: String?,
    var shopLvl: String?,
    var groupLvl: String?,
    var gameLvl: String?,
    val shopLvlPic: String?,
    val groupLvlPic: String?,
    val gameLvlPic: String?,
    val status: String?,
    var expireSecs: String?,
    var isExpired: Boolean?,
    var platform: String?,
    var uPlatformId: String?,
    val tags: List<PlatTagVo>?,
    val enable: String?,
    val disableReason: String?,

    //item
    var iChecked: String = "0",
    var iTitle: String? = "",
    var iPic: String? = null,
    var iMountType: String? = null,
    var iIsShowCircle: String? = null,
    var iShowCompletedView: Boolean = false,
    var iCheckedStatus: Boolean = false,
) : Serializable
