@file:JvmName("SystemBarsColors")

package app.systembars

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

// Java-callable forms of the Color functions the system-bar classes use (Color is a value class).

fun box(color: Long): Any = Color(color.toULong())

fun unbox(color: Any?): Long = (color as Color).value.toLong()

fun compositeOver(color: Long, background: Long): Long =
    Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

fun luminance(color: Long): Float = Color(color.toULong()).luminance()

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
