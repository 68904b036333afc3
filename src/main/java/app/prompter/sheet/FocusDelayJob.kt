package app.prompter.sheet

import androidx.compose.ui.focus.h_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * With animate false, d() runs at once. Otherwise f() runs after 400 ms.
 */
internal class FocusDelayJob(
    private val animate: Boolean,
    private val focusState: h_2,
) {
    internal suspend fun runIn(scope: CoroutineScope) {
        if (!animate) {
            focusState.d()
        } else {
            // This is cancellable, so if the caller is cancelled within 400 ms, f() never runs.
            delay(400L)
            focusState.f()
        }
    }
}
