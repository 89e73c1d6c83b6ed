/*
 * Holds the full request URLs that the rest of the app uses to reach its backend, one compile-time
 * string constant per endpoint. There are no methods, no mutable state and no required call order;
 * callers just read a constant and hand it to whatever performs the request. Every value is an
 * absolute https URL on the same host, followed by the /plat/ prefix, a v1, v2 or v3 segment and
 * then a resource path such as user, task, mall, adplan or platform. Moving to another host
 * therefore means editing each string here, because no shared base constant is ever concatenated.
 */
package com.evrobex.avatar.constants

/**
 * A Kotlin object is a singleton, but this one carries only const val members, so it holds no
 * runtime state worth sharing. Each const val is inlined as a literal at every call site when that
 * code is compiled. Reading NetConstant.X therefore does not touch the object instance at run
 * time. It also means that changing a value here only reaches callers once they are recompiled.
 * Names follow a loose GROUP_ACTION pattern, but the group word in a name does not always match
 * the path segment, so look up endpoints by their URL string rather than by constant prefix.
 */
object NetConstant {

    /**
     * Phone-number login endpoint, sitting under /plat/v1/auth/. The only other constant in this
     * object under that auth path is AUTH_RAPID_AUTH (/plat/v1/auth/rapidAuth). Like every value
     * here, it is a complete absolute URL with scheme and host included, so a caller that joins it
     * onto another base URL would end up with a doubled host. URL paths are case-sensitive, so the
     * literal must be kept exactly as written when copying it elsewhere.
     */
    const val MOBILE_LOGIN = "https://api.app-backend.example/plat/v1/auth/mobile"

    /*
     *  SMS_SEND : 短信验证码发送
     *
     * */
    const val SMS_SEND = "https://api.app-backend.example/plat/v1/sms/send"

    /*
    *
    *  SMS_AUTH : 短信验证码验证
    *
    * */
    const val SMS_AUTH = "https://api.app-backend.example/plat/v1/sms/auth"

    /*
    *
    *  USER_TOKEN_REFRESH : token 更新
    *
    * */
    const val USER_TOKEN_REFRESH = "https://api.app-backend.example/plat/v1/user/refresh"


    /*
    *
    * USER_INVITE : 填写邀请码
    *
    * */
    const val USER_INVITE = "https://api.app-backend.example/plat/v1/user/invite"

    /*
     *
     * INVITE_CODE : 获取当前用户的邀请码
     *
     * */
    const val INVITE_CODE = "https://api.app-backend.example/plat/v1/user/bind/inviteCode"

    /*
    *
    * USER_INVITE_STAT : 用户邀请统计
    * */
    const val USER_INVITE_STAT = "https://api.app-backend.example/plat/v1/user/inviteStat"
    /*
     *
     * INVITE_CODE_INFO : 邀请码信息
     *
     * */
    const val INVITE_CODE_INFO = "https://api.app-backend.example/plat/v1/user/bind/inviteCodeInfo"

    /*
     *
     * UPLOAD_CHANNEL_PRIVIELGE : 渠道授权信息上传(权限)
     *
     * */
    const val UPLOAD_CHANNEL_PRIVIELGE = "https://api.app-backend.example/plat/v1/upload/channel/privielge"

    /*
     *
     * TASK_CHANNEL : 获取支持渠道
     *
     * */
    const val TASK_CHANNEL = "https://api.app-backend.example/plat/v1/task/channel"

    /*
     *
     * TASK_CHANNEL_BIND : 获取引导绑定的渠道
     *
     * */
    const val TASK_CHANNEL_BIND = "https://api.app-backend.example/plat/v1/task/channel/bind"

    /*
     *
     * TASK_KS_AUTH : 快手授权
     *
     * */
    const val TASK_KS_AUTH = "https://api.app-backend.example/plat/v1/task/ks/auth"

    /*
     *
     * TASK_DY_AUTH : 抖音授权
     *
     * */
    @Deprecated("换另外的接口了")
    const val TASK_DY_AUTH = "https://api.app-backend.example/plat/v1/task/dy/auth"

    /*
     *
     * TASK_PLATFORM_DY_AUTH : 授权渠道 v2
     *
     * */
    const val TASK_PLATFORM_DY_AUTH = "https://api.app-backend.example/plat/v2/platform/dy/auth"

    /*
     *
     * UPLOAD_HEAD : 头像上传
     *
     * */
    const val UPLOAD_HEAD = "https://api.app-backend.example/plat/v1/upload/head"
    /*
     *
     * USER_EDIT : 保存用户基础信息
     *
     * */
    const val USER_EDIT = "https://api.app-backend.example/plat/v1/user/edit"

