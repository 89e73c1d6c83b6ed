/*
 * Groups a platform's bind info and id with an edit-tag flag and three separate PlatTagVo lists.
 */
package com.evrobex.avatar.model.vo.task.v2

import com.evrobex.avatar.model.bean.PlatformBindInfoBean

/**
 * Each default ArrayList is created anew per instance, but copy() passes the same list objects
 * along.
 */
data class PlatAccountHomeVo(
        var platformBindInfoBean:PlatformBindInfoBean?,//平台绑定信息
        var platformId:String?,//平台ID
        var isEditTag:Boolean = false,//是否编辑标签
        var userTagList:MutableList<PlatTagVo> = ArrayList(),//用户使用的标签

        var viewTagList:MutableList<PlatTagVo> = ArrayList(),//页面展示用的标签
        var allTagList:MutableList<PlatTagVo> = ArrayList(),//可选择的全部标签
)
