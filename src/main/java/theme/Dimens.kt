/*
 * Defines the app's spacing scale, bar and dialog gaps, the wide-screen width and the font sizes
 * as top-level Dp and TextUnit values. The Dimens object exposes the same values, plus shapes from
 * Shape.kt, as getters and static functions that Java can call. Many names carry the same number
 * but are separate values: NormalPadding, HorizontalPadding, StartPadding and SpaceMedium are each
 * 16.dp, and changing one leaves the others as they are. isWideScreen is the only logic here. It
 * compares the incoming BoxWithConstraints width against WideScreenWidth.
 */
package theme

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Spacing scale
val TinyPadding = 4.dp
val SmallPadding = 8.dp
val MediumPadding = 12.dp
val NormalPadding = 16.dp
val LargePadding = 20.dp
val DoublePadding = 32.dp
val HorizontalPadding = 16.dp
val PaddingVertical = 12.dp
val StartPadding = 16.dp
val SpaceMedium = 16.dp
val SpaceLarge = 24.dp
val IconTextSpacing = 4.dp
val ItemSpacing = 12.dp
val TabSpacing = 8.dp
val TabItemPadding = 12.dp
val smallSpacing = 8.dp
val sheetPadding = 20.dp
val sheetCorner = 20.dp
val sheetSpacing = 16.dp
val spacing = 12.dp
val textSpacing = 8.dp
val itemPadding = 12.dp
val gapNormal = 12.dp
val gapLarge = 24.dp
val cornerInner = 8.dp
val cornerOuter = 32.dp

// Bars, menus and dialogs
val BackButtonPadding = 6.dp
val NavHorizontalPadding = 12.dp
val MenuPadding = 16.dp
val MenuTabGap = 8.dp
val MenuValueGap = 8.dp
val DialogButtonPadding = 12.dp
val DialogPadding = 20.dp
val ButtonRowSpacing = 24.dp
val ButtonSpacing = 12.dp

/** Width from which a screen counts as wide (tablet, landscape). */
val WideScreenWidth = 600.dp

// Font sizes
val TitleFontSize = 18.sp
val SubtitleFontSize = 16.sp
val FontSizeMedium = 16.sp
val SmallFontSize = 12.sp
val LargeFontSize = 20.sp
val TabLabelFontSize = 14.sp
val tipFontSize = 13.sp

/**
 * The comparison is >=, so 600.dp already counts as wide: a 599.dp box is narrow and a 600.dp box
 * is wide. It can only be called inside BoxWithConstraints content, where maxWidth is the incoming
 * constraint.
 */
fun BoxWithConstraintsScope.isWideScreen(): Boolean = maxWidth >= WideScreenWidth

/** The same sizes for callers that read them from an object (Java reads them as static methods). */
object Dimens {
    /**
     * The top-level value is written as theme.sheetPadding because inside the object a bare
     * sheetPadding means this property, so its getter would call itself. theme.iconShape and
     * theme.smallSpacing below are qualified for the same reason.
     */
    val sheetPadding: Dp get() = theme.sheetPadding
    val itemShape: Shape get() = ItemShape
    val iconShape: Shape get() = theme.iconShape
    val titleFontSize: TextUnit get() = TitleFontSize
    val captionFontSize: TextUnit get() = SmallFontSize
    val titleTextSize: TextUnit get() = TitleFontSize
    /**
     * This is a literal 14.sp that is tied to no top-level size. It equals TabLabelFontSize only
     * because both say 14.
     */
    val contentTextSize: TextUnit get() = 14.sp
    val infoTextSize: TextUnit get() = SmallFontSize
    val countTextSize: TextUnit get() = SmallFontSize
    val small: Dp get() = SmallPadding
    val medium: Dp get() = NormalPadding
    val lineSpacing: Dp get() = TinyPadding

    @JvmStatic @get:JvmName("itemSpacing")
    val itemSpacing: Dp get() = ItemSpacing
    @JvmStatic @get:JvmName("smallSpacing")
    val smallSpacing: Dp get() = theme.smallSpacing
    @JvmStatic @get:JvmName("getPaddingSmall")
    val paddingSmall: Dp get() = SmallPadding
    @JvmStatic @get:JvmName("getPaddingMedium")
    val paddingMedium: Dp get() = MediumPadding
    @JvmStatic @get:JvmName("getPaddingLarge")
    val paddingLarge: Dp get() = LargePadding

    /**
     * Several functions share one value: defaultSpace, defaultPadding and contentPadding are all
     * 16.dp, and topPadding, titleSpacing and itemGap are all 8.dp.
     */
    @JvmStatic @JvmName("titleFontSize") fun titleFontSize(): TextUnit = TitleFontSize
    @JvmStatic @JvmName("labelFontSize") fun labelFontSize(): TextUnit = SmallFontSize
    @JvmStatic @JvmName("defaultSpace") fun defaultSpace(): Dp = NormalPadding
    @JvmStatic @JvmName("defaultPadding") fun defaultPadding(): Dp = NormalPadding
    @JvmStatic @JvmName("contentPadding") fun contentPadding(): Dp = NormalPadding
    @JvmStatic @JvmName("topPadding") fun topPadding(): Dp = SmallPadding
    @JvmStatic @JvmName("iconTextSpace") fun iconTextSpace(): Dp = IconTextSpacing
    @JvmStatic @JvmName("titleSpacing") fun titleSpacing(): Dp = SmallPadding
    @JvmStatic @JvmName("itemGap") fun itemGap(): Dp = SmallPadding
    @JvmStatic @JvmName("dialogPadding") fun dialogPadding(): Dp = DialogPadding
    @JvmStatic @JvmName("buttonSpacing") fun buttonSpacing(): Dp = ButtonSpacing
    @JvmStatic @JvmName("actionSpacing") fun actionSpacing(): Dp = ButtonRowSpacing
    /**
     * These return the shared shape instances from Shape.kt. requestDialogBackground returns the
     * same DialogShape as dialogShape.
     */
    @JvmStatic fun itemShape(): Shape = ItemShape
    @JvmStatic fun imageShape(): Shape = ShapeMedium
    @JvmStatic fun logoShape(): Shape = ShapeLarge
    @JvmStatic fun buttonShape(): Shape = ButtonShape
    @JvmStatic fun dialogShape(): Shape = DialogShape
    @JvmStatic fun requestDialogBackground(): Shape = DialogShape
    /**
     * Both functions forward to the extension, with the scope passed as an ordinary parameter.
     * isWideLayout and isWideScreen always agree.
     */
    @JvmStatic fun isWideScreen(scope: BoxWithConstraintsScope): Boolean = scope.isWideScreen()
    @JvmStatic fun isWideLayout(scope: BoxWithConstraintsScope): Boolean = scope.isWideScreen()
}

/** The pad menu's gap to the screen edge it slides in from. */
fun menuEdgePadding(): Dp = MenuPadding
