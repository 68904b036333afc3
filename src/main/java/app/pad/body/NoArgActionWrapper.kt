/*
 * An object form of a no-argument lambda; invoking it just runs that lambda.
 */
package app.pad.body

class NoArgActionWrapper(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() { action() }
}
