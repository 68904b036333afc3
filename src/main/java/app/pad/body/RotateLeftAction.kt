/*
 * Calls the rotate callback with -90 each time it is invoked.
 */
package app.pad.body

class RotateLeftAction(
    private val onRotate: (Float) -> Unit
) : () -> Unit {
    override fun invoke() { onRotate(-90f) }
}
