/*
 * Gathers what a task detail view is built from: the two nullable beans must be passed in, while
 * every list starts empty and mutable for callers to fill, and the ids and status strings start as
 * empty text.
 */
package com.evrobex.avatar.model.vo.task.v2

import com.evrobex.avatar.model.bean.AdpDetailBannerItem
import com.evrobex.avatar.model.bean.AdplanBrandInfoBean
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.AplanDetailBean
import com.evrobex.avatar.model.bean.AplanTagItem
import com.evrobex.avatar.model.vo.comm.IndicatorVo

/**
 * The generated copy() is shallow, so a copy shares these lists and paramMap with its source.
 */
data class TaskV2DetailVo(
    val paramMap: HashMap<String, Any> = HashMap(),
    var aplanDetailBean: AplanDetailBean?,
    var adplanBrandInfoBean: AdplanBrandInfoBean?,
    //H5区域
    var h5List: MutableList<TaskV2H5Vo> = ArrayList(),
    var tableList: MutableList<TaskV2TableVo> = ArrayList(),
    var tagList: MutableList<AplanTagItem> = ArrayList(),
    var platBindList: MutableList<AdplanPlatBindItem> = ArrayList(),
    var adId: String = "",
    var auId: String = "",
    val bannerList: MutableList<AdpDetailBannerItem> = ArrayList(),
    val indicatorList: MutableList<IndicatorVo> = ArrayList(),
    var taskStatus: String = "",
    var taskLocalType: String = "",
)
