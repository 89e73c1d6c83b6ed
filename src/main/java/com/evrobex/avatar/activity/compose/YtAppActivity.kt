/*
 * Hosts a Compose UI: on creation it sets the content to YtAppNavHost wrapped in YtAppTheme, so
 * the navigation host renders inside the theme.
 */
package com.evrobex.avatar.activity.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.evrobex.avatar.ui.nav.YtAppNavHost
import com.evrobex.avatar.ui.theme.YtAppTheme

class YtAppActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YtAppTheme {
                YtAppNavHost()
            }
        }
    }
}
