package com.evrobex.avatar.model.bean

import java.io.Serializable

/**
 * 绑定数据记录
 */
data class UserCashBindInfoBean(
    var thirdAppId: String?,
    var thirdAppUrl: String?,
    var checkUrl: String?,
    var mchId: String?,
    var userId: String?,
    var monthCashoutAmount: String?,
    var monthCashoutMaxAmount: String?,
    var thirdSrcAppId: String?,
    /**
     * 签约链接
     */
    var signH5Url: String?,
    /**
     * 签约状态
     */
    var signStatus: String?,
    /**
     * true已签约，false未签约
     */
    var isSigned: Boolean = false,
) : Serializable
