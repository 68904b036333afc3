/*
 * Each getter returns the state's current value and each setter assigns it, so writes made through
 * them notify Compose readers just as a direct assignment does. The X, Y, Width and Height pairs
 * behave identically.
 */
package app.overlay.body

import androidx.compose.runtime.MutableState

// Plain value accessors of the window-bounds states (x, y, width, height) used by the drag,
// resize, reset and update fragments.
fun getX(state: MutableState<Float>) = state.value
fun setX(state: MutableState<Float>, value: Float) { state.value = value }
fun getY(state: MutableState<Float>) = state.value
fun setY(state: MutableState<Float>, value: Float) { state.value = value }
fun getWidth(state: MutableState<Float>) = state.value
fun setWidth(state: MutableState<Float>, value: Float) { state.value = value }
fun getHeight(state: MutableState<Float>) = state.value
fun setHeight(state: MutableState<Float>, value: Float) { state.value = value }
