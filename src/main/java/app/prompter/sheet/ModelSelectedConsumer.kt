package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

internal class ModelSelectedConsumer(
    private val onModelSelected: (TextModel) -> Unit,
    private val popup: FolderPopupState,
) : (TextModel) -> Unit {
    /**
     * The callback runs before isDeleting clears. If it throws, the flag stays set.
     */
    override fun invoke(model: TextModel) {
        onModelSelected(model)
        popup.isDeleting.value = false
    }
}
