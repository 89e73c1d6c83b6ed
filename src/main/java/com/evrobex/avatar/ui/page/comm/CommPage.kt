/*
 * Draws a full-screen white page whose content starts just below the system status bar. A spacer
 * sized from the status bar inset pushes a red header row down, and that row holds a CircleImage.
 * The controller parameter defaults to a freshly remembered one, so the preview can call the page
 * with no arguments.
 */
package com.evrobex.avatar.ui.page.comm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.evrobex.avatar.ui.component.CircleImage

@Composable
fun CommPage(
    controller: NavController = rememberNavController(),
) {

    Box(modifier = Modifier.fillMaxSize().background(Color.White), contentAlignment = Alignment.TopStart) {
        Column (modifier = Modifier.fillMaxWidth().wrapContentHeight(),verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start){

            // 状态栏高度占位
            val density = LocalDensity.current
            // getTop gives pixels and toDp divides by the density, so 72 px at density 3.0 becomes
            // 24 dp.
            val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
            // Reserves that height at the top of the column, so the header row starts below the
            // status bar.
            Spacer(modifier = Modifier.height(statusBarHeight).fillMaxWidth() )
            //标题
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.Red).padding(start = 15.dp, end = 12.dp),verticalAlignment = Alignment.Top,horizontalArrangement = Arrangement.Start) {
               // The row's start padding of 15 dp sets how far the image sits from the left edge.
               CircleImage()

            }

        }
    }

}

/**
 * Renders CommPage with its default controller, because no NavHost supplies one in the preview.
 */
@Preview
@Composable
fun CommPagePreview(){
    CommPage()
}
