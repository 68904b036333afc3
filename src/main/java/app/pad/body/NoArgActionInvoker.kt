/*
 * Wraps a no-argument lambda so that invoking this object runs it.
 */
package app.pad.body

class NoArgActionInvoker(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() { action() }
}
