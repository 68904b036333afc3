/*
 * A drag handler that consumes each pointer change, then passes on only the drag amount.
 */
package app.overlay.body

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerChangeLambda(
    private val onDrag: (Offset) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change first marks the event as handled for other pointer handlers.
        change.consume()
        onDrag(dragAmount)
    }
}
