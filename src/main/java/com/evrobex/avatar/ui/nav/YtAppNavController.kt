/*
 * Builds the app's navigation graph around one remembered NavController, which is handed to the
 * page on each destination; the start route defaults to the task detail route.
 */
package com.evrobex.avatar.ui.nav

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrobex.avatar.ui.page.task.TaskDetailPage

/**
 * App 页面管理器
 */
@Composable
fun YtAppNavHost(startDestination: String = ClockInRouter.TASK_DETAIL) {
    val controller = rememberNavController()
    // Each route string must be registered here before the controller can navigate to it.
    NavHost(navController = controller, startDestination = startDestination) {
        composable(route = ClockInRouter.TASK_DETAIL) {
          TaskDetailPage(controller)
        }
        composable(route = ClockInRouter.COMM_IMAGE_PREVIEW) {
          TaskDetailPage(controller)
        }

    }
}
