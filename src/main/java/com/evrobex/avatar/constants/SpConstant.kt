/*
 * Collects the key names for locally stored settings and flags, each as a compile-time string so
 * that every reader and writer of a setting uses the same spelling. Changing a value here leaves
 * any data already saved under the old key unreachable.
 */
package com.evrobex.avatar.constants

object SpConstant {
    /**
     * 首次打开APP
     */
    const val FIRST_OPEN_APP: String = "firstOpenApp"

    /**
     *开启日志
     */

    const val OPEN_LOCAL_LOG = "openLocalLog"

    /**
     * 第三方登录绑定手机号后的信息缓存
     */
    const val BIND_PLAT_INFO = "bindPlatInfo"


    const val DB_CHAT_EXP_COUNT = "chatExpCount"
    const val DB_AVATAR_EXP_COUNT = "avatarExpCount"

    const val DB_TASK_MALL_TIP = "taskMallTip"

    const val DB_POS_TIP_INIT = "posTipInit"

    const val OPEN_ID = "openId"
    const val PLAT_TOKEN = "platToken"


    const val SWITCH_SEX: String = "switchSex"

    const val USER_CITY_ID = "userCityId"//用户当前城市区划Code

    const val SWITCH_LOCK: String = "switchLock" //形象解锁

    /*用户是否显示零撸计划*/
    const val USER_SHOW_ZERO_APPLY = "userShowZeroApply"

    /**
     * These two are not full keys: each is combined with an avatar id, giving one key per avatar.
     * Because the two prefixes differ, the mute flag and the volume for the same id never collide.
     */
    const val CHAT_ROBOT_MUTED_PREFIX = "chatRobotMuted"//临时对话形象静音前缀（需结合形象id+PreFix=key）
    const val CHAT_ROBOT_VOICE_PREFIX = "chatRobotVoice"//临时对话形象音量设置前缀（需结合形象id+PreFix=key）

    /**
     * 应用最后一次弹出更新弹窗
     */
    const val LAST_SHOW_UPDATE_DIALOG = "lastShowUpdateDialog"

    /**
     * 取消订阅前缀
     */
    const val UNSUBSCRIBE_PREFIX = "unsubscribePrefix"

    /**
     * 开发者模式
     */
    const val DEVELOPER_MODE = "developerMode"

    //用户是否开启邀请码
    const val USER_SHOW_INVITE_CODE = "userShowInviteCode"
}
