/*
 * Matches a model when its title exactly equals the popup's form text at the moment of the call.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

internal class NameMatchFilter(
    private val sheetState: FolderPopupState,
) : (TextModel) -> Boolean {
    override fun invoke(model: TextModel): Boolean = model.textEntity.title == sheetState.formValue.value.text
}