    /*
     *
     * TASK_BGM_LIST : 背景音列表
     *
     * */
    const val TASK_BGM_LIST = "https://api.app-backend.example/plat/v1/task/bgm/list"

    /*
    *
    * TASK_AUDIO_QUERY : 查询音色列表
    *
    * */
    const val TASK_AUDIO_QUERY = "https://api.app-backend.example/plat/v1/task/audio/query"

    /*
    *
    * TASK_AUDIO_CREATE : 声音试听
    *
    * */
    const val TASK_AUDIO_CREATE = "https://api.app-backend.example/plat/v1/task/audio/create"
    /*
    *
    * TASK_VOICE_LIST : 豆包音色
    *
    * */
    const val TASK_VOICE_LIST = "https://api.app-backend.example/plat/v1/task/voice/list"

    /*
    *
    * TASK_SCENE_LIST : 场景
    *
    * */
    const val TASK_SCENE_LIST = "https://api.app-backend.example/plat/v1/task/scene/list"

    /*
    *
    * TASK_LIST : 主页 feed v1
    *
    * */
    const val TASK_LIST = "https://api.app-backend.example/plat/v1/task/list"

    /*
     *
     * USER_USER_TAG_LIST : 内容标签
     *
     * */
    const val USER_USER_TAG_LIST = "https://api.app-backend.example/plat/v1/user/tagList"

    /*
    *
    * USER_SHARE_CODE : 审核状态
    *
    * */
    const val USER_SHARE_CODE = "https://api.app-backend.example/plat/v1/user/shareCode"

    /*
     *
     * USER_EDIT_TAGLIST : 保存擅长标签
     *
     * */
    const val USER_EDIT_TAGLIST = "https://api.app-backend.example/plat/v1/user/editTagList"

    /*
    *
    * TASK_INFO : 获取任务信息
    *
    * */
    const val TASK_INFO = "https://api.app-backend.example/plat/v1/task/info"

    /*
     *
     * TASK_TAG_LIST : 获取任务标签（对应主页筛选标签）
     *
     * */
    const val TASK_TAG_LIST = "https://api.app-backend.example/plat/v1/task/tag/list"

    /*
     *
     * USER_FANS_LIST : 获取推广收益用户列表
     *
     * */
    const val USER_FANS_LIST = "https://api.app-backend.example/plat/v1/user/fans/list"

    /**
     * Sits in the /plat/v1/user/fans/ family alongside USER_FANS_LIST above, USER_FANS_ACTIVE and
     * USER_FANS_STAT further down. All four share the same v1 segment and differ only in the last
     * path segment, for example fans/list versus fans/detail. A change to the fans prefix on the
     * server side would therefore require editing these four strings together. No query string is
     * embedded in any of them, so any identifier for the detail request has to be supplied by the
     * caller separately.
     */
    const val USER_FANS_DETAIL = "https://api.app-backend.example/plat/v1/user/fans/detail"
    /*
     *
     * UPLOAD_IDCARD : 身份证上传
     *
     * */
    const val UPLOAD_IDCARD = "https://api.app-backend.example/plat/v1/upload/idcard"
    /*
 *
 * USER_REAL_OCR : 实名信息获取 (OCR)
 *
 * */
    const val USER_REAL_OCR = "https://api.app-backend.example/plat/v1/user/realOcr"

    /*
    *
    * USER_REAL_AUTH_CHECK : 实名信息校验
    *
    * */
    const val USER_REAL_AUTH_CHECK = "https://api.app-backend.example/plat/v1/user/realAuthCheck"

    /*
    *
    * TASK_RECEIVE : 任务领取
    *
    * */
    const val TASK_RECEIVE = "https://api.app-backend.example/plat/v1/task/receive"
    /*
     *
     * USER_EDIT_TAG : 说说擅长标签
    *
    * */
    const val USER_EDIT_TAG = "https://api.app-backend.example/plat/v1/user/editTag"
    /*
     *
     * USER_REAL_AUTH_INFO : 实名信息保存
    *
    * */
    const val USER_REAL_AUTH_INFO = "https://api.app-backend.example/plat/v1/user/realAuthInfo"
    /*
     *
     * TASK_KS_PUBLISH : 快手授权
    *
    * */
    const val TASK_KS_PUBLISH = "https://api.app-backend.example/plat/v1/task/ks/publish"
    /*
     *
     * MALL_CAT_PRODUCTS : 商品列表(分组下过滤)
     *
     * */
    const val MALL_CAT_PRODUCTS = "https://api.app-backend.example/plat/v2/mall/cat/products"

