/*
 * Wraps a confirm callback so invoking the instance runs it.
 */
package app.prompter.sheet

internal class ConfirmActionForwarder(
    private val onConfirm: () -> Unit,
) {
    internal operator fun invoke() {
        onConfirm()
    }
}
