/*
 * Sets the QR-code hint text on BindPlatStep1Activity for one of two platforms; both functions
 * write the same tvQrDesc, so whichever runs last decides the text shown.
 */
package com.evrobex.avatar.iview.task

import com.evrobex.avatar.activity.task.BindPlatStep1Activity

/******************************************************* 
 * 界面展示， 只负责绘制界面，不负责逻辑
********************************************************/
interface BindPlatStep1IView{
    /**
     * 抖音界面
     */
    fun BindPlatStep1Activity.showDyView(){
        mBindView.tvQrDesc.text = "前往抖音，扫描二维码，进行授权"
    }

    /**
     * 快手页面
     */
    fun BindPlatStep1Activity.showKsView(){
        mBindView.tvQrDesc.text = "前往快手，扫描二维码，进行授权"
    }
}
