/*
 * Pads a modifier by the window's navigation-bar insets, on whichever of the start, end and bottom
 * sides were chosen at construction.
 */
package app.prompter.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

internal class NavigationBarsSidePadding(
    private val applyStart: Boolean,
    private val applyEnd: Boolean,
    private val applyBottom: Boolean,
) {
    /**
     * This must run during composition because it reads LocalWindowInsets. The padding is appended
     * after the incoming chain, so it applies inside anything that chain already sets.
     */
    @Composable
    internal fun composePadding(modifier: Modifier): Modifier = modifier.padding(
        rememberInsetsPaddingValues(
            insets = LocalWindowInsets.current.navigationBars,
            applyStart = applyStart,
            applyEnd = applyEnd,
            applyBottom = applyBottom,
        )
    )
}
