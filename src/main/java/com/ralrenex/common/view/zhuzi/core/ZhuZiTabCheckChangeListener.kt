/*
 * Callback contract for ZhuZiTabLayout's tab check and uncheck notifications.
 */
package com.ralrenex.common.view.zhuzi.core

import com.google.android.material.tabs.TabLayout

interface ZhuZiTabCheckChangeListener {
    fun onCheck(tab: TabLayout.Tab)
    fun onUnCheck(tab: TabLayout.Tab)
}
