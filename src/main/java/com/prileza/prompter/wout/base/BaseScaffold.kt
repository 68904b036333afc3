/*
 * Fills the whole screen with one background colour and places content in a Box over it.
 */
package com.prileza.prompter.wout.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Page container: fills the screen with backgroundColor and hosts content. */
@Composable
@JvmName("BaseScaffold")
fun BaseScaffold(backgroundColor: Color, content: @Composable () -> Unit) {
    // fillMaxSize comes before background, so the colour covers the full size.
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        content()
    }
}
