/*
 * Lists full request addresses, each made by appending a method name to a root from GameApiJoint
 * or BambooApiJoint. For example, GAME_AUTH_LOGIN is the "auth/" root plus "login", and
 * BAMBOO_CODE_SEND is the "code/" root plus "send". Every name starting with BAMBOO_ uses an
 * account-service root, and every other name uses a game-platform root. Some method names carry an
 * inner slash, such as "follow/list" or "mission/prize", so one constant can reach two levels
 * below its root. Only MINE_INFO_V2 goes through the v2 mine root.
 */
package com.ralrenex.common.constants.api

/**
 * Every entry is a const val built only from other const val strings, so each is a constant
 * expression usable in annotations and when branches. Renaming a root segment in GameApiJoint
 * moves every entry built on it at once; for example, changing "mine/" would shift MINE_INFO,
 * MINE_SIGN, MINE_MISSION, MINE_RING_LIST and the other mine entries together. GAME_START, traced
 * through, is the base address, then "plat/v1/", then "game/", then "start".
 */
object NetConstant {

    /**
     * 授权登录接口
     */
    const val GAME_AUTH_LOGIN = GameApiJoint.URL_AUTH + "login"

    /**
     * 主页初始化接口
     */
    const val GAME_HOME_INIT = GameApiJoint.URL_HOME + "init"

    /**
     * 登陆码登录
     */
    const val BAMBOO_LOGIN_CHECK = BambooApiJoint.URL_LOGIN + "check"

    /**
     * 获取游客接口
     */
    const val BAMBOO_LOGIN_VISITOR = BambooApiJoint.URL_LOGIN + "visitor"

    /**
     * 获取手机号游客接口
     */
    const val BAMBOO_LOGIN_VISITORMOBILE = BambooApiJoint.URL_LOGIN + "visitorMobile"

    /**
     * 短信验证码发送
     */
    const val BAMBOO_CODE_SEND = BambooApiJoint.URL_CODE + "send"

    /**
     * 第三方APP实名认证服务接口
     */
    const val BAMBOO_REAL_AUTH = BambooApiJoint.URL_USER + "realauth"

    /**
     * 获取应用的游戏详情
     */
    const val GAME_INFO = GameApiJoint.URL_GAME + "info"

    /**
     * 游戏状态上报
     */
    const val GAME_TRACE = GameApiJoint.URL_GAME + "trace"

    /**
     * 游戏开始
     */
    const val GAME_START = GameApiJoint.URL_GAME + "start"

    /**
     * 游戏分数
     */
    const val GAME_SCORE = GameApiJoint.URL_GAME + "score"

    /**
     * 游戏结束
     */
    const val GAME_END = GameApiJoint.URL_GAME + "end"

    /**
     * 随机 PK
     */
    const val PK_RAND = GameApiJoint.URL_PK + "rand"

    /**
     * 发起 点对点 PK
     */
    const val PK_RAND_CUSTOMIZE = GameApiJoint.URL_PK + "rand/customize"

    /**
     * 查看带报告的pk记录
     */
    const val PK_REPORT_LIST = GameApiJoint.URL_PK + "reportList"

    /**
     * 获取投喂红点数据
     */
    const val PK_REVENGERED = GameApiJoint.URL_PK + "revengeRed"

    /**
     * 获取投喂列表数据
     */
    const val PK_REVENGELIST = GameApiJoint.URL_PK + "revengeList"

    /**
     * 点击切磋按钮（取消看投喂数据）
     */
    const val PK_REVENGECANCEL = GameApiJoint.URL_PK + "revengeCancel"

    /**
     * 上传  token  获取
     */
    const val UPLOAD_TOKEN = GameApiJoint.URL_UPLOAD + "token"

    /**
     * 游玩列表
     */
    const val GAME_PLAY_LIST = GameApiJoint.URL_HOME + "playlist"

    /**
     * 首页数据
     */
    const val GAME_HOME_INFO = GameApiJoint.URL_HOME + "info"

