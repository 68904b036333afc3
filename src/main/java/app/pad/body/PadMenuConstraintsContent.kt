/*
 * Picks one of two menu layouts from isWideLayout: a square panel sized from the screen width, or
 * a full-width square panel with rounded corners on one edge. Both wrap PadMenuInner in
 * RotationLayout at the given angle. Padding chosen by angle keeps the menu clear of the pad's top
 * or bottom inset. Since layoutMenu extends BoxWithConstraintsScope, it can only be called inside
 * a BoxWithConstraints.
 */
package app.pad.body

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import theme.Dimens.isWideLayout
import theme.menuCornerRadius
import theme.menuEdgePadding
import theme.menuShape
import app.prompter.page.RotationLayout

/**
 * Lays out the pad menu for one slide direction and rotation angle, keeping its content clear of the
 * pad's top and bottom insets.
 */
class PadMenuConstraintsContent(
    private val slideDirection: Int,
    private val angle: Float,
    private val padTopInset: Float,
    private val padBottomInset: Float,
    private val onClose: () -> Unit
) {
    /**
     * Passes this scope to isWideLayout, so the layout is chosen per call from the enclosing
     * constraints.
     */
    @Composable
    fun BoxWithConstraintsScope.layoutMenu() {
        val configuration = LocalConfiguration.current
        if (isWideLayout(this)) {
            // Square menu sized relative to the screen width
            val menuSize = (configuration.screenWidthDp * 0.64f).dp
            Box(
                modifier = (if (angle == 180f || angle == 270f) {
                    Modifier
                        .padding(top = menuEdgePadding())
                        .padding(top = padTopInset.dp)
                } else {
                    Modifier
                        .padding(bottom = menuEdgePadding())
                        .padding(bottom = padBottomInset.dp)
                })
                    .width(menuSize)
                    .height(menuSize)
                    .clip(menuShape())
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                // Rotation happens inside the clipped square, so the panel itself keeps its size
                // and place.
                RotationLayout(angle = angle) {
                    PadMenuInner(onClose)
                }
            }
        } else {
            // Round the top corners for a positive slideDirection, the bottom corners otherwise
            val shape = if (slideDirection > 0) {
                RoundedCornerShape(
                    topStart = menuCornerRadius(),
                    topEnd = menuCornerRadius(),
                )
            } else {
                RoundedCornerShape(
                    bottomStart = menuCornerRadius(),
                    bottomEnd = menuCornerRadius(),
                )
            }
            // requiredWidth ignores the parent's constraints, so the menu always spans the full
            // screen width; it is as high as wide, so it turns in place at every angle.
            Box(
                modifier = Modifier
                    .requiredWidth(configuration.screenWidthDp.dp)
                    .height(configuration.screenWidthDp.dp)
                    .clip(shape)
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                RotationLayout(angle = angle) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .then(
                                when (angle) {
                                    90f -> Modifier.padding(end = padBottomInset.dp)
                                    270f -> Modifier.padding(end = padTopInset.dp)
                                    180f -> Modifier.padding(bottom = padTopInset.dp)
                                    else -> Modifier.padding(bottom = padBottomInset.dp)
                                }
                            )
                    ) {
                        PadMenuInner(onClose)
                    }
                }
            }
        }
    }
}
