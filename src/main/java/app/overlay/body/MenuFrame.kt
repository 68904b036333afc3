/*
 * Shows the menu content inside RotationLayout, passing the angle and close callback through.
 */
package app.overlay.body

import androidx.compose.runtime.Composable
import app.prompter.page.RotationLayout

@Composable
fun MenuFrame(
    angle: Float,
    onClose: () -> Unit,
) {
    RotationLayout(
        angle = angle,
    ) {
        MenuContentLayout(
            onClose = onClose,
        )
    }
}
