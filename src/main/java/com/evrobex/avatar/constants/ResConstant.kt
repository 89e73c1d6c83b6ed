/*
 * Holds the fixed remote addresses the app uses: agreement and rule pages, share and invite links,
 * image and animation resources, guide documents, a WebSocket endpoint, support and cooperation
 * forms, and sample audio and images. Everything is a compile-time string constant in one object,
 * so values are read directly with no initialization order and nothing is built at run time.
 * Because const values are inlined where they are used, a change here only reaches modules that
 * are rebuilt.
 */
package com.evrobex.avatar.constants

object ResConstant {

    /**
     * 协议系列
     */
    const val USER_PROTOCOL: String = "https://static.vendor.example/Agreement/user.html"
    /**
     * The agreement constants are complete page addresses with no query string, so they can be
     * used exactly as written.
     */
    const val PRIVACY_PROTOCOL: String = "https://static.vendor.example/Agreement/privacy.html"
    const val MEMBER_USER_PROTOCOL: String = "https://static.vendor.example/Agreement/members.html"
    const val ZERO_USE_PROTOCOL: String =
        "https://static.vendor.example/Agreement/noPayMembers.html"
    const val WITHDRAW_PROCOTOL: String = "https://static.vendor.example/Agreement/free.html"
    const val THIRD_SDK_LIST: String =
        "https://static.vendor.example/Agreement/UserInformation.html"
    const val APP_INFO_COLLECT: String =
        "https://static.vendor.example/Agreement/SharedList.html"
    const val RULER_PAGE: String = "https://static.vendor.example/Agreement/Platformrules.html"

    const val CANVAS_URL: String =
        "https://static.vendor.example/evrobex/hf-chat/index.html"

    const val REDBAG_RULE: String =
        "https://static.vendor.example/evrobex/static/yt_redbag_rule0527.html" //新用户红包游戏规则

    const val WEB_MALL_PAGE: String =
        "https://eshop.vendor.example/index"

    /**
     * This has no trailing slash or query, so any path segment or parameter added to it must
     * supply its own separator.
     */
    const val MALL_SHARE_URL: String =
        "https://static.vendor.example/weChart/miniProgram/goods" //商品分享链接
    const val SHARE_TASK: String = "https://static.vendor.example/weChart/miniProgram/adplan" // 任务分享链接

    const val SHARE_PREFIX: String = "https://static.vendor.example/invite/appDown.html" //好友邀请


    /**
     * 纯图片
     */
    const val AI_GEN_PIC: String = "https://ai.vendor.example" //ai生图
    const val PX_URL_SMALL: String =
        "https://static.vendor.example/evrobex/hf-app/icon/iv_agent_group.png" //群聊代理人
    const val PX_URL_LARGE: String =
        "https://static.vendor.example/evrobex/hf-app/icon/iv_agent_group_big.png"
    /**
     * This ends in an underscore and is not a complete file address, so a suffix must be appended
     * before it can be loaded.
     */
    const val AVARTAR_PREFIX: String = "https://static.vendor.example/flowerfan/task/avatar/iv_avatar_0915_" //形象配置icon
    const val LOADING_GIF: String = "https://static.vendor.example/evrobex/app-res/iv_task_download_loading.gif" //下载形象加载中显示的gif图
    const val TASK_BANNER_DEFAULT:String= "https://static.vendor.example/flowerfan/task/iv_banner_default.png"//默认的任务轮播banner

    /**视频操作指南*/
    const val LIVE_VIDEO = "https://docs.vendor.example/docx/BcUBddOBGoT3rIx9R2Hc34q2nzb?from=from_copylink"    //技巧音频直播
    const val LIVE_PERSON = "https://docs.vendor.example/docx/EwnPdbN6kowQMxxZw18cnRBUnTb?from=from_copylink"    //技巧形象直播
    const val LIVE_ACTION = "https://docs.vendor.example/docx/QIyzdPnydoSwzDxAqQScnMeXnUd?from=from_copylink"    //技巧动作直播
    const val LIVE_CONNECT = "https://docs.vendor.example/docx/MryudltSWo3RwUxhaAkc12Xsnpd?from=from_copylink"    //技巧连接器使用
    const val FILE_EDIT = "https://docs.vendor.example/docx/PRRmdFdPhowDrIx7ITmcFPSsnuX?from=from_copylink"        //技巧文书编辑
    const val BIG_SCREEN = "https://docs.vendor.example/docx/PRRmdFdPhowDrIx7ITmcFPSsnuX?from=from_copylink"      //技巧大屏展示

