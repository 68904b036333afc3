package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

// Keeps every text except the currently selected one
internal class NotCurrentFolderFilter(
    private val listState: MainSelectionState,
) : (TextModel) -> Boolean {
    /**
     * With no current text the right side is null, so only texts with a null id are dropped.
     */
    override fun invoke(model: TextModel): Boolean = model.textEntity.id != listState.currentTextState.value?.textEntity?.id
}