    /*
     *
     * MALL_PRODUCT_BUY : 商品购买
     *
     * */
    const val MALL_PRODUCT_BUY = "https://api.app-backend.example/plat/v1/mall/product/buy"

    /*
    *
    * REAL_AUTHCANCEL : 取消实名
   *
   * */
    const val REAL_AUTHCANCEL = "https://api.app-backend.example/plat/v1/user/realAuthCancel"

    /*
     *
     * USER_BASE : 获取二次登陆的基础信息
    *
    * */
    const val USER_BASE = "https://api.app-backend.example/plat/v1/user/base"
    /*
                     *
                     * UESE_WXAPP_AUTH : 小程序授权
                    *
                    * */
    const val UESE_WXAPP_AUTH = "https://api.app-backend.example/plat/v1/oauth2/wxapp/auth"
    /*
                 *
                 * ADPLAN_USER_ORDER : 执行创单
                *
                * */
    const val ADPLAN_USER_ORDER = "https://api.app-backend.example/plat/v3/adplan/user/order"


    /*
                 *
                 * TASK_AUTH_CHECK : 检查发布渠道的权限
                *
                * */
    const val TASK_AUTH_CHECK = "https://api.app-backend.example/plat/v2/platform/auth/check"

    /*
                 *
                 * MALL_PAGE_HOME : 商城首页
                *
                * */
    const val MALL_PAGE_HOME = "https://api.app-backend.example/plat/v2/mall/page/home"

    /*
            *
            * MALL_SEARCH : 商品搜索
           *
           * */
    const val MALL_SEARCH = "https://api.app-backend.example/plat/v2/mall/search"

    /*
                 *
                 * MALL_WITHOUT_GROUP : 商品列表(不过滤分组)
                *
                * */
    const val MALL_WITHOUT_GROUP = "https://api.app-backend.example/plat/v1/mall/withoutGroup"

    /*
            *
            * USER_BIND_CHANNELS : 授权平台信息
           *
           * */
    const val USER_BIND_CHANNELS = "https://api.app-backend.example/plat/v2/platform/bind/list"

    /*
            *
            * PRIV_CODE_GET : 权益码领取
           *
           * */
    const val PRIV_CODE_GET = "https://api.app-backend.example/plat/v1/priv/code/get"

    /*
            *
            * PRIV_CODE_CONFIRM : 权益码确定领取
           *
           * */
    const val PRIV_CODE_CONFIRM = "https://api.app-backend.example/plat/v1/priv/code/confirm"

    /*
            *
            * USER_ITEMS : 用户兑换码
           *
           * */
    const val USER_ITEMS = "https://api.app-backend.example/plat/v1/user/items"

    /*
          *
          * PRIV_RECEIVE_INFO : 权益领取信息
         *
         * */
    const val PRIV_RECEIVE_INFO = "https://api.app-backend.example/plat/v1/priv/receive/info"


    /*
       *
       * PRIV_RECEIVE_CONFIRM : 权益领取
      *
      * */
    const val PRIV_RECEIVE_CONFIRM = "https://api.app-backend.example/plat/v1/priv/receive/confirm"

    /*
                     *
                     * USER_FANS_ACTIVE : 粉丝转化名单列表
                    *
                    * */
    const val USER_FANS_ACTIVE = "https://api.app-backend.example/plat/v1/user/fans/active"

    /*
                         *
                         * USER_TALENT_CERTIFY : 达人认证
                        *
                        * */
    const val USER_TALENT_CERTIFY = "https://api.app-backend.example/plat/v2/platform/talent/certify"


    /*
                     *
                     * USER_FANS_STAT : 达人统计
                    *
                    * */
    const val USER_FANS_STAT = "https://api.app-backend.example/plat/v1/user/fans/stat"

    /*
                     *
                     * USER_MALL_HOME_LIST : 主页推荐列表
                    *
                    * */
    const val USER_MALL_HOME_LIST = "https://api.app-backend.example/plat/v1/mall/homelist"

    /*
                         *
                         * USER_MALL_PRODUCT_GROUP : 商城分组
                        *
                        * */
    const val USER_MALL_PRODUCT_GROUP = "https://api.app-backend.example/plat/v1/mall/product/group"

