/*
 * Calls the toggle callback with the opposite of the captured value.
 */
package app.pad.body

class ToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val value: Boolean
) : () -> Unit {
    override fun invoke() { onToggle(!value) }
}
