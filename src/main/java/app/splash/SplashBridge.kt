@file:JvmName("SplashBridge")

package app.splash

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Java-callable forms of the Dp members SplashLayoutFactory reads (their JVM names are mangled).

fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

fun getMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
