/*
 * Mutable state whose front and back paths and URLs default to empty, and whose isUploadingFront
 * starts true.
 */
package com.evrobex.avatar.model.vo.user

data class RealNameVo(
    var isUploadingFront:Boolean = true,
    var frontPath:String = "",
    var backPath:String = "",
    var frontUrl:String = "",
    var backUrl:String = "",
    var id:String?=null,
    var name:String?=null,
    var otherUsed:Boolean?=false,//是否被其他人绑定过
    var pageSource:String = "1"//1：实名认证页面 2绑定银行卡
)