    /**
     * home游戏列表
     */
    const val HOME_GAME_LIST = GameApiJoint.URL_HOME + "list"

    /**
     * 日报
     */
    const val HOME_DAILY_REPORT = GameApiJoint.URL_HOME + "dailyReport"

    /**
     * home 游戏 tag
     */
    const val HOME_LIST_TAG = GameApiJoint.URL_HOME + "game/tag"

    /**
     * home tag 列表
     */
    const val HOME_TAG_LIST = GameApiJoint.URL_HOME + "tag/list"

    /**
     * home 广告中列表
     */
    const val HOME_ADV_LIST = GameApiJoint.URL_HOME + "adv/list"

    /**
     * rank user （用户等级）
     */
    const val RANK_USER = GameApiJoint.URL_RANK + "user"

    /**
     * rank 游戏
     */
    const val RANK_GAME = GameApiJoint.URL_RANK + "game"

    /**
     * rank 经典
     */
    const val RANK_HOT = GameApiJoint.URL_HOME + "list"

    /**
     * rank 趣玩
     */
    const val RANK_PLAY = GameApiJoint.URL_HOME + "list"

    /**
     * 年龄验证
     */
    const val APP_ID_AUTH = GameApiJoint.URL_ID + "auth"

    /**
     * 游戏动态发布
     */
    const val FEED_PUB = GameApiJoint.URL_FEED + "pub"

    /**
     * 游戏动态删除
     */
    const val FEED_DEL = GameApiJoint.URL_FEED + "del"

    /**
     * 游戏动态关注列表
     */
    const val FEED_FOLLOW_LIST = GameApiJoint.URL_FEED + "follow/list"

    /**
     * 游戏动态类型列表
     */
    const val FEED_TYPE_LIST = GameApiJoint.URL_FEED + "type/list"

    /**
     * 游戏动态游戏列表
     */
    const val FEED_GAME_LIST = GameApiJoint.URL_FEED + "game/list"

    /**
     * 游戏动态大厅列表
     */
    const val FEED_HOME_LIST = GameApiJoint.URL_FEED + "home/list"

    /**
     * 游戏动态操作 [点赞|收藏]
     */
    const val FEED_OPT = GameApiJoint.URL_FEED + "opt"

    /**
     * 游戏动态详情
     */
    const val FEED_DETAIL = GameApiJoint.URL_FEED + "detail"

    /**
     * 动态回复列表
     */
    const val COMMENT_REPLY_LIST = GameApiJoint.URL_COMMENT + "reply/list"

    /**
     * 动态回复发布
     */
    const val COMMENT_PUB = GameApiJoint.URL_COMMENT + "pub"

    /**
     *动态回复删除
     */
    const val COMMENT_DEL = GameApiJoint.URL_COMMENT + "del"

    /**
     * 动态回复批量
     */
    const val COMMENT_BATCH = GameApiJoint.URL_COMMENT + "batch"

    /**
     * 获取列表
     */
    const val COMMENT_LIST = GameApiJoint.URL_COMMENT + "list"

    /**
     * 获取关注列表
     */
    const val RELATION_FOLLOW_LIST = GameApiJoint.URL_RELATION + "follow/list"

    /**
     * 获取粉丝列表
     */
    const val RELATION_FANS_LIST = GameApiJoint.URL_RELATION + "fans/list"

    /**
     * 关注
     */
    const val RELATION_FOLLOW = GameApiJoint.URL_RELATION + "follow"
    /**
     * 取消关注
     */
    const val RELATION_UNFOLLOW = GameApiJoint.URL_RELATION + "unfollow"

    /**
     * mark消息分类 feeds
     */
    const val MINE_MARK_FEEDS = GameApiJoint.URL_MINE + "markFeeds"

    /**
     * mine用户动态 feeds
     */
    const val MINE_FEEDS = GameApiJoint.URL_MINE + "mineFeeds"

