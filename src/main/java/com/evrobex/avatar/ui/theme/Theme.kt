/*
 * Wraps content in a MaterialTheme whose color scheme follows the system dark setting and, on
 * Android 12 and later, the dynamic system colors. It also makes the status bar transparent and
 * lets content draw behind the system bars, so screens must handle insets themselves.
 */
package com.evrobex.avatar.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun YtAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // The first matching branch wins: dynamic color when it is requested and supported, otherwise
    // the fixed scheme. For example, dynamicColor=false with darkTheme=true gives DarkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }





    val view = LocalView.current
    // The window setup is skipped in edit mode, where the view is rendered by a tool preview and
    // not inside a running Activity.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so these window settings are
        // applied again each time.
        SideEffect {
            // This requires the view's context to be the Activity itself, or the cast throws.
            val window = (view.context as Activity).window
            window.statusBarColor = Color.Transparent.toArgb()

           // With decor fitting turned off, content is laid out behind the status and navigation
           // bars.
           WindowCompat.setDecorFitsSystemWindows(window,false)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
