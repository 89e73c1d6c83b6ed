/*
 * Holds the string keys that sending and receiving screens use to put and read Intent extras, with
 * one nested object per destination screen. Each value is a Kotlin const, so it is inlined at
 * every use site, and both sides must refer to the same string for a lookup to match. Key strings
 * repeat across objects (for example "iData", "data", "isStart"), which works because a key only
 * has to be distinct inside one Intent's extras.
 */
package com.evrobex.avatar.constants

/**
 * <pre>
 *     desc  : Activity传参使用
 * </pre>
 */
object IntentConstant {

    /**
     * 任务列表相关
     */
    object TaskList {
        const val I_CNAME = "cname"
        const val I_CID = "cid"      //任务分类ID
    }

    object TaskDetail{
        /**
         * The constant name and its string differ: the extra is stored under "tid", so any code
         * reading it with a literal must use "tid".
         */
        const val I_ADID = "tid"
    }

    object TaskHotList{
        const val I_CID = "cid"      //分类id
    }

    object Withdraw{
        const val I_LEFT_AMOUNT = "amount"      //剩余提现额度
    }

    /**
     * NormalWebapp and TaskGuide declare the same three strings, so an Intent built with either
     * object's keys can be read with the other's.
     */
    object NormalWebapp {
        const val I_HIDE_BAR = "hideBar"
        const val I_URL = "url"
        const val I_TITLE = "title"
    }

    object TaskGuide {
        const val I_HIDE_BAR = "hideBar"
        const val I_URL = "url"
        const val I_TITLE = "title"
    }

    object DataAssetDetail {
        const val I_DATA = "data"
        const val I_ = "data"
    }

    object BindCardDesc {
        const val I_DATA = "data"
        const val I_MONEY = "money"
    }

    object DataAssetGroup {
        const val I_PROXIER_AMOUNT = "proxierAmount"
        const val I_DATA = "data"
    }

    object DataCardDetail {
        const val I_COUNT = "count"
    }

    object DataAssetBoxDetail {
        const val I_DATA = "data"
    }

    object DataShopBoxDetail {
        const val I_DATA = "data"
    }

    object AgentIndetity {
        const val I_USER_BASE = "userBase"
        const val I_USER_MINE = "userMine"
    }

    object BindPlatStep1 {
        const val I_BIND_PLAT = "bindPlat"
        const val I_PLAT_KS = "ks"
        const val I_PLAT_DY = "dy"
        const val I_BIND_DATA = "bindPlatData"
    }

    object VideoStep1 {
        const val I_TASK_INFO = "taskInfo"
    }

    object VideoStep2 {
        const val I_TASK_INFO = "taskInfo"
        /**
         * The string "taskInfo" is the same as VideoStep1's, so a task info extra forwarded from
         * the first step stays readable here under the same key.
         */
        const val I_DATA = "VideoStep2"
    }

    object AddressEdit {
        const val I_DATA = "MallAddress"
    }

    object MallAddressList {
        const val I_DATA = "MallAddressList"
        const val I_TYPE = "isFromMall"
    }

    object MallDetil {
        const val I_PID = "pid"
    }

    object MallV2Detail {
        const val I_PID = "pid"
    }

    object PayWeb {
        /**
         * PayWeb, MallOrderDetail and TaskPositionCity all use "iData", so they collide only if
         * one Intent is filled for two of these screens at once.
         */
        const val I_DATA = "iData"
        const val I_SOURCE = "iSource"
        const val SOURCE_BUY_MEMBER_CENTER = "sourceMemberCenter"
    }

    object MallOrderDetail {
        const val I_DATA = "iData"
    }

    /**
     * MallPaySucc, CoinDetail, CoinOrderCheck and ExpressLog share "iOrderId", so one order id
     * extra can be passed between these screens unchanged.
     */
    object MallPaySucc {
        const val I_ORDER_ID = "iOrderId"
    }

    object CoinDetail {
        const val I_ORDER_ID = "iOrderId"
    }

    object CoinOrderCheck {
        const val I_ORDER_ID = "iOrderId"
    }

    /**
     * I_START is "isStart" here and in GenderGuide and TagGuide, so the same flag reads the same
     * way on all three guide screens.
     */
    object BirthdayGuide{
        //0=女 1=男
        const val I_GENDER = "gender"
        //是否直接跳转首页
        const val I_START = "isStart"
    }

