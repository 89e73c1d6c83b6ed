/*
 * Collects fixed string names in one object so every caller shares a single spelling for each; all
 * thirty values differ, so no two names collide, and VISTOR_TOKEN ("token") stays apart from
 * PLAT_TOKEN ("platToken").
 */
package com.ralrenex.common.constants

object SpConstant {
    /**
     * The entries down to HAS_REPORT_ADDICTION are plain val and are read through a getter, so
     * they cannot appear in annotations, unlike the const val entries further down.
     */
    val VISTOR_USER_ID = "visitorUserId"
    val VISTOR_TOKEN = "token"
    val BAMBOO_IDCARD = "bambooIdcard"
    val PLAT_UID = "platUid"
    val PLAT_TOKEN = "platToken"
    val LAND_MODE = "landMode"
    val HOME_PAGE_DATA = "homePageData"
    val LAST_SIGN_TIME = "lastSignTime"
    val VIP_LEVEL = "vipLevel"
    val VIP_POINT = "vipPoint"
    val USER_COIN_NUM = "userCoinNum"
    val IS_LOGIN = "isLogin"
    val USER_PHONE = "userPhone"
    val IS_ANON = "isAnon"
    val PK_GAME_INFO = "pkGameInfo"
    val APP_CACHE_PX = "appCachePx"
    val IS_APPLY_PERMISSION = "isApplyPermission"
    val FIRST_LOGIN_PREFIX = "loginTimePrffix"
    val LAST_UN_REGISTER_TIME_PREFIX = "lastUnRegisterTimePrffix"
    val LAST_OPEN_TIME_PREFIX = "lastOpenTimePrffix"
    val LAST_OPEN_REWARD_PREFIX = "lastOpenRewardAdsPreffix"
    val LAST_SHOW_UPDATE_DIALOG = "lastShowUpdateDialog"
    val FIRST_OPEN_APP = "firstOpenApp"
    val FIRST_OPEN_REAL_NAME_PREFIX = "firstOpenRealNamePrefix"
    val LAST_GID = "lastGid"
    val HAS_REPORT_ADDICTION = "hasReportAddiction"
    // 前台启动安装操作 次数 超过 APP_OPEN_COUNT_LIMIT 弹出强制安装dialog
    const val APP_OPEN_COUNT = "appOpenCount"
    /**
     * This is only the name under which the limit is kept, not the limit itself, so the threshold
     * compared with APP_OPEN_COUNT is a separate stored number.
     */
    const val APP_OPEN_COUNT_LIMIT = "appOpenCountLimit"
    // 游戏详情页的游玩平台，是否点击过屏蔽平台的弹窗
    const val HAS_OPEN_PLAT = "hasOpenPlat"
    // 新人引导
    const val NEW_USER_GUIDE = "newUserGuide"
}
