/*
 * Runs tap detection in a pointer input scope with BottomSheetTapSink as the tap handler, keeping
 * the detector active for that scope's lifetime.
 */
package app.prompter.sheet

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal object BottomSheetTapBlocker {
    /**
     * Suspends until the pointer input coroutine is cancelled, and passes each tap to the no-op
     * sink.
     */
    internal suspend fun runIn(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = BottomSheetTapSink)
    }
}
