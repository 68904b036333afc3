/*
 * Provides a layout callback that writes the laid-out height, in pixels, into a shared
 * MutableState, so composables reading that state see the latest height.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class HeightRecorder(
    private val heightState: MutableState<Int>
) : Function1<LayoutCoordinates, Unit> {
    // Stores the measured size component of the positioned layout
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each callback overwrites the stored value, so earlier values are lost.
        heightState.value = coordinates.size.height
    }
}
