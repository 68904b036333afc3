/*
 * Holds the app's corner shapes as shared Shape values, which Dimens and Theme hand out. Many
 * names share a radius, for example ShapeMedium, ButtonShape, ItemShape, RoundedShape and
 * NormalRoundShape at 12.dp, but each is its own value. centerShape is a full circle.
 */
package theme

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val ShapeMedium: Shape = RoundedCornerShape(12.dp)
val ShapeLarge: Shape = RoundedCornerShape(16.dp)
val DialogShape: Shape = RoundedCornerShape(16.dp)
val ButtonShape: Shape = RoundedCornerShape(12.dp)
val ItemShape: Shape = RoundedCornerShape(12.dp)
val MenuShape: Shape = RoundedCornerShape(16.dp)
val MenuButtonShape: Shape = RoundedCornerShape(10.dp)
val OverlayShape: Shape = RoundedCornerShape(16.dp)
val RoundedShape: Shape = RoundedCornerShape(12.dp)
val NormalRoundShape: Shape = RoundedCornerShape(12.dp)
val LargeRoundShape: Shape = RoundedCornerShape(16.dp)
val itemCornerShape: Shape = RoundedCornerShape(10.dp)
val iconShape: Shape = RoundedCornerShape(8.dp)
val cardShape: Shape = RoundedCornerShape(16.dp)
val centerShape: Shape = CircleShape

// The pad menu's corners
fun menuCornerRadius(): Dp = 16.dp
/**
 * menuShape returns MenuShape with a 16.dp radius. menuCornerRadius above repeats 16.dp as a
 * literal, so the two agree only while both numbers are changed together.
 */
fun menuShape(): Shape = MenuShape