    /*
                     *
                     * USER_MALL_CAT_LIST : 禮品类型列表
                    *
                    * */
    const val USER_MALL_CAT_LIST = "https://api.app-backend.example/plat/v1/mall/catList"


    /*
                     *
                     * USER_MALL_PRODUCT_SKUS : 已上架并且有库存的商品
                    *
                    * */
    const val USER_MALL_PRODUCT_SKUS = "https://api.app-backend.example/plat/v1/mall/product/skus"

    /*
                     *
                     * USER_MALL_PRODUCT_DETAIL : 禮品詳情
                    *
                    * */
    const val USER_MALL_PRODUCT_DETAIL = "https://api.app-backend.example/plat/v1/mall/product"
    /*
                     *
                     * USER_MALL_SKULIST : 商品资源列表
                    *
                    * */
    const val USER_MALL_SKULIST = "https://api.app-backend.example/plat/v1/mall/skulist"
    /*
                     *
                     * USER_PRIVILEGE_SEND : 权益中发码
                    *
                    * */
    const val USER_PRIVILEGE_SEND = "https://api.app-backend.example/plat/v1/user/privilege/send"

    /*
                     *
                     * PRIV_RENEWAL_APPLY : 定时器更新权益
                    *
                    * */
    const val PRIV_RENEWAL_APPLY = "https://api.app-backend.example/plat/v1/priv/renewal/apply"

    /*
                             *
                             * ADPLAN_RECEIVE : 广告中心领取
                            *
                            * */
    const val ADPLAN_RECEIVE = "https://api.app-backend.example/plat/v3/adplan/receive"
    /*
            *
            * ADPALN_RECEIVE : 广告中心领取
           *
           * */
    const val ADPALN_RECEIVE  = "https://api.app-backend.example/plat/v2/adplan/receive"

    /*
                      *
                      * ADPLAN_ZLJ_RECEIVE :招揽计
                     *
                     * */
    const val ADPLAN_ZLJ_RECEIVE = "https://api.app-backend.example/plat/v3/adplan/zlj/receive"


    /*
                         *
                         * USER_PAY_ORDER : 提交资料获取提单信息
                        *
                        * */
    const val USER_PAY_ORDER = "https://api.app-backend.example/plat/v1/user/payorder"



    /*
                             *
                             * ADPLAN_USER_CREATIVE_ADD : 达人视频提交
                            *
                            * */
    const val ADPLAN_USER_CREATIVE_ADD = "https://api.app-backend.example/plat/v3/adplan/usercreative/add"

    /*
                             *
                             * USER_CASHOUTS : 提现记录
                            *
                            * */
    const val USER_CASHOUTS  = "https://api.app-backend.example/plat/v1/user/cashouts"

    /*
                         *
                         * USER_PAYORDER_DETAIL : 订单详情
                        *
                        * */
    const val USER_PAYORDER_DETAIL = "https://api.app-backend.example/plat/v1/user/payorderDetail"

    /*
                     *
                     * USER_PAYORDER_CONFIRM : 订单信息填写
                    *
                    * */
    const val USER_PAYORDER_CONFIRM = "https://api.app-backend.example/plat/v1/user/payorderConfirm"

    /*
                     *
                     * USER_PAYORDER_EXPRESS : 订单物流
                    *
                    * */
    const val USER_PAYORDER_EXPRESS = "https://api.app-backend.example/plat/v1/user/payorderExpress"








    /*
            *
            * USER_CASH_OUT : 提现
           *
           * */
    const val USER_CASH_OUT  = "https://api.app-backend.example/plat/v1/user/cashout"

    /*
                       *
                       * USER_FROZEN_TRANSFER : 解冻金额
                      *
                      * */
    const val USER_FROZEN_TRANSFER = "https://api.app-backend.example/plat/v1/user/frozen/transfer"
    /*
                         *
                         * ADPLAN_USER_LIST : 发单列表
                        *
                        * */
    const val ADPLAN_USER_LIST = "https://api.app-backend.example/plat/v1/adplan/user/list"

    /*
                         *
                         * ADPLAN_KS : 快手发布api
                        *
                        * */
    const val ADPLAN_KS = "https://api.app-backend.example/plat/v1/adplan/ks/publish"

