/*
 * Lays out the pad's main body inside a constrained box. It builds a chain of derived states that
 * runs from the box's max height down to a scroll offset, starts a page-scrolling effect, and
 * draws the rotated body content. Each state is remembered with the previous state's current value
 * as its key, so a change higher in the chain rebuilds every state below it. renderBoxContent is
 * an extension on BoxWithConstraintsScope, so it must run inside a BoxWithConstraints.
 */
package app.pad.body

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import app.ui.RotationLayout
import app.prompter.pad.PadViewModel
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * PadMainBody 中 BoxWithConstraints 的内容.
 */
class PadMainBodyBoxContent(
    private val viewModel: PadViewModel, private val angle: Float,
    private val density: Density, private val textColor: MutableState<Long>,
    private val fontSize: State<Long>, private val scrollSpeed: State<Long>,
    private val mirrorMode: MutableState<Long>, private val controller: ScrollState,
    private val contentController: MutableInteractionSource, private val onScroll: (Float) -> Unit,
    private val onToggle: () -> Unit, private val onReset: () -> Unit,
    private val overlayState: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    @Composable
    fun BoxWithConstraintsScope.renderBoxContent() {
        val maxHeight = maxHeight
        val maxHeightPx = remember(maxHeight) { derivedStateOf(MaxHeightPxProvider(density, this)) }
        val lineHeight = remember(maxHeightPx.value) {
            derivedStateOf(LineHeightProvider(density, maxHeightPx))
        }
        val thumbSize = remember(lineHeight.value) {
            derivedStateOf(ThumbSizeProvider(viewModel, lineHeight))
        }
        val scaledWidth = remember(thumbSize.value) {
            derivedStateOf(ScaledWidthProvider(density, thumbSize))
        }
        // This is also keyed on the view model's content, so new text recreates the offset state
        // even when the scaled width has not changed.
        val offset = remember(scaledWidth.value, viewModel.content.value) {
            derivedStateOf(OffsetProvider(viewModel, scaledWidth))
        }
        // 滚动时长, 由滚动效果与正文内容共享
        val scrollDuration = remember { Ref.LongRef() }
        // This is set to 800 on every recomposition, before the effect and the content receive the
        // ref.
        scrollDuration.element = 800L
        // A change to any of these five values restarts the scroller with the current states.
        LaunchedEffect(
            textColor.value, fontSize.value, scrollSpeed.value,
            mirrorMode.value, offset.value,
            block = PageScroller(controller, scrollDuration, textColor, offset)
        )
        RotationLayout(angle) {
            PadMainBodyContent(
                angle, controller, scrollDuration, contentController, onScroll,
                onToggle, onReset, viewModel, overlayState, thumbSize, offset, textColor, scope
            )
        }
    }
}
