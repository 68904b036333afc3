package app.prompter.sheet

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * With animate false, freeFocus() runs at once. Otherwise requestFocus() runs after 400 ms.
 */
internal class FocusDelayJob(
    private val animate: Boolean,
    private val focusState: FocusRequester,
) {
    internal suspend fun runIn(scope: CoroutineScope) {
        if (!animate) {
            focusState.freeFocus()
        } else {
            // This is cancellable, so if the caller is cancelled within 400 ms, requestFocus() never runs.
            delay(400L)
            focusState.requestFocus()
        }
    }
}