    /*
                     *
                     * ADPALN_BANNER_LIST : 获取广告中心banner
                    *
                    * */
    const val ADPALN_BANNER_LIST = "https://api.app-backend.example/plat/v1/adplan/banner/list"
    /*
                     *
                     * ADPALN_TASK_LIST : 获取公共任务广告中心列表
                    *
                    * */
    const val ADPALN_TASK_LIST = "https://api.app-backend.example/plat/v1/adplan/list"
    /**
     * One of a run of v1 ad-center endpoints (banner/list, list, announce/list, private/list,
     * search/config) whose constant names use the ADPALN spelling. That spelling appears only in
     * the Kotlin identifier. The URL path segment is adplan in every case, as it is for the
     * ADPLAN_ constants. Searching the codebase for the path text and searching for the identifier
     * therefore give different results, and a maintainer tracing a request should search for both.
     */
    const val ADPALN_ANNOUNCE_LIST = "https://api.app-backend.example/plat/v1/adplan/announce/list"
    /*
                 *
                 * ADPALN_PRIVATE_LIST : 获取私有任务广告中心列表
                *
                * */
    const val ADPALN_PRIVATE_LIST = "https://api.app-backend.example/plat/v1/adplan/private/list"

    /**
     * Shares the path tail adplan/private/list with ADPALN_PRIVATE_LIST two lines up but points at
     * /plat/v3/ instead of /plat/v1/. The two identifiers differ only by two swapped letters, so
     * picking the wrong one still compiles and silently calls the other version. The same
     * near-identical pairing recurs elsewhere in this object. ADPLAN_RECEIVE is v3 while
     * ADPALN_RECEIVE is v2, ADPLAN_DETAIL is v3 while ADPALN_DETAIL is v2, and ADPLAN_LIST (v3)
     * shares the adplan/list path with ADPALN_TASK_LIST (v1).
     */
    const val ADPLAN_PRIVATE_LIST = "https://api.app-backend.example/plat/v3/adplan/private/list"
    /*
                 *
                 * ADPALN_SEARCH_CONFIG : 获取广告中心搜索条件
                *
                * */
    const val ADPALN_SEARCH_CONFIG = "https://api.app-backend.example/plat/v1/adplan/search/config"

    /**
     * The path ends in redbag/list like UESE_REDBAG_LIST just below, but sits under /v1/adplan/
     * rather than /v1/user/. The two are therefore distinct server routes even though only the
     * middle segment differs. The user-side redbag family that follows (list, open, status, total)
     * all live under /plat/v1/user/redbag/, while this is the only redbag path under adplan.
     */
    const val ADPLAN_REDBAG_LIST = "https://api.app-backend.example/plat/v1/adplan/redbag/list"
    /*
                 *
                 * UESE_REDBAG_LIST : 获取用户红包
                *
                * */
    const val UESE_REDBAG_LIST = "https://api.app-backend.example/plat/v1/user/redbag/list"


    /*
                 *
                 * UESE_REDBAG_OPEN : 红包开启
                *
                * */
    const val UESE_REDBAG_OPEN = "https://api.app-backend.example/plat/v1/user/redbag/open"

    /*
                 *
                 * UESE_REDBAG_STATUS : 用户红包记录和当前红包状态
                *
                * */
    const val UESE_REDBAG_STATUS = "https://api.app-backend.example/plat/v1/user/redbag/status"

    /*
             *
             * UESE_REDBAG_TOTAL : 首页用户红包总金额
             *
            * */
    const val UESE_REDBAG_TOTAL = "https://api.app-backend.example/plat/v1/user/redbag/total"
    /*
             *
             * USER_COMMISSION_HOME : 可供提现的金额
            *
            * */
    const val USER_COMMISSION_HOME = "https://api.app-backend.example/plat/v1/user/commission/home"
    /*
               *
               * CASHOUT_LS : 发放日期
              *
              * */
    const val CASHOUT_LS = "https://api.app-backend.example/plat/v1/user/cashout/ls"


    /*
          *
          * USER_CASH_BACKS : 可提现的金额
         *
         * */
    const val USER_CASH_BACKS  = "https://api.app-backend.example/plat/v1/user/cashbacks"

    /*
            *
            * USER_CARDBAG_HOST : 首页权益
           *
           * */
    const val USER_CARDBAG_HOST  = "https://api.app-backend.example/plat/v1/user/cardBag/host"

    /*
            *
            * BRAND_FOLLOW : 达人视频提交进度列表
           *
           * */
    const val BRAND_FOLLOW  = "https://api.app-backend.example/plat/v3/brand/follow"
    /*
     *
     * BRAND_ADPLAN_LIST : 关注视频feed流
    *
    * */
    const val BRAND_ADPLAN_LIST  = "https://api.app-backend.example/plat/v3/brand/adplan/list"

