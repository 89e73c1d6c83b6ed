/*
 * Holds the fixed identifiers the WeChat integration reads: app IDs handed to the SDK, original
 * IDs of target mini programs, and customer-service chat links. All of them are const values in
 * nested objects, and WxManager reads them by path.
 */
package com.evrobex.avatar.sdk.tencent.weixin

/**
 * 微信常量定义
 */
object WxConstants {

    object WxAppId {
        /**
         * 移动应用AppID
         */
        const val APP_ZHU_LI_JUN = "YOUR_WX_APP_ID"
        /**
         * 小程序AppID
         */
        const val MP_ZHU_LI_JUN = "YOUR_WX_MP_APP_ID"
    }

    object WxGhid {
        /**
         * 分享图片小程序
         */
        const val MP_ZHU_LI_JUN = "gh_your_mp_ghid"

        /**
         * 分享图片小程序
         */
        const val MP_LONG_SHEN_TECH = "gh_your_tech_ghid"
    }

    /**
     * Each link is meant for the url argument of WxManager.launchKfc, which forwards it unchanged
     * in a customer-service chat request.
     */
    object Url {
        /**
         * 官方小程序客服
         */
        const val KF_OFFICAL = "https://work.weixin.qq.com/kfid/YOUR_KF_OFFICIAL_ID"

        /**
         * 商城小程序客服
         */
        const val KF_MALL = "https://work.weixin.qq.com/kfid/YOUR_KF_MALL_ID"

        /**
         * 主创小程序客服
         */
        const val KF_MADE = "https://work.weixin.qq.com/kfid/YOUR_KF_MADE_ID"

        /**
         * APP客服
         */
        const val KF_APP = "https://work.weixin.qq.com/kfid/YOUR_KF_APP_ID"

        /**
         * 合作商小程序客服
         */
        const val KF_PARTNER = "https://work.weixin.qq.com/kfid/YOUR_KF_PARTNER_ID"

    }

}
