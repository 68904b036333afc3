@file:JvmName("PageBridge")

package app.prompter.page

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.Insets
import com.google.accompanist.insets.rememberInsetsPaddingValues

// Java-callable forms of the library members that the decompiled Java of the pages area uses
// (settings, web page, import guidance, create dialogs): their JVM names hold '-' (inline-class
// mangling), so Java cannot spell them. The node updaters, height, padding(all) and background are
// shared with LayoutPageKt in LayoutPageBridge.

fun width(modifier: Modifier, dp: Float) = modifier.width(dp.dp)
fun size(modifier: Modifier, dp: Float) = modifier.size(dp.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float) =
    modifier.padding(horizontal.dp, vertical.dp)
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape) = modifier.shadow(elevation, shape)
fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

@JvmName("copy")
fun copy(color: Color, alpha: Float) = color.copy(alpha = alpha)
@JvmName("color")
fun color(style: TextStyle) = style.color
@JvmName("background")
fun background(scheme: ColorScheme) = scheme.background
@JvmName("error")
fun error(scheme: ColorScheme) = scheme.error
@JvmName("onBackground")
fun onBackground(scheme: ColorScheme) = scheme.onBackground
@JvmName("onPrimary")
fun onPrimary(scheme: ColorScheme) = scheme.onPrimary
@JvmName("primary")
fun primary(scheme: ColorScheme) = scheme.primary
@JvmName("surface")
fun surface(scheme: ColorScheme) = scheme.surface

@Composable
@JvmName("Text")
fun PageText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style
)

@Composable
@JvmName("Icon")
fun PageIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

@Suppress("DEPRECATION")
@Composable
@JvmName("LinearProgressIndicator")
fun PageLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
) = LinearProgressIndicator(progress, modifier, color, trackColor)

@Composable
@JvmName("rememberInsetsPaddingValues")
fun pageInsetsPadding(
    insets: Insets,
    applyStart: Boolean = true,
    applyTop: Boolean = true,
    applyEnd: Boolean = true,
    applyBottom: Boolean = true,
    additionalStart: Dp = 0.dp,
    additionalTop: Dp = 0.dp,
    additionalEnd: Dp = 0.dp,
    additionalBottom: Dp = 0.dp,
): PaddingValues = rememberInsetsPaddingValues(
    insets, applyStart, applyTop, applyEnd, applyBottom,
    additionalStart, additionalTop, additionalEnd, additionalBottom
)

@JvmName("center")
fun center(): TextAlign? = TextAlign.Center
