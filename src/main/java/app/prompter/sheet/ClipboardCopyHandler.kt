package app.prompter.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ClipboardCopyHandler(
    private val clipEntryState: MutableState<Int>
) : Function1<LayoutCoordinates, Unit> {
    // Stores the measured size component of the positioned layout
    override fun invoke(event: LayoutCoordinates) {
        // Each callback overwrites the stored value, so earlier values are lost.
        clipEntryState.value = event.size.height
    }
}
