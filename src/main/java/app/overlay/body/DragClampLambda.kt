package app.overlay.body

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class DragClampLambda(
    private val angle: Float,
    private val maxHeight: Float,
    private val maxWidth: Float,
    private val heightState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val slideState: MutableState<Float>,
    private val startState: MutableState<Float>
) : (Offset) -> Unit {
    /**
     * Only exact angles of 90, 180 and 270 are special; any other value, including 0 or 360, uses
     * the unrotated mapping.
     */
    override fun invoke(drag: Offset) {
        // Apply the drag in the frame of the current rotation
        if (angle == 90f) {
            setWidth(heightState, getHeight(heightState) - drag.y)
            setSlideOffset(widthState, getWidth(widthState) + drag.x)
        } else if (angle == 180f) {
            setWidth(heightState, getHeight(heightState) - drag.x)
            setSlideOffset(widthState, getWidth(widthState) - drag.y)
        } else if (angle == 270f) {
            setWidth(heightState, getHeight(heightState) + drag.y)
            setSlideOffset(widthState, getWidth(widthState) - drag.x)
        } else {
            setWidth(heightState, getHeight(heightState) + drag.x)
            setSlideOffset(widthState, getWidth(widthState) + drag.y)
        }

        // Keep the box inside the available area
        if (getHeight(heightState) < 0) {
            setWidth(heightState, 0f)
        }
        if (getHeight(heightState) > maxHeight - getSlideOffset(slideState)) {
            setWidth(heightState, maxHeight - getSlideOffset(slideState))
        }
        if (getWidth(widthState) < 0) {
            setSlideOffset(widthState, 0f)
        }
        if (getWidth(widthState) > maxWidth - getStartOffset(startState)) {
            setSlideOffset(widthState, maxWidth - getStartOffset(startState))
        }
    }
}
