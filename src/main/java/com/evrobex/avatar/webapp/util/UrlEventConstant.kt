package com.evrobex.avatar.webapp.util

object UrlEventConstant {

    //bindCardCompleted  绑卡成功后回调
    const val BIND_CARD_COMPLETED = "bindCardCompleted"
    //closeWebview 关闭当前页面
    const val CLOSE_WEBVIEW = "closeWebview"
    //savePng 下载当前页面webview截图
    const val SAVE_PNG = "savePng"


    //alipayReturn 支付宝支付返回
    const val ALIPAY_RETURN_URL="alipayreturn"
    /**
     * Matched exactly against Uri.scheme: evrobex URLs become in-app events, while the others open
     * an external app.
     */
    object Scheme{
       const val ALIPAY= "alipay"
        const val ALIPAYS = "alipays"
        const val WEIXIN = "weixin"
        const val EVROBEX_HEADER = "evrobex"
    }
}
