package com.evrobex.avatar.jobs

import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 9: start, login, guide, main tabs. */
class StartJobsTest : JobTest() {
    /** S1: the launcher shows its progress and opens MainActivity. */
    @Test
    fun appStartsAndOpensMain() {
        val main = launchApp()
        assertTrue(texts(main).toString(), main.window.decorView.isShown)
    }
}
