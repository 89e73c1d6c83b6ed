/*
 * Adds to BaseFragment one helper that styles the status bar through ImmersionBar: dark or light
 * font, a given colour, a white navigation bar, and not full screen.
 */
package com.evrobex.avatar.fragment.base

import com.gyf.immersionbar.ImmersionBar

abstract class BaseTabFragment : BaseFragment() {

    /**
     * 设置状态栏样式
     * @param isDarkFont 黑色浅色
     * @param id 状态栏颜色
     */
    fun setImmersionBar(isDarkFont: Boolean, id: Int) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont) //false白字，true黑字
            .statusBarColor(id)
            .navigationBarColor(android.R.color.white)
            .fullScreen(false) //是否全屏
            .init()
    }

}
