package app.overlay.body

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ResizeDragLambda(
    private val angle: Float,
    private val areaWidth: Float,
    private val limitWidth: Float,
    private val areaHeight: Float,
    private val xState: MutableState<Float>,
    private val yState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val heightState: MutableState<Float>
) : (Offset) -> Unit {
    /**
     * Edits local copies and writes them back only at the end, so every clamp compares against the
     * state as it was before this drag.
     */
    override fun invoke(delta: Offset) {
        var x = getX(xState)
        var y = getY(yState)
        var width = getWidth(widthState)
        var height = getHeight(heightState)

        // Grow or shrink the box in the frame of the current rotation
        if (angle == 90f) {
            width = getWidth(widthState) + delta.y
            height = getHeight(heightState) + delta.x
            x = getX(xState) - delta.y
        } else if (angle == 180f) {
            width = getWidth(widthState) + delta.x
            height = getHeight(heightState) + delta.y
            x = getX(xState) - delta.x
            y = getY(yState) - delta.y
        } else if (angle == 270f) {
            width = getWidth(widthState) + delta.y
            height = getHeight(heightState) + delta.x
            y = getY(yState) - delta.x
        } else {
            width = getWidth(widthState) + delta.x
            height = getHeight(heightState) + delta.y
        }

        // Clamp to the area and to a minimum size of half the limit width
        if (x < 0) {
            // When x would go negative, width takes the old far edge (x + width), so
            // that edge stays where it was.
            width = getX(xState) + getWidth(widthState)
            x = 0f
        }
        if (x + width > areaWidth) {
            width = areaWidth - x
        }
        // width never drops below limitWidth / 2; hitting that floor also restores the previous
        // x. E.g. limitWidth 100 gives a floor of 50.
        if (width < limitWidth / 2) {
            width = limitWidth / 2
            x = getX(xState)
        }

        // The second axis repeats the same three clamps with y, height, areaHeight and
        // heightState.
        if (y < 0) {
            height = getY(yState) + getHeight(heightState)
            y = 0f
        }
        if (y + height > areaHeight) {
            height = areaHeight - y
        }
        if (height < limitWidth / 2) {
            height = limitWidth / 2
            y = getY(yState)
        }

        setWidth(widthState, width)
        setHeight(heightState, height)
        setX(xState, x)
        setY(yState, y)
    }
}
