/*
 * Wraps a select-all action so it can be handed over as a plain Function0.
 */
package app.prompter.sheet

class SelectAllClickForwarder(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Runs the wrapped action on every call and adds nothing of its own.
        action()
    }
}
