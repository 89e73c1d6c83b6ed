package com.evrobex.avatar.jobs

import org.junit.Assert.assertTrue
import com.evrobex.avatar.util.manager.UserManager
import org.junit.Test

/** Issue 9: start, login, guide, main tabs. */
class StartJobsTest : JobTest() {
    /** S1: the launcher shows its progress and opens MainActivity. */
    @Test
    fun appStartsAndOpensMain() {
        val main = launchApp()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("首页", "商城", "进度", "消息", "我的")))
    }

    /** S5: SMS-code login stores the logged-in user. */
    @Test
    fun smsLoginStoresTheUser() {
        val after = loginBySms(launchApp())
        assertTrue(after.javaClass.simpleName, UserManager.getInstance().isLogin())
        assertTrue(UserManager.getInstance().uid, UserManager.getInstance().uid == "100001")
    }
}
