/*
 * Wraps any function so that each invoke calls it unchanged.
 */
package app.overlay.body

class InvokeWrapperAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
