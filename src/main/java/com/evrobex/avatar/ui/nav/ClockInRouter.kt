/*
 * Holds the route strings that YtAppNavHost registers as navigation destinations.
 */
package com.evrobex.avatar.ui.nav

/**
 * App 页面路由
 */
object ClockInRouter {

    const val TASK_DETAIL: String = "taskDetail"

    const val COMM_IMAGE_PREVIEW: String = "commImagePreview"

}
