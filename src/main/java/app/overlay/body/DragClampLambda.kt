/*
 * Moves a box by one drag delta. The delta is first mapped through the screen rotation, then x and
 * y are clamped so the box, sized by widthState and heightState, stays inside areaWidth by
 * areaHeight.
 */
package app.overlay.body

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class DragClampLambda(
    private val angle: Float,
    private val areaWidth: Float,
    private val areaHeight: Float,
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>
) : (Offset) -> Unit {
    override fun invoke(drag: Offset) {
        // Apply the drag in the frame of the current rotation
        if (angle == 90f) {
            // E.g. at 90 degrees a drag of (10, 5) moves x by -5 and y by +10.
            setX(xState, getX(xState) - drag.y)
            setY(yState, getY(yState) + drag.x)
        } else if (angle == 180f) {
            setX(xState, getX(xState) - drag.x)
            setY(yState, getY(yState) - drag.y)
        } else if (angle == 270f) {
            setX(xState, getX(xState) + drag.y)
            setY(yState, getY(yState) - drag.x)
        } else {
            setX(xState, getX(xState) + drag.x)
            setY(yState, getY(yState) + drag.y)
        }

        // Keep the box inside the available area
        if (getX(xState) < 0) {
            setX(xState, 0f)
        }
        // This upper check runs after the lower one, so if the box is wider than the area, x ends
        // up negative.
        if (getX(xState) > areaWidth - getWidth(widthState)) {
            // E.g. areaWidth 300, width 100 and x 250 gives x 200.
            setX(xState, areaWidth - getWidth(widthState))
        }
        if (getY(yState) < 0) {
            setY(yState, 0f)
        }
        if (getY(yState) > areaHeight - getHeight(heightState)) {
            setY(yState, areaHeight - getHeight(heightState))
        }
    }
}
