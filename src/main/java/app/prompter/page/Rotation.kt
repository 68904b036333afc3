/*
 * Rotates arbitrary composable content by quarter turns inside the space its parent gives, and
 * provides a demo screen that uses it. RotationLayout measures the parent in pixels and converts
 * that to dp. For 90 and 270 degrees it swaps the content box's width and height, rotates the box
 * in a graphics layer inside a square scrollable area, then shifts and scrolls so the rotated box
 * lines up with the parent. RotationBody holds the angle, steps it with a button and places a
 * draggable box inside the rotated content.
 */
package app.prompter.page

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.navigationBarsPadding
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * angle is in degrees. Only exactly 90 and 270 swap the sizes and add the offset; other values
 * just rotate the unswapped box about its centre.
 */
@Composable
fun RotationLayout(
    angle: Float = 0f,
    content: @Composable () -> Unit,
) {
    val mDensity = LocalDensity.current
    // Stays zero until the first layout pass reports the real size, so the first frame works with
    // zero-sized boxes.
    var mBoxParentSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { mBoxParentSize = it.size },
    ) {
        val scrollState = rememberScrollState()

        // Recomputes when the parent size changes, even though it is keyed only on angle, because
        // the derived state reads mBoxParentSize.
        val boxWidth by remember(angle) { derivedStateOf { with(mDensity) { mBoxParentSize.width.toDp() } } }
        val boxHeight by remember(angle) { derivedStateOf { with(mDensity) { mBoxParentSize.height.toDp() } } }
        // Square large enough to hold the content in either orientation
        val side by remember(angle) { derivedStateOf { maxOf(boxWidth, boxHeight) } }
        // A quarter turn lays the box out with swapped sides, so once rotated it covers the
        // parent's own width and height.
        val targetWidth by remember(angle, boxWidth, boxHeight) { derivedStateOf { if (angle == 90f || angle == 270f) boxHeight else boxWidth } }
        val targetHeight by remember(angle, boxWidth, boxHeight) { derivedStateOf { if (angle == 90f || angle == 270f) boxWidth else boxHeight } }

        // Reruns on every size or angle change. For a quarter turn it scrolls by the same half
        // pixel difference used as the translation below.
        LaunchedEffect(boxWidth, boxHeight, angle) {
            if (angle == 90f || angle == 270f) {
                scrollState.scrollTo(
                    abs(mBoxParentSize.width - mBoxParentSize.height) / 2
                )
            } else {
                scrollState.scrollTo(0)
            }
        }

        // The scroll axis follows the parent's shape, not the angle, because the square overflows
        // the parent only along the parent's shorter side.
        val scrollModifier = if (boxWidth > boxHeight) {
            Modifier.verticalScroll(scrollState)
        } else {
            Modifier.horizontalScroll(scrollState)
        }

        Box(
            modifier = Modifier.fillMaxSize().then(scrollModifier),
        ) {
            Box(
                modifier = Modifier
                    .width(side)
                    .height(side),
            ) {
                // Example with a 640 by 960 pixel parent at 90 degrees: the square is 960, and the
                // box is 960 wide and 640 tall, centred at (480, 320). Rotation spans x 160..800
                // and y -160..800. translationY 160 moves that to y 0..960, and a horizontal
                // scroll of 160 shows x 160..800, exactly the parent.
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            // The rotation turns about the layer centre and leaves the measured
                            // size unchanged, which is why the translation and scroll are needed.
                            rotationZ = angle
                            if (angle == 90f || angle == 270f) {
                                if (boxWidth < boxHeight) {
                                    translationY = (abs(mBoxParentSize.width - mBoxParentSize.height) / 2).toFloat()
                                } else {
                                    translationX = (abs(mBoxParentSize.width - mBoxParentSize.height) / 2).toFloat()
                                }
                            }
                        }
                        .height(targetHeight)
                        .width(targetWidth),
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
fun RotationBody() {
    var angle by remember { mutableStateOf(0f) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Fixed portrait frame, so the demo parent is 320 by 480 dp on any screen.
        Box(
            modifier = Modifier
                .width(320.dp)
                .height(480.dp)
                .background(MaterialTheme.colors.surface),
        ) {
            RotationLayout(angle = angle) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.primary.copy(alpha = 0.2f)),
                    ) {
                        var offsetX by remember { mutableStateOf(0f) }
                        var offsetY by remember { mutableStateOf(0f) }

                        Text(
                            "Drag me!",
                            modifier = Modifier
                                .height(100.dp)
                                .width(100.dp)
                                .offset {
                                    // The offset comes before background and pointerInput, so the
                                    // coloured square and its touch area move together.
                                    IntOffset(
                                        offsetX.roundToInt(),
                                        offsetY.roundToInt()
                                    )
                                }
                                .background(MaterialTheme.colors.primary)
                                .pointerInput(Unit) {
                                    // Each drag delta is consumed and added to the offsets. Keying
                                    // pointerInput on Unit means the detector is never restarted.
                                    detectDragGestures { change, dragAmount ->
                                        change.consume()
                                        offsetX += dragAmount.x
                                        offsetY += dragAmount.y
                                    }
                                },
                        )
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .navigationBarsPadding(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // Steps by 90 degrees and wraps past 270 back to 0, so the angle stays
                        // among 0, 90, 180 and 270.
                        Button(
                            onClick = {
                                angle += 90f
                                if (angle > 270f) {
                                    angle = 0f
                                }
                            }
                        ) {

                        }
                    }
                }
            }
        }
    }
}