    /*
            *
            * USER_CARD_ACTIVE : 权益领取
           *
           * */
    const val USER_CARD_ACTIVE  = "https://api.app-backend.example/plat/v1/user/card/active"

    /*
            *
            * USER_REPLACE_POS : 商城填充符
           *
           * */
    const val USER_REPLACE_POS  = "https://api.app-backend.example/plat/v1/user/replace/position"

    /*
                *
                * USER_QINGYUN_SIGNEND : 禮品打卡
               *
               * */
    const val USER_QINGYUN_SIGNEND  = "https://api.app-backend.example/plat/v1/user/qingyunSignEnd"

    /*
                    *
                    * USER_CASHBACK_STAT : 可提现的总金额
                   *
                   * */
    const val USER_CASHBACK_STAT  = "https://api.app-backend.example/plat/v1/user/cashbackStat"
    /*
                    *
                    * USER_SEARCH_MOBILE : 查找用户
                   *
                   * */
    const val USER_SEARCH_MOBILE  = "https://api.app-backend.example/plat/v1/user/searchmobile"
    /*
                    *
                    * USER_CASH_BIND_INFO : 提现绑卡信息
                   *
                   * */
    const val USER_CASH_BIND_INFO  = "https://api.app-backend.example/plat/v1/user/cashbindInfo"

    /*
                        *
                        * USER_MALL_ORDERSTAT : 禮品记录统计
                       *
                       * */
    const val USER_MALL_ORDERSTAT  = "https://api.app-backend.example/plat/v1/mall/orderStat"

    /*
                        *
                        * USER_MALL_ADDRESS_CREATE : 新增实体商品快递地址
                       *
                       * */
    const val USER_MALL_ADDRESS_CREATE  = "https://api.app-backend.example/plat/v1/mall/addressCreate"
    /**
     * Unlike its neighbouring mall address endpoints, which join the action onto the word address
     * as one segment (addressCreate, addresslist, addressUPdate, addressDel), this one uses a
     * separate path segment: /mall/address/dft. Those segments also mix letter case, for instance
     * addresslist versus addressUPdate. Since URL paths are case-sensitive, each literal must be
     * copied exactly rather than normalised to a common style.
     */
    const val USER_MALL_ADDRESS_DFT  = "https://api.app-backend.example/plat/v1/mall/address/dft"

    /*
                            *
                            * USER_MALL_BUY : 消耗写入
                           *
                           * */
    const val USER_MALL_BUY  = "https://api.app-backend.example/plat/v1/mall/buy"
    /*
                            *
                            * USER_PAYORDER_REPAY : 订单补全(预留)
                           *
                           * */
    const val USER_PAYORDER_REPAY  = "https://api.app-backend.example/plat/v1/user/payorderRepay"

    /*
                            *
                            * USER_PAYORDER_CANCEL : 订单取消(预留)
                           *
                           * */
    const val USER_PAYORDER_CANCEL  = "https://api.app-backend.example/plat/v1/user/payorderCancel"

    /*
                        *
                        * USER_MALL_ADDRESS_LIST  : 禮品地址列表
                       *
                       * */
    const val USER_MALL_ADDRESS_LIST  = "https://api.app-backend.example/plat/v1/mall/addresslist"

    /*
                *
                * USER_MALL_ADDRESS_UPDATE  : 禮品地址编辑
               *
               * */
    const val USER_MALL_ADDRESS_UPDATE = "https://api.app-backend.example/plat/v1/mall/addressUPdate"


    /*
                    *
                    * USER_MALL_ADDRESS_DEL  : 禮品地址删除
                   *
                   * */
    const val USER_MALL_ADDRESS_DEL  = "https://api.app-backend.example/plat/v1/mall/addressDel"


    /*
            *
            * TASK_AUTH_ADD : 发布授权列表
           *
           * */
    const val TASK_AUTH_ADD  = "https://api.app-backend.example/plat/v2/platform/auth/add"

    /*
           *
           * TASK_KS_QRCODE : 快手二维码授权
          *
          * */
    const val TASK_KS_QRCODE  = "https://api.app-backend.example/plat/v2/platform/ksQrCode"


    /*
       *
       * TASK_DY_QRCODE : 抖音二维码授权
      *
      * */
    const val TASK_DY_QRCODE  = "https://api.app-backend.example/plat/v2/platform/dy/qrcode"

    /*
   *
   * TASK_DY_QRCODE_CHECK : 抖音二维码授权(轮询)
  *
  * */
    const val TASK_DY_QRCODE_CHECK  = "https://api.app-backend.example/plat/v2/platform/dy/qrcodeCheck"

