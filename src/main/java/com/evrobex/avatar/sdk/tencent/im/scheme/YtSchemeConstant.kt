/*
 * Holds the scheme name and the authority strings. genSchemeUrl writes these values and skipScheme
 * matches on them.
 */
package com.evrobex.avatar.sdk.tencent.im.scheme

object YtSchemeConstant {
    const val SCHEME_HEADER = "ytapp"
    //任务详情
    const val SCHEME_TASK_DETAIL = "taskdetail"

    //订单详情
    const val SCHEME_MALL_ORDER = "mallorder"

    //已授权跳转
    const val SCHEME_PLATFORM_LIST = "platformlist"
}
