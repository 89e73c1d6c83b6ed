/*
 * Derives one root address per feature area by joining the base address, a version segment from V
 * and a feature segment from M2. Every piece ends in a slash, so callers such as NetConstant
 * append a bare method name. Every URL_ constant uses PLAT_V1 except URL_MINE_V2, which pairs
 * PLAT_V2 with the same "mine/" segment. Because all parts are const val, each root is itself a
 * constant expression.
 */
package com.ralrenex.common.constants.api

object GameApiJoint {

    /**
     * Must keep its trailing slash, because the segments joined after it have no leading slash;
     * without it, host and path would run together.
     */
    const val BASE_ADDRESS = "https://plat-h5.game-platform.example/"

    object V {
        const val PLAT_V1 = "plat/v1/"
        /**
         * Only URL_MINE_V2 uses this segment, giving base plus "plat/v2/" plus "mine/".
         */
        const val PLAT_V2 = "plat/v2/"
    }

    /**
     * Adding a feature area needs both a segment here and a matching URL_ constant below; a
     * segment on its own yields no address.
     */
    object M2 {
        const val MINE = "mine/"                        //  我的
        const val AUTH = "auth/"                        //  授权
        const val HOME = "home/"                        //  主页
        const val APP = "app/"                          //  app
        const val GAME = "game/"                        //  游戏
        const val COMMENT = "comment/"                  //  评论
        const val SEARCH = "search/"                    //  搜索
        const val PK = "pk/"                            //  PK
        const val PROFILE = "profile/"                  //  用户profile
        const val AD = "ad/"                            //  广告
        const val RELATION = "relation/"                //  用户关系
        const val ID = "id/"                            //  ID认证
        const val MALL = "mall/"                        //  mall商城
        const val REPORT = "report/"                    //  report举报
        const val RANK = "rank/"                        //  rank排名
        const val VIP = "vip/"                          //  vip等级
        const val FEED = "feed/"                        //  动态
        const val SHARE = "share/"                      //  分享
        /**
         * Like the other segments, ends with a slash, so NetConstant can add "token" directly to
         * form UPLOAD_TOKEN.
         */
        const val UPLOAD = "upload/"                    //  上传
    }

    /** 拼接地址 */
    //  我的
    const val URL_MINE = BASE_ADDRESS + V.PLAT_V1 + M2.MINE
    //  我的 V2
    const val URL_MINE_V2 = BASE_ADDRESS + V.PLAT_V2 + M2.MINE
    //  授权
    const val URL_AUTH = BASE_ADDRESS + V.PLAT_V1 + M2.AUTH
    //  主页
    const val URL_HOME = BASE_ADDRESS + V.PLAT_V1 + M2.HOME
    //  app
    const val URL_APP = BASE_ADDRESS + V.PLAT_V1 + M2.APP
    //  游戏
    const val URL_GAME = BASE_ADDRESS + V.PLAT_V1 + M2.GAME
    //  评论
    const val URL_COMMENT = BASE_ADDRESS + V.PLAT_V1 + M2.COMMENT
    //  搜索
    const val URL_SEARCH = BASE_ADDRESS + V.PLAT_V1 + M2.SEARCH
    //  PK
    const val URL_PK = BASE_ADDRESS + V.PLAT_V1 + M2.PK
    //  用户profile
    const val URL_PROFILE = BASE_ADDRESS + V.PLAT_V1 + M2.PROFILE
    //  广告
    const val URL_AD = BASE_ADDRESS + V.PLAT_V1 + M2.AD
    //  用户关系
    const val URL_RELATION = BASE_ADDRESS + V.PLAT_V1 + M2.RELATION
    //  实名认证
    const val URL_ID = BASE_ADDRESS + V.PLAT_V1 + M2.ID
    //  商城
    const val URL_MALL = BASE_ADDRESS + V.PLAT_V1 + M2.MALL
    //  举报
    const val URL_REPORT = BASE_ADDRESS + V.PLAT_V1 + M2.REPORT
    //  排行
    const val URL_RANK = BASE_ADDRESS + V.PLAT_V1 + M2.RANK
    //  vip等级
    const val URL_VIP = BASE_ADDRESS + V.PLAT_V1 + M2.VIP
    //  动态
    const val URL_FEED = BASE_ADDRESS + V.PLAT_V1 + M2.FEED
    //  分享
    const val URL_SHARE = BASE_ADDRESS + V.PLAT_V1 + M2.SHARE
    //  上传
    const val URL_UPLOAD = BASE_ADDRESS + V.PLAT_V1 + M2.UPLOAD
}