    /*
   *
   * TASK_AUTH_RECORDS : 获取授权记录
  *
  * */
    const val TASK_AUTH_RECORDS  = "https://api.app-backend.example/plat/v2/platform/auth/records"
    /*
            *
            * TASK_DY_SHARE : 抖音转发加关注
           *
           * */
    const val TASK_DY_SHARE  = "https://api.app-backend.example/plat/v3/platform/dy/shareid"


    /*
            *
            * ADPLAN_DETAIL : 广告详情
           *
           * */
    const val ADPLAN_DETAIL  = "https://api.app-backend.example/plat/v3/adplan/detail"

    /*
        *
        * ADPLAN_LIST : 广告中心列表
       *
       * */
    const val ADPLAN_LIST  = "https://api.app-backend.example/plat/v3/adplan/list"
    /*
    *
    * ADPALN_DETAIL : 广告详情
   *
   * */
    const val ADPALN_DETAIL   = "https://api.app-backend.example/plat/v2/adplan/detail"

    /*
        *
        * ADPLAN_HOME_BRANDS : 品牌主页右引导
       *
       * */
    const val ADPLAN_HOME_BRANDS   = "https://api.app-backend.example/plat/v3/adplan/home/brands"

    /*
      *
      * ADPLAN_ORDER_USER_LIST : 获取达人提交记录
     *
     * */
    const val ADPLAN_ORDER_USER_LIST   = "https://api.app-backend.example/plat/v3/adplan/user/list"

    /*
    *
    * ADPLAN_BIND_LIST : 获取投放广告绑定信息
   *
   * */
    const val ADPLAN_BIND_LIST   = "https://api.app-backend.example/plat/v3/adplan/plat/bind/list"
    /*
      *
      * ADPLAN_KS_PUBLISH : 投放快手广告
     *
     * */
    const val ADPLAN_KS_PUBLISH   = "https://api.app-backend.example/plat/v3/adplan/ks/publish"
    /*
         *
         * ADPLAN_BACKFILL_LIST : 达人视频提交信息
        *
        * */
    const val ADPLAN_BACKFILL_LIST   = "https://api.app-backend.example/plat/v3/adplan/backfill/list"
    /*
         *
         * ADPLAN_BACKFILL_ADD : 达人视频提交信息添加
        *
        * */
    const val ADPLAN_BACKFILL_ADD  = "https://api.app-backend.example/plat/v3/adplan/backfill/add"

    /*
    *
    * ADPLAN_PUBLISH_ASSET : 投放广告提交设备
   *
   * */
    const val ADPLAN_PUBLISH_ASSET  = "https://api.app-backend.example/plat/v3/adplan/publish/asset"

    /**
     * One of only two constants under /plat/v1/app/, the other being APP_UPDATE just below. The
     * last segment, trialMgr, is camel-cased, and that casing is part of the path the server
     * receives. Unlike most neighbours it has no descriptive block comment, so its purpose has to
     * be read from the code that uses it.
     */
    const val APP_TRIALMGR  = "https://api.app-backend.example/plat/v1/app/trialMgr"

    /**
     * Shares the /plat/v1/app/ prefix with APP_TRIALMGR. It is a plain absolute URL with no query
     * parameters, so any version or build information a request needs must be attached by the
     * caller. This object does not provide it.
     */
    const val APP_UPDATE  = "https://api.app-backend.example/plat/v1/app/update"

    /**
     * Despite the USER_ prefix in its name, this path is /plat/v2/platform/unbind, not /user/. The
     * same holds for USER_BIND_CHANNELS (/v2/platform/bind/list) and USER_TALENT_CERTIFY
     * (/v2/platform/talent/certify). Grouping constants by name prefix therefore does not group
     * them by server resource. It sits directly on the platform segment, while related v2 platform
     * routes add a further level, such as bind/info or auth/check.
     */
    const val USER_CHANNEL_UNBIND = "https://api.app-backend.example/plat/v2/platform/unbind"
    /**
     * A single-segment user route (/plat/v1/user/mine) with no action suffix, unlike USER_BASE
     * (/user/base) or USER_EDIT (/user/edit). It is placed between two platform endpoints even
     * though its path is under user, so the order of constants in this object does not follow path
     * grouping.
     */
    const val USER_MINE = "https://api.app-backend.example/plat/v1/user/mine"

