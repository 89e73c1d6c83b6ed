/*
 * Lists push platforms, each given a constructor code from 2000 to 2006 that is not kept as a
 * property.
 */
package com.evrobex.avatar.sdk.tencent.push.enum_

/**
 * 推送平台
 */
enum class PushPlatform(code: Int) {

    XiaoMi(2000),
    HuaWei(2001),
    FCM(2002),
    Meizu(2003),
    Oppo(2004),
    Vivo(2005),
    Honor(2006);
}
