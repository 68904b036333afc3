@file:JvmName("LayoutPageBridge")

package app.prompter.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Java-callable forms of the Compose calls in LayoutPageKt.java whose JVM names are mangled
// (Dp/Color value-class parameters, the node updaters).

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun paddingHorizontal(modifier: Modifier, horizontal: Float): Modifier = modifier.padding(horizontal = Dp(horizontal))

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun primary(colors: Colors): Long = colors.primary.value.toLong()

fun background(colors: Colors): Long = colors.background.value.toLong()

fun <N, T> set(composer: Composer, value: T, block: Function2<N, T, Unit>) =
    Updater<N>(composer).set(value, block)

fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

@Composable
@JvmName("Text")
fun Text(text: String, color: Color = Color.Unspecified) = Text(text = text, color = color)