    /**
     * The only platform endpoint in this object under /plat/v1/. The other platform routes use v2,
     * such as auth/check, bind/list and unbind, or v3, such as dy/shareid. Copying the v2 prefix
     * from a neighbouring constant when adding a related route would therefore not reproduce this
     * one's version. The path ends in profile/save, so the action is the last segment rather than
     * a camel-cased suffix.
     */
    const val USER_CHANNEL_PROFILE = "https://api.app-backend.example/plat/v1/platform/profile/save"

    /*
     *
     * AUTH_RAPID_AUTH : usermac 一键登陆
    *
    *
    * */
    const val AUTH_RAPID_AUTH  = "https://api.app-backend.example/plat/v1/auth/rapidAuth"
    /*
     *
     * 上传音频文件
    *
    *
    * */
    const val ADPLAN_ASSET = "https://api.app-backend.example/plat/v1/upload/adplan/asset"


    /*
     *
     *  创建绑卡信息
     *
     *
     * */
    const val USER_BANK_CREATE = "https://api.app-backend.example/plat/v1/userbank/create"


    /*
     *
     *  提现绑卡信息
     *
     *
     * */
    const val USER_BANK_INFO = "https://api.app-backend.example/plat/v1/userbank/info"

    /*
    *
    *  哪吒设备上报地址
    *
    *
    * */
    const val USER_DGMODEL_INFO = "https://api.app-backend.example/plat/v1/dgmodel/info"
    /*
    *
    * 哪吒密钥返回地址
   *
   *
   * */
    const val USER_DGMODEL_ASRKEY = "https://api.app-backend.example/plat/v1/dgmodel/asrKey"

    // 邀请的团队信息
    /*
    *
    * 奖金排行榜
    *
    *
    * */
    const val RANK_V3_INVITE = "https://api.app-backend.example/plat/v3/rank/invite"

    // 收益排行榜
    const val RANK_V3_INCOME =  "https://api.app-backend.example/plat/v3/rank/income"

    // 提现排行榜
    const val RANK_V3_CASHOUT =  "https://api.app-backend.example/plat/v3/rank/cashout"

    // 总排榜
    const val RANK_V3_GENERAL =  "https://api.app-backend.example/plat/v3/rank/general"

    // 品牌信息
    const val ADPLAN_BRAND_INFO =  "https://api.app-backend.example/plat/v3/adplan/brand/info"



    /**
     * A v3 ad-center route under /plat/v3/adplan/filter/cfg. It is a different path from
     * ADPALN_SEARCH_CONFIG (/plat/v1/adplan/search/config), both in version and in its last two
     * segments. The two strings cannot be swapped by editing only the version segment. It sits
     * among the v3 adplan constants such as ADPLAN_BRAND_INFO just above.
     */
    const val ADPLAN_FILTER_CFG =  "https://api.app-backend.example/plat/v3/adplan/filter/cfg"

    /*
    *
    *  获取已关聯的渠道信息
    *
    *
    * */
    const val PLATFORM_BIND_INFO =  "https://api.app-backend.example/plat/v2/platform/bind/info"

    /*
    *
    *  保存达人标签
    *
    *
    * */
    const val PLATFORM_TAGS_EDIT =  "https://api.app-backend.example/plat/v2/platform/tags/edit"
    /*
    *
    *  查询所有达人标签
    *
    *
    * */
    const val PLATFORM_TAGS_LIST =  "https://api.app-backend.example/plat/v2/platform/tags/list"


    /**
     * Pairs by path with ADPLAN_USER_CREATIVE_ADD: both sit under /plat/v3/adplan/usercreative/
     * and differ only in the last segment, list versus add. The segment is the lower-case word
     * usercreative, with no separator. Keeping the two in step matters if that prefix ever
     * changes.
     */
    const val ADPLAN_USER_CREATIVE_LIST =  "https://api.app-backend.example/plat/v3/adplan/usercreative/list"

    /**
     * Shares the /plat/v3/adplan/user/ prefix with ADPLAN_ORDER_USER_LIST (/user/list) and
     * ADPLAN_USER_ORDER (/user/order). Note that ADPLAN_USER_LIST points at
     * /plat/v1/adplan/user/list while ADPLAN_ORDER_USER_LIST points at /plat/v3/adplan/user/list.
     * The same path tail thus exists under two versions with similar constant names. Check the
     * version segment, not just the identifier, when choosing which one to call.
     */
    const val ADPLAN_ORDER_USER_REDS =  "https://api.app-backend.example/plat/v3/adplan/user/reds"


}
