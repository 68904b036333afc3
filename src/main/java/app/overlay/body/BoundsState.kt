package app.overlay.body

import androidx.compose.runtime.MutableState

// Plain value accessors of the window-bounds states used by the drag, resize, reset and update
// fragments; their names do not tell which bound a state holds (the callers pass x, y, w, h).
fun getHeight(state: MutableState<Float>) = state.value
fun setHeight(state: MutableState<Float>, value: Float) { state.value = value }
fun getWidth(state: MutableState<Float>) = state.value
fun setWidth(state: MutableState<Float>, value: Float) { state.value = value }
fun getSlideOffset(state: MutableState<Float>) = state.value
fun setSlideOffset(state: MutableState<Float>, value: Float) { state.value = value }
fun getStartOffset(state: MutableState<Float>) = state.value
fun setStartOffset(state: MutableState<Float>, value: Float) { state.value = value }
