package app.prompter.sheet

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * With visible false, freeFocus() runs at once. Otherwise requestFocus() runs after 400 ms.
 */
internal class FocusDelayJob(
    private val visible: Boolean,
    private val focusRequester: FocusRequester,
) {
    internal suspend fun runIn(scope: CoroutineScope) {
        if (!visible) {
            focusRequester.freeFocus()
        } else {
            // This is cancellable, so if the caller is cancelled within 400 ms, requestFocus() never runs.
            delay(400L)
            focusRequester.requestFocus()
        }
    }
}
