package com.evrobex.avatar.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,

        /*
            注意字体大小和行高之间的关系。
            假设你有一段文字。你想让它占三行。使用此方程式：
            字体大小 * 1.5 * 行数 = 框的高度
            这使得你的总空间是正在使用的空间的50%。 此额外空间称为 leading。
            例如，如果文字是 32sp，要让它占3行，则高度应为32 * 1.5 * 3 = 144sp。
            如果只有两行，则应为32 * 1.5 * 2 = 96sp。
        */
        lineHeight = 24.sp
    )
)