    /**
     * do mark消息分类 feed删除
     */
    const val MINE_MARK_FEED_DEL = GameApiJoint.URL_MINE + "markFeedDel"

    /**
     * 获取mine用户数据（游玩时长  积分  业务数据  粉丝数 关注数 等）
     */
    const val MINE_INFO = GameApiJoint.URL_MINE + "info"

    /**
     * 获取mine用户数据V2
     */
    const val MINE_INFO_V2 = GameApiJoint.URL_MINE_V2 + "info"

    /**
     * 用户签到
     */
    const val MINE_SIGN = GameApiJoint.URL_MINE + "sign"

    /**
     * 用户信息
     */
    const val PROFILE_INFO = GameApiJoint.URL_PROFILE + "info"

    /**
     * 昵称修改
     */
    const val MINE_CHANGE_NICKNAME = GameApiJoint.URL_MINE + "changeNickname"

    /**
     * 获取排名
     */
    const val SHARE_RANK = GameApiJoint.URL_SHARE + "rank"

    /**
     * 搜索
     */
    const val SEARCH_GAME = GameApiJoint.URL_SEARCH + "game"
    /**
     * Shares the "search/" root with SEARCH_GAME and differs only in its last segment, "user"
     * instead of "game"; the doc comment above belongs to SEARCH_GAME. Method names never start
     * with a slash, because each root already ends with one.
     */
    const val SEARCH_USER = GameApiJoint.URL_SEARCH + "user"

    /**
     * 返回举报类型
     */
    const val REPORT_TYPE_LIST = GameApiJoint.URL_REPORT + "typeList"

    /**
     *  举报
     */
    const val REPORT_REPORT = GameApiJoint.URL_REPORT + "report"

    /**
     *  任务
     */
    const val MINE_MISSION = GameApiJoint.URL_MINE + "mission"

    /**
     *  领取任务奖励
     */
    const val MINE_MISSION_PRIZE = GameApiJoint.URL_MINE + "mission/prize"

    /**
     *  创建分享图
     */
    const val SHARE_GAME_SCORE = GameApiJoint.URL_SHARE + "game/score/create"

    /**
     *  修改city
     */
    const val MINE_CHANGE_CITY = GameApiJoint.URL_MINE + "changeCity"

    /**
     *  升级配置
     */
    const val APP_UPDATE = GameApiJoint.URL_APP + "update"

    /**
     * 商城数据
     */
    const val MALL_INFO = GameApiJoint.URL_MALL + "info"

    /**
     * 商城道具
     */
    const val MALL_ITEM = GameApiJoint.URL_MALL + "item"

    /**
     *  商城 hz 兑换 挂环
     */
    const val MALL_IMAGE_BUY = GameApiJoint.URL_MALL + "image/buy"

    /**
     *  商城 装备 挂环
     */
    const val MALL_IMAGE_USE = GameApiJoint.URL_MALL + "image/use"

    /**
     *  商城 挂环 详情
     */
    const val MALL_IMAGE_INFO = GameApiJoint.URL_MALL + "image/info"

    /**
     *  获取编号虚拟货币兑换实物配置列表
     */
    const val MALL_EXCHANGE = GameApiJoint.URL_MALL + "exchange"

    /**
     *  兑换实物
     */
    const val MALL_ORDERS = GameApiJoint.URL_MALL + "orders"

    /**
     *  用户挂环列表
     */
    const val MINE_RING_LIST = GameApiJoint.URL_MINE + "ring/list"

    /**
     *  泳圈推广的游戏列表
     */
    const val AD_APP_LIST = GameApiJoint.URL_AD + "app/list"

    /**
     *  泳圈 游戏列表
     */
    const val AD_LIST = GameApiJoint.URL_AD + "list"

    /**
     *  app闪屏图片
     */
    const val APP_SHINE_PICS = GameApiJoint.URL_APP + "shinePics"

    /**
     *  app年龄验证配置接口
     */
    const val APP_YOUNG_CFG = GameApiJoint.URL_APP + "youngCfg"

}
