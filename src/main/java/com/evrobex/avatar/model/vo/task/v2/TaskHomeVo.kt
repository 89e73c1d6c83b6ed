/*
 * Aggregates type groups, current-option and hot type items, brand and banner lists, a fake-bar
 * flag and lastIdx.
 */
package com.evrobex.avatar.model.vo.task.v2

import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.AplanTypeGroup
import com.evrobex.avatar.model.bean.AplanTypeItem

/**
 * Only the first three lists must be passed; the rest default to empty, false or zero.
 */
data class TaskHomeVo(
    val typeList: MutableList<AplanTypeGroup>,
    val currOptionList: MutableList<AplanTypeItem>,
    val hotList: MutableList<AplanTypeItem>,
    val brandList: MutableList<AplanListLiteItem> = mutableListOf(),
    val bannerList: MutableList<AdPBannerItem> = mutableListOf(),
    var isShowFakeBar: Boolean = false,
    var lastIdx: Long = 0,
)
