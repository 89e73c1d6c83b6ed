/*
 * Holds fixed Compose colors; Theme.kt builds its dark scheme from the 80 set and its light scheme
 * from the 40 set.
 */
package com.evrobex.avatar.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)


// 自定义颜色
val Green_66c23b = Color(0xff66c23b)
val White000000Rate15 = Color(0x26000000)
