package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

class SetCurrentTextHandler(
    private val selectionState: MainSelectionState
) : Function1<TextModel, Unit> {
    override fun invoke(textModel: TextModel) {
        // Replaces any current text and leaves the set of selected texts untouched.
        selectionState.currentTextState.value = textModel
    }
}
