/*
 * Assembles REST endpoint base addresses by joining a fixed host, a version segment from V and a
 * module segment from M2. Every piece ends with a slash, so each URL ends with one and a method
 * path can be appended directly.
 */
package com.evrobex.avatar.constants.api

object ApiJoint {
    /**
     * URL接口前缀
     */
    const val BASE_ADDRESS = "https://api.vendor.example/"

    /**
     * All parts are const, so the joins happen at compile time; for example, URL_ADPLAN_V2 is
     * BASE_ADDRESS + "plat/v2/" + "adplan/". The same module can appear under several versions.
     */
    const val URL_ADPLAN: String = BASE_ADDRESS + V.PLAT_V1 + M2.ADPLAN
    const val URL_ADPLAN_V2: String = BASE_ADDRESS + V.PLAT_V2 + M2.ADPLAN
    const val URL_ADPLAN_V3: String = BASE_ADDRESS + V.PLAT_V3 + M2.ADPLAN
    const val URL_AUTH: String = BASE_ADDRESS + V.PLAT_V1 + M2.AUTH
    const val URL_OAUTH: String = BASE_ADDRESS + V.PLAT_V1 + M2.OAUTH2
    const val URL_APP: String = BASE_ADDRESS + V.PLAT_V1 + M2.APP
    const val URL_RANK_V3: String = BASE_ADDRESS + V.PLAT_V3 + M2.RANK
    const val URL_USER: String = BASE_ADDRESS + V.PLAT_V1 + M2.USER
    const val URL_PLATFORM: String = BASE_ADDRESS + V.PLAT_V1 + M2.PLATFORM
    const val URL_PLATFORM_V2: String = BASE_ADDRESS + V.PLAT_V2 + M2.PLATFORM
    const val URL_PLATFORM_V3: String = BASE_ADDRESS + V.PLAT_V3 + M2.PLATFORM
    const val URL_TASK: String = BASE_ADDRESS + V.PLAT_V1 + M2.TASK
    const val URL_TASK_V2: String = BASE_ADDRESS + V.PLAT_V2 + M2.TASK
    const val URL_UPLOAD: String = BASE_ADDRESS + V.PLAT_V1 + M2.UPLOAD
    const val URL_USERBANK: String = BASE_ADDRESS + V.PLAT_V1 + M2.USERBANK
    const val URL_SMS: String = BASE_ADDRESS + V.PLAT_V1 + M2.SMS
    const val URL_MALL: String = BASE_ADDRESS + V.PLAT_V1 + M2.MALL
    const val URL_MALL_V2: String = BASE_ADDRESS + V.PLAT_V2 + M2.MALL
    const val URL_PRIV: String = BASE_ADDRESS + V.PLAT_V1 + M2.PRIV
    const val URL_DGMODEL: String = BASE_ADDRESS + V.PLAT_V1 + M2.DGMODEL
    const val URL_BRAND_V3: String = BASE_ADDRESS + V.PLAT_V3 + M2.BRAND

    /**
     * These are the version segments; adding a version means adding a constant here and a matching
     * URL constant above.
     */
    object V {
        const val PLAT_V1 = "plat/v1/"
        const val PLAT_V2 = "plat/v2/"
        const val PLAT_V3 = "plat/v3/"
    }

    /**
     * These are the module segments, and each must keep its trailing slash, or the joined URLs
     * would run segments together.
     */
    object M2 {
        const val ADPLAN = "adplan/"
        const val APP = "app/"
        const val AUTH = "auth/"
        const val PRIV = "priv/"
        const val MALL = "mall/"
        const val BRAND = "brand/"
        const val OAUTH2 = "oauth2/"
        const val PLATFORM = "platform/"
        const val RANK = "rank/"
        const val USER = "user/"
        const val UPLOAD = "upload/"
        const val TASK = "task/"
        const val USERBANK = "userbank/"
        const val SMS = "sms/"
        const val DGMODEL = "dgmodel/"
    }
}
