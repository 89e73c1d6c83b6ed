/*
 * Draws a task detail screen in Compose: a full-size white box holds a top-aligned column. The
 * column first places a spacer as tall as the status bar, so the rest starts below it in an
 * edge-to-edge window. Below that is a red-backed row holding a CircleImage. The status bar height
 * is read from the window insets in pixels and converted to dp with the current density.
 */
package com.evrobex.avatar.ui.page.task

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.evrobex.avatar.ui.component.CircleImage

/**
 * When the caller passes no controller, it defaults to a new rememberNavController(), so the page
 * can be composed without one being supplied.
 */
@Composable
fun TaskDetailPage(controller: NavController = rememberNavController()) {
    //容器
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        //主体
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            Arrangement.Top,
            Alignment.Start
        ) {
            //留出沉浸式菜单距离
            val height = LocalDensity.current.run { WindowInsets.statusBars.getTop(this).toDp() }
            // The inset comes back in pixels and toDp() divides by density, e.g. 72 px at density
            // 3.0 gives 24.dp; with no status bar inset the spacer is zero high.
            Spacer(modifier = Modifier
                .height(height)
                .fillMaxWidth())
            //边距
            val padding_bord_horizontal = 15.dp
            // Padding comes after background, so the red fills the full row width and only the
            // content is inset, 15.dp at the start and 12.dp at the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.Red)
                    .padding(start = padding_bord_horizontal, end = 12.dp),
                Arrangement.Start, Alignment.Top
            ) {
                // CircleImage uses its default arguments, and the row's Alignment.Top keeps it at
                // the row's top edge.
                CircleImage()
            }
        }
    }
}
