/*
 * @file:JvmName exposes these top-level functions to Java as static methods of SheetJavaBridge.
 * Parameters of inline-class types such as Dp and Color would give names Java cannot call, so
 * those functions carry @JvmName. Dp reaches Java as a float and a non-null Color as a long.
 * Composable ones still need Compose's composer arguments when called from Java. Several share one
 * Java name and differ only in parameter types.
 */
@file:JvmName("SheetJavaBridge")

package app.prompter.sheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.Insets
import com.google.accompanist.insets.rememberInsetsPaddingValues

/*
 * Java-callable forms of the library members that the Java of the app (sheets, pages,
 * create dialogs, pad, splash, system bars) uses but cannot name: inline-class members (JVM names with '-'), `$default` bridges and synthetic
 * constructors. Each one forwards to the library member of the same meaning.
 */

/** Updater.set: pushes value into the node being emitted. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The boxed SkippableUpdater that a materializerOf lambda takes. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** The material Text with the 16 parameters the Java calls pass. */
@Composable
@JvmName("Text")
fun SheetText(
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
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style
)

/**
 * Uses the same default tint as the material Icon: the content colour with the current content
 * alpha applied.
 */
@Composable
@JvmName("Icon")
fun SheetIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(imageVector, contentDescription, modifier, tint)

/** The material Text with a colour only. */
@Composable
@JvmName("Text")
fun ColorText(text: String, color: Color = Color.Unspecified) = Text(text = text, color = color)

/** The material3 Text with the 16 parameters the Java calls pass. */
@Composable
@JvmName("Material3Text")
fun Material3Text(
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
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout, style
)

/**
 * Unlike the material version, the default tint is the material3 content colour with no separate
 * alpha.
 */
@Composable
@JvmName("Material3Icon")
fun Material3Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/**
 * Draws a determinate bar for a fixed Float progress, with colours defaulting to material3's
 * linear indicator colours.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("LinearProgressIndicator")
fun SheetLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
) = LinearProgressIndicator(progress, modifier, color, trackColor)

/**
 * Named rememberInsetsPaddingValues for Java. Every side is applied by default, and an applied
 * side gets its inset plus the additional value, so a 24 dp top inset with additionalTop 8.dp
 * gives 32 dp.
 */
@Composable
@JvmName("rememberInsetsPaddingValues")
fun insetsPadding(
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

/**
 * Dp arrives from Java as a float in dp, so 48f means 48.dp.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

@JvmName("width")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)

@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

/**
 * Applies the same padding to all four sides.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * Has its own Java name because padding(Modifier, float) is already taken by the all-sides form.
 */
@JvmName("paddingHorizontal")
fun paddingHorizontal(modifier: Modifier, horizontal: Dp) = modifier.padding(horizontal = horizontal)

/**
 * Horizontal goes to start and end, and vertical goes to top and bottom.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

/**
 * Start and end follow the layout direction, so they swap sides in right-to-left layouts.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) =
    modifier.padding(start, top, end, bottom)

/**
 * Shares the Java name background with the Colors and ColorScheme getters below, and the parameter
 * types keep them apart.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color) = modifier.background(color)

fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

/**
 * Animates the size of the modified layout with the library's default animation spec when its
 * content changes size.
 */
fun animateContentSize(modifier: Modifier) = modifier.animateContentSize()

/**
 * Uses the library default for clip, which clips to shape when elevation is above zero.
 */
@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape) = modifier.shadow(elevation, shape)

/**
 * Converts pixels to dp using the density: 100 px at density 2.0 gives 50f.
 */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/**
 * Does the reverse of toDp: 16f dp at density 3.0 gives 48f px.
 */
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

/**
 * Returns the constraint width in dp as a plain float, and unbounded constraints give infinity.
 */
fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

fun getMaxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/**
 * Getters for the material Colors slots, each returning the Color that Java receives as a long.
 */
@JvmName("surface")
fun surface(colors: Colors) = colors.surface

@JvmName("onSurface")
fun onSurface(colors: Colors) = colors.onSurface

@JvmName("onPrimary")
fun onPrimary(colors: Colors) = colors.onPrimary

@JvmName("primary")
fun primary(colors: Colors) = colors.primary

@JvmName("background")
fun background(colors: Colors) = colors.background

@JvmName("error")
fun error(colors: Colors) = colors.error

/**
 * The material3 ColorScheme counterparts, whose Java names overlap with the Colors ones while the
 * parameter type differs.
 */
@JvmName("background")
fun background(scheme: ColorScheme) = scheme.background

@JvmName("surface")
fun surface(scheme: ColorScheme) = scheme.surface

@JvmName("onBackground")
fun onBackground(scheme: ColorScheme) = scheme.onBackground

@JvmName("onPrimary")
fun onPrimary(scheme: ColorScheme) = scheme.onPrimary

@JvmName("primary")
fun primary(scheme: ColorScheme) = scheme.primary

@JvmName("error")
fun error(scheme: ColorScheme) = scheme.error

/**
 * Returns the style's colour, which is Color.Unspecified when the style sets none.
 */
@JvmName("color")
fun color(style: TextStyle) = style.color

/**
 * Keeps red, green and blue and replaces only alpha, which is expected to be in 0..1.
 */
@JvmName("copyAlpha")
fun copyAlpha(color: Color, alpha: Float) = color.copy(alpha = alpha)

/**
 * The nullable return boxes the Color into an object, which is the form Java passes where a Kotlin
 * parameter is Color?.
 */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/**
 * The inverse of boxColor: it unwraps a boxed Color to its packed bits. A null or non-Color
 * argument makes the cast throw.
 */
fun unbox(color: Any?): Long = (color as Color).value.toLong()

/**
 * Blends color over background by color's alpha: an opaque colour gives itself and a fully
 * transparent one gives background.
 */
@JvmName("compositeOver")
fun compositeOver(color: Color, background: Color) = color.compositeOver(background)

/**
 * Gives relative luminance from 0 for black to 1 for white, the usual test for choosing dark or
 * light content.
 */
@JvmName("luminance")
fun luminance(color: Color): Float = color.luminance()

/**
 * Packs the colour into a 32-bit ARGB int in sRGB, the form Android views and paints take.
 */
@JvmName("toArgb")
fun toArgb(color: Color): Int = color.toArgb()

@JvmName("transparent")
fun transparent() = Color.Transparent

/**
 * Returns a copy and leaves the passed style unchanged.
 */
@JvmName("withColor")
fun withColor(style: TextStyle, color: Color) = style.copy(color = color)

/**
 * Boxed like boxColor, since TextAlign is an inline class and Text takes TextAlign?.
 */
@JvmName("centerAlign")
fun centerAlign(): TextAlign? = TextAlign.Center

/** TextFieldValue holding text with the cursor at cursor. */
fun textFieldValue(text: String, cursor: Int) = TextFieldValue(text, TextRange(cursor))

/** Kotlin form of the Java MainBodyUiKt.ProvideNormalTextContent. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ProvideNormalTextContent(content: @Composable () -> Unit) =
    MainBodyUiKt.ProvideNormalTextContent(content as Function2<Composer, Int, Unit>, currentComposer, 0)
