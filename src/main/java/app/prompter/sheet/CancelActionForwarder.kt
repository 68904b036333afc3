/*
 * Wraps a cancel callback so invoking the instance runs it.
 */
package app.prompter.sheet

internal class CancelActionForwarder(
    private val onCancel: () -> Unit,
) {
    internal operator fun invoke() {
        onCancel()
    }
}
