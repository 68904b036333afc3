/*
 * Callback that makes the given text model the current text in the shared selection state.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

class SetCurrentTextHandler(
    private val listState: MainSelectionState
) : Function1<TextModel, Unit> {
    override fun invoke(textModel: TextModel) {
        listState.currentTextState.value = textModel
    }
}
