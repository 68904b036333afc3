package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

class ShowPrompterSheetHandler(
    private val popupState: FolderPopupState
) : Function1<TextModel, Unit> {
    override fun invoke(textModel: TextModel) {
        // Forwards the given text to the popup state without changing selection.
        popupState.showText(textModel)
    }
}
