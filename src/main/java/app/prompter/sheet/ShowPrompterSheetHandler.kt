/*
 * Passes a tapped text to FolderPopupState.showText, as a Function1 that can be handed to a list
 * item.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

class ShowPrompterSheetHandler(
    private val sheetState: FolderPopupState
) : Function1<TextModel, Unit> {
    override fun invoke(textModel: TextModel) {
        // Forwards the given text to the popup state without changing selection.
        sheetState.showText(textModel)
    }
}
