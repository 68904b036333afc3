/*
 * Wraps Compose content in the app's colours for both Material libraries. BaseTheme installs a
 * Material 3 colour scheme. It then copies the Material 3 content colour into the Material 2
 * LocalContentColor, so base components built on either library tint icons alike. AppTheme first
 * sets Material 2 colours built slot by slot from AppColorScheme, then nests BaseTheme with that
 * same scheme, so both theme layers carry matching colours. PrompterTheme is BaseTheme with
 * PadTextColors. The Theme object repeats spacings, colours and shapes as static functions for
 * Java.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.lightColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A page in its own colour scheme. */
@Composable
fun BaseTheme(colors: ColorScheme, content: @Composable () -> Unit) {
    // The provider sits inside MaterialTheme so that LocalContentColor.current is read where the
    // Material 3 theme already applies.
    androidx.compose.material3.MaterialTheme(colorScheme = colors) {
        // The Material icons of the base components take the page's content colour too.
        CompositionLocalProvider(
            androidx.compose.material.LocalContentColor provides androidx.compose.material3.LocalContentColor.current,
            content = content,
        )
    }
}

/** The floating prompter: light text on a dark page, as the full-screen prompter. */
@Composable
fun PrompterTheme(content: @Composable () -> Unit) = BaseTheme(PadTextColors, content)

/** The app's theme: the same colours for the Material 3 and the Material components. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only the eight named slots follow AppColorScheme. Slots not passed, such as error or
    // primaryVariant, keep the defaults of lightColors.
    androidx.compose.material.MaterialTheme(
        colors = lightColors(
            primary = AppColorScheme.primary,
            onPrimary = AppColorScheme.onPrimary,
            secondary = AppColorScheme.secondary,
            onSecondary = AppColorScheme.onSecondary,
            background = AppColorScheme.background,
            onBackground = AppColorScheme.onBackground,
            surface = AppColorScheme.surface,
            onSurface = AppColorScheme.onSurface,
        )
    ) {
        // BaseTheme is nested inside the Material 2 theme, so the content sees both themes, with
        // the content-colour provider innermost.
        BaseTheme(AppColorScheme, content)
    }
}

/** Spacings, colours and shapes of the theme as static values (read from Java). */
object Theme {
    /**
     * The scale in dp is micro 2, tiny 4, small 8, medium 16, large 24, XL 32 and XXL 48.
     * spacingMedium is NormalPadding (16.dp), not MediumPadding (12.dp).
     */
    @JvmStatic @JvmName("spacingMicro") fun spacingMicro(): Dp = 2.dp
    @JvmStatic @JvmName("spacingTiny") fun spacingTiny(): Dp = TinyPadding
    @JvmStatic @JvmName("spacingSmall") fun spacingSmall(): Dp = SmallPadding
    @JvmStatic @JvmName("spacingMedium") fun spacingMedium(): Dp = NormalPadding
    @JvmStatic @JvmName("spacingLarge") fun spacingLarge(): Dp = SpaceLarge
    @JvmStatic @JvmName("spacingXLarge") fun spacingXLarge(): Dp = DoublePadding
    @JvmStatic @JvmName("spacingXXLarge") fun spacingXXLarge(): Dp = 48.dp

    /**
     * Each call reads AppColorScheme afresh. These are the same values AppTheme copies into the
     * Material 2 colours.
     */
    @JvmStatic @JvmName("primaryColor") fun primaryColor(): Color = AppColorScheme.primary
    @JvmStatic @JvmName("onPrimaryColor") fun onPrimaryColor(): Color = AppColorScheme.onPrimary
    @JvmStatic @JvmName("secondaryColor") fun secondaryColor(): Color = AppColorScheme.secondary
    @JvmStatic @JvmName("onSecondaryColor") fun onSecondaryColor(): Color = AppColorScheme.onSecondary
    @JvmStatic @JvmName("backgroundColor") fun backgroundColor(): Color = AppColorScheme.background
    @JvmStatic @JvmName("surfaceColor") fun surfaceColor(): Color = AppColorScheme.surface
    @JvmStatic @JvmName("onSurfaceColor") fun onSurfaceColor(): Color = AppColorScheme.onSurface

    /**
     * shapeTiny and shapeSmall build a new RoundedCornerShape on every call, while shapeMedium and
     * shapeLarge return the shared instances from Shape.kt.
     */
    @JvmStatic fun shapeTiny(): Shape = RoundedCornerShape(4.dp)
    @JvmStatic fun shapeSmall(): Shape = RoundedCornerShape(8.dp)
    @JvmStatic fun shapeMedium(): Shape = ShapeMedium
    @JvmStatic fun shapeLarge(): Shape = ShapeLarge
}
