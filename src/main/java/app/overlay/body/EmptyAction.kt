/*
 * A shared callback that does nothing and returns Unit.
 */
package app.overlay.body

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