    /**任务相关操作指南*/
    const val GAME_OPEN_GUIDE = "https://docs.vendor.example/wiki/P35zwp7S2iGqXrkuabqcUSvWnte"   //游戏开放实现指南
    const val MALL_OPEN_GUIDE = "https://docs.vendor.example/wiki/ZgiHw45JmijPYCkO1Zrcu97ynmf"   //商城开放实现指南
    const val GROUP_OPEN_GUIDE = "https://docs.vendor.example/wiki/Lh8ZwqGJui63tOk0Hxac0LwCn6e"  //群聊开放实现指南
    const val GAME_SCREEN_SHOT = "https://docs.vendor.example/wiki/KedJwrYAmiwDgnkoO1Ycu2mNnMe"  //任务游戏实现截图
    const val MALL_SCREEN_SHOT = "https://docs.vendor.example/wiki/IpS3wXOmniqASDks9V5c5kdynQh"  //任务商城实现截图
    const val GROUP_SCREEN_SHOT = "https://docs.vendor.example/wiki/AGMSwDrh7i6LhqkF1zBcJVWMnNb"

    const val TASK_DY_USER_URL_GUIDE = "https://docs.vendor.example/docx/VWFfdxdWaoGmFLxiRlJc1mLRnEd?from=from_copylink" //抖音id指南
    const val TASK_MALL_GUIDE_URL = "https://docs.vendor.example/wiki/YWTgwMdydilq24k1MbEcCMvSnMh"        //任务商城购买指南

    /**
     * This uses the wss scheme, so it has to be opened with a WebSocket client over TLS rather
     * than fetched with an ordinary HTTP request.
     */
    const val WS_AVATAR_CHAT: String =
        "wss://ws.vendor.example/ws"           //ws通信地址

    const val WECHAT_ASSIT = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
    const val FEED_BACK = "https://txc.qq.com/products/YOUR_PRODUCT_ID" //客服反馈

    /**
     * 合作
     */
    const val BUSINESS_COOPERATION = "https://docs.vendor.example/share/base/form/shrcnlhe75JX908UELFUr7TzHcb"    //合作申请

    /**
     * Despite the prefix in its name, this is a complete audio file address ending in its
     * extension, so appending anything to it would produce a different, broken address.
     */
    const val XMAS_MP3_PREFIX = "https://static.vendor.example/huaf/mp3/newyear_2024dragon.mp3"


    /**测试用音频与图片*/
    const val TEST_MP3_1 = "https://static.vendor.example/dev/test/20230912/0912-1.mp3"
    const val TEST_MP3_2 = "https://static.vendor.example/dev/test/20230912/0912-2.mp3"
    const val TEST_MP3_3 = "https://static.vendor.example/dev/test/20230912/0912-3.mp3"
    const val TEST_IMAG_1 = "https://static.vendor.example/dev/test/20230912/iv_air_frye.png"
    /**
     * This image address has no file extension, so any code that picks a decoder by extension
     * cannot handle it, and the format has to be taken from the response instead.
     */
    const val TEST_IMAG_2 =
        "https://gd-hbimg.huaban.com/ecfda1478fef5f2aaa04ca3198a79146a14b10dd74961-iRQCDm_fw658webp"
    const val TEST_IMAG_3 = "https://static.vendor.example/huaf/mall/20230921-155131.jpg"
    const val TEST_IMAG_4 =
        "https://gd-hbimg.huaban.com/0e1e1a1c000ceb62b2e97a841ffd8bfe5318aafd28150-kzbNtB_fw658webp"
    const val TEST_IMAG_5 =
        "https://gd-hbimg.huaban.com/95ff91d3f67879b491db3553e5df458cedf5627b4f951-czZ252_fw658webp"
    const val TEST_IMAG_6 =
        "https://gd-hbimg.huaban.com/6550801ba48b00114f9e0c4494ea9419b0c7e30825236-oFmMNe_fw658webp"
    const val TEST_IMAG_7 =
        "https://gd-hbimg.huaban.com/165168260724cfb7b06e46536acacf3087c470273db71-dnVELa_fw658webp"
    const val TEST_IMAG_8 =
        "https://gd-hbimg.huaban.com/0803bbefef018fb558920ed80867a6c8d30136591b044-wR2AG2_fw658webp"
}