    object ExpressLog{
        const val I_ORDER_ID = "iOrderId"
    }

    object DataShopList{
        const val I_SOURCE = "source"
        const val SOURCE_MALL = "sourceMall"
        const val SOURCE_CHAT = "sourceChat"
    }
    object GenderGuide{
        //是否直接跳转首页
        const val I_START = "isStart"
    }
    object TagGuide{
        //是否直接跳转首页
        const val I_START = "isStart"
    }
    object ChatAvatar{
        const val I_TOPIC_ID = "mTopicId"
        const val I_CHATID = "initChatId"
        const val I_INIT_INPUT = "initInput"
        const val I_INIT_TITLE = "initTitle"
        const val I_INIT_TXT = "initTxt"
    }
    object VideoPlay{
        const val I_VIDEO_PATH = "videoPath"
        const val I_VIDEO_URL = "videoUrl"
    }
    object PlatDetailDy{
        const val I_DATA = "mData"
        const val I_SOURCE = "isource"
        const val SOURCE_CREATED = "sourceCreated"
    }
    object RealName{
        const val I_ID = "mId"
        const val I_NAME = "mName"
        const val I_SOURCE = "mSource"
        /**
         * SOURCE_ACCOUNT and SOURCE_BIND are numeric text, so they must be stored and compared as
         * String, and an Int 1 or 2 would not equal them.
         */
        const val SOURCE_ACCOUNT = "1"
        const val SOURCE_BIND = "2"
    }
    object WithdrawV2{
        const val I_AMOUNT = "mAmount"
    }
    object ImageExpand{
        const val I_URL = "iImageUrl"
    }
    object UserMember{
        const val I_ID = "iId"
        const val I_TYPE = "iType"
    }
    object CancelFreeze{
        const val I_FROZEN = "iFrozenMoney"
        const val I_TYPE = "iType"
    }
    object ShareApp{
        const val I_INVITE_CODE = "iInviteCode"
    }
    object TaskPositionCity{
        const val I_DATA = "iData"
    }

    object MessageChat{
        const val I_UID = "iUid"
        const val I_NAME = "iName"
    }

    object Main{
        const val I_SCHEME = "iScheme"
        const val  I_FROM_NOTIFICATION= "iFromNotification"
    }

    object MallTypeList{
        const val I_CATID = "iCatId"
    }

    object MobileLoginTwo{
        const val I_PHONE = "iPhone"
        const val I_START_TIME = "iStartTime"
    }

    object RedBagOpenPage{
        /**
         * RedBagOpenPage and TaskV2Detail use "iadId", unlike TaskDetail's "tid", so an id passed
         * to one of the first two is not found under TaskDetail's key.
         */
        const val I_ADID = "iadId"
    }

    object TaskV2Detail{
        const val I_ADID = "iadId"
    }

    object TaskV2Search{
        const val I_HINT_STR = "iSearchStr"
    }

    object TaskV2OrderDetail{
        const val I_AUID = "iAuId"
    }

    object TaskV2Submit{
        const val I_AUID = "iAuId"
        const val I_COUNT = "iCount"
        const val I_CREATIVE_TYPE = "iCreativeType"
    }

    object PlatAccountHome{
        const val I_PLATFORM_ID = "iUPlatformId"
    }

    object PlatformAuthGuide{
        const val I_TITLE = "iTitle"
        const val I_TYPE = "iType"
        const val TYPE_SCAN_KS_QRCODE = "typeScanKsQrcode"
        const val TYPE_COPY_KS_HOME = "typeCopyKsHome"
        const val TYPE_COPY_DY_HOME = "typeCopyDyHome"
        const val TYPE_COPY_SPH_HOME = "typeCopySphHome"
        const val TYPE_COPY_XHS_HOME = "typeCopyXhsHome"
    }

    object TaskV2SearchStep2{
        const val I_SEARCH_STR = "iSearchStr"
    }

    object TaskV2BackFill{
        /**
         * Lookup is case-sensitive, so "iAuid" here is a different key from "iAuId" in
         * TaskV2OrderDetail and TaskV2Submit.
         */
        const val I_AUID = "iAuid"
    }

    object TaskMediaPreview{
        const val I_TITLE = "ititle"
        const val I_LIST = "iList"
    }

    object UserPlatfrom{
        const val I_USER_PLATFROM_ID = "iUserPlatfromId"
    }

}
