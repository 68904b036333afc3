/*
 * Defines the app's colours: base colours, two gradients, and Material 3 schemes for the main app,
 * the control page, the scan page and the full-screen prompter. Compose code reads the top-level
 * values, and Java code reads a few of them through AppColors.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFF3D5AFE)
val BackgroundColor = Color(0xFFF5F6FA)
val ForegroundColor = Color(0xFF1F1F1F)

/**
 * PrimaryGradient and controlGradientColors hold the same two colours, so the stop button on the
 * control page matches other primary buttons.
 */
val PrimaryGradient = listOf(PrimaryColor, Color(0xFF7C4DFF))
val DisabledGradient = listOf(Color(0xFFBDBDBD), Color(0xFF9E9E9E))

/** The app's colours, as a Material 3 scheme. */
val AppColorScheme: ColorScheme = lightColorScheme(
    primary = PrimaryColor,
    onPrimary = Color.White,
    secondary = Color(0xFF7C4DFF),
    onSecondary = Color.White,
    background = BackgroundColor,
    onBackground = ForegroundColor,
    surface = Color.White,
    onSurface = ForegroundColor,
)

// The remote-control page: light content on a dark page
val controlContentColor = Color.White
val controlGradientColors = listOf(PrimaryColor, Color(0xFF7C4DFF))
/**
 * Only primary, background and onBackground are set, and the other roles keep darkColorScheme's
 * defaults.
 */
val controlColorScheme: ColorScheme = darkColorScheme(
    primary = PrimaryColor,
    background = Color(0xFF121212),
    onBackground = controlContentColor,
)

// The scan page: light content over the camera picture
val ScanContentColor = Color.White
/**
 * No background is set here, so this scheme keeps darkColorScheme's default background and
 * onBackground.
 */
val ScanColorScheme: ColorScheme = darkColorScheme(
    primary = PrimaryColor,
    secondary = Color(0xFF7C4DFF),
)

// The full-screen prompter: light text on black
val PadContentColor = Color.White
/**
 * A black background with white onBackground, the pair the prompter text is drawn in.
 */
val PadTextColors: ColorScheme = darkColorScheme(
    primary = PrimaryColor,
    background = Color.Black,
    onBackground = PadContentColor,
)

/** The same colours for callers that read them from an object (Java reads them as static methods). */
object AppColors {
    @JvmStatic @get:JvmName("getTextColor")
    val textColor: Color get() = ForegroundColor
    @JvmStatic @get:JvmName("getBackgroundColor")
    val backgroundColor: Color get() = BackgroundColor
    // Unlike the two colours above it, buttonGradient has no JvmStatic, so Java reaches it through
    // AppColors.INSTANCE.getButtonGradient().
    val buttonGradient: List<Color> get() = PrimaryGradient
}
