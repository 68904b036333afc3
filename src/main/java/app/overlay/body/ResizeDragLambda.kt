package app.overlay.body

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class ResizeDragLambda(
    private val angle: Float,
    private val limitHeight: Float,
    private val limitWidth: Float,
    private val limitOther: Float,
    private val heightState: MutableState<Float>,
    private val widthState: MutableState<Float>,
    private val slideState: MutableState<Float>,
    private val startState: MutableState<Float>
) : (Offset) -> Unit {
    /**
     * Edits local copies and writes them back only at the end, so every clamp compares against the
     * state as it was before this drag.
     */
    override fun invoke(delta: Offset) {
        var height = getHeight(heightState)
        var width = getWidth(widthState)
        var edgeA = getSlideOffset(slideState)
        var edgeB = getStartOffset(startState)

        // Grow or shrink the box in the frame of the current rotation
        if (angle == 90f) {
            edgeA = getSlideOffset(slideState) + delta.y
            edgeB = getStartOffset(startState) + delta.x
            height = getHeight(heightState) - delta.y
        } else if (angle == 180f) {
            edgeA = getSlideOffset(slideState) + delta.x
            edgeB = getStartOffset(startState) + delta.y
            height = getHeight(heightState) - delta.x
            width = getWidth(widthState) - delta.y
        } else if (angle == 270f) {
            edgeA = getSlideOffset(slideState) + delta.y
            edgeB = getStartOffset(startState) + delta.x
            width = getWidth(widthState) - delta.x
        } else {
            edgeA = getSlideOffset(slideState) + delta.x
            edgeB = getStartOffset(startState) + delta.y
        }

        // Clamp to the area and to a minimum size of half the limit width
        if (height < 0) {
            // When height would go negative, edgeA takes the old far edge (height + slide), so
            // that edge stays where it was.
            edgeA = getHeight(heightState) + getSlideOffset(slideState)
            height = 0f
        }
        if (height + edgeA > limitHeight) {
            edgeA = limitHeight - height
        }
        // edgeA never drops below limitWidth / 2; hitting that floor also restores the previous
        // height. E.g. limitWidth 100 gives a floor of 50.
        if (edgeA < limitWidth / 2) {
            edgeA = limitWidth / 2
            height = getHeight(heightState)
        }

        // The second axis repeats the same three clamps with width, edgeB, limitOther and
        // startState.
        if (width < 0) {
            edgeB = getWidth(widthState) + getStartOffset(startState)
            width = 0f
        }
        if (width + edgeB > limitOther) {
            edgeB = limitOther - width
        }
        if (edgeB < limitWidth / 2) {
            edgeB = limitWidth / 2
            width = getWidth(widthState)
        }

        setStartOffset(slideState, edgeA)
        setHeight(startState, edgeB)
        setWidth(heightState, height)
        setSlideOffset(widthState, width)
    }
}
