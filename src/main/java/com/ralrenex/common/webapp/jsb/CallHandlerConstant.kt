/*
 * Holds the method names that page JavaScript sends when it calls into native code. Each value has
 * to match the string the page sends exactly, so renaming a value breaks any page that still sends
 * the old name.
 */
package com.ralrenex.common.webapp.jsb

/**
 * JS调用本地的处理常量:
 * Android调用js的签名可查看 {@function JsUtil.callBack2Js}
 */
object CallHandlerConstant {

    //播放全屏视频广告
    const val PLAY_REWARD_ADS = "playRewardAds"

    //播放横幅广告
    const val PLAY_BANNER_ADS = "playBannerAds"

    //关闭横幅广告
    const val CLEAR_BANNER_ADS = "clearBannerAds"

    //奖励发放
    const val SEND_PRIZE = "getPrize"

    const val APP_ENV_IS_DEBUG= "appEnvIsDebug"

    const val SHOW_GUIDE_DIALOG = "showGuideDialog"

    //级别震动
    const val VIBRATE_LEVEL = "vibrateLevel"

    const val GAME_PK_SCORE = "gamePkScore"

}
