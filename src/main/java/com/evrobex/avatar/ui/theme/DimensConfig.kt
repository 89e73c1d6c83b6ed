/*
 * Keeps shared dp spacing and height constants in one object so that screens read them from one
 * place.
 */
package com.evrobex.avatar.ui.theme

import androidx.compose.ui.unit.dp

object DimensConfig {
    val screenPaddingStart = 15.dp
    val screenPaddingEnd = 15.dp

    val screenMarginStart = 15.dp
    val screenMarginEnd = 15.dp


    val viewPaddingStart = 8.dp

    val homeTabHeight = 70.dp

}
