/*
 * Sets an activity's Compose content to the ImageExpand composable, which is declared here as a
 * top-level function taking no arguments.
 */
package com.evrobex.avatar.activity.compose.comm

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

class ImagePreviewActivity : ComponentActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ImageExpand()
        }
    }

}


@Composable
fun ImageExpand(){

}
