/*
 * Draws a fixed light-grey 40dp circle as an avatar placeholder and takes no parameters.
 */
package com.evrobex.avatar.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 圆形头像占位：40dp 的浅灰圆
 */
@Composable
fun CircleImage() {
    // clip comes before background so the fill is painted only inside the circle; swapped, it
    // would paint a grey square.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(Color(0xFFF1F2F6))
    )
}
