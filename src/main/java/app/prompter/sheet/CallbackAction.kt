/*
 * Wraps a click handler and one model into a no-argument action that passes that model.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

private class CallbackAction(
    private val onClick: (TextModel) -> Unit,
    private val model: TextModel,
) : () -> Unit {
    override fun invoke() {
        onClick(model)
    }
}
