/*
 * Wraps the rotated menu frame in ProvideNormalTextContent, forwarding the angle and close
 * callback unchanged.
 */
package app.overlay.body

import androidx.compose.runtime.Composable
import app.prompter.sheet.ProvideNormalTextContent

@Composable
fun MenuOuterFrame(
    angle: Float,
    onClose: () -> Unit,
) {
    ProvideNormalTextContent {
        MenuFrame(
            angle = angle,
            onClose = onClose,
        )
    }
}
