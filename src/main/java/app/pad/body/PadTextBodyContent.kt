/*
 * Draws the pad's scrolling text with blank space above and below it, plus an optional read-area
 * marker and a counter. The percent arrives as a whole number and is turned into a fraction state.
 * The read area and both spacer heights are derived from that state. renderTextBody must be called
 * inside a BoxWithConstraints because the spacers are keyed on its max height.
 */
package app.pad.body

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import theme.HorizontalPadding
import androidx.compose.foundation.ScrollState

/**
 * Pad 文本正文渲染类.
 */
class PadTextBodyContent(
    private val percent: Float,
    private val controller: ScrollState,
    private val showReadArea: Boolean,
    private val count: Int,
    private val fontSize: TextUnit,
    private val text: String,
    private val color: Color,
) {
    @Composable
    fun BoxWithConstraintsScope.renderTextBody() {
        // This is keyed on percent, so a new percent builds a new supplier; for example, 30 yields
        // 0.3.
        val percentState = remember(percent) {
            derivedStateOf(PercentFloatSupplier(percent))
        }
        // The fraction is read once here and reused as both the read-area argument and a key for
        // the top space.
        val readAreaFraction = readPercent(percentState)
        val maxHeight = maxHeight
        val topSpace = remember(readAreaFraction, maxHeight) {
            derivedStateOf(TopSpaceSupplier(this, percentState))
        }
        // The same fraction is read again as this key, so both spacers rebuild together when it or
        // the height changes.
        val bottomSpace = remember(readPercent(percentState), maxHeight) {
            derivedStateOf(BottomSpaceSupplier(this, percentState))
        }

        // 绘制文本
        Box(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(controller)
            .padding(horizontal = HorizontalPadding)) {
            // The line height is 1.4 times the font size; for example, 20 sp text gets 28 sp
            // lines.
            val lineHeight = fontSize * 1.4
            Column(modifier = Modifier.fillMaxWidth()) {
                // This height comes from a share of the box height, so the text starts that far
                // down and can scroll up past it.
                Spacer(modifier = Modifier.height(topSpace.value))
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = color,
                    fontSize = fontSize,
                    lineHeight = lineHeight
                )
                // The trailing space is the rest of the height, so the last line can scroll
                // further up.
                Spacer(modifier = Modifier.height(bottomSpace.value))
            }
        }

        if (showReadArea) {
            PadReadArea(readAreaFraction)
        }
        // A count of zero or less draws no counter.
        if (count > 0) {
            PadCounting(count)
        }
    }
    companion object {
        /**
         * Returns the state's current value, which is used for the read area and as a key for the
         * spacers.
         */
        internal fun readPercent(state: State<Float>) = state.value
    }
}
