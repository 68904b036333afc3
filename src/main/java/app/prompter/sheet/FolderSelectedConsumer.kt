/*
 * Passes the chosen folder to the caller's callback and then writes false to showFolderSheet. The
 * shared popup state is read and written when the call runs.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

internal class FolderSelectedConsumer(
    private val onFolderSelected: (TextModel) -> Unit,
    private val sheetState: FolderPopupState,
) : (TextModel) -> Unit {
    /**
     * The callback runs before showFolderSheet clears. If it throws, the flag stays set.
     */
    override fun invoke(folder: TextModel) {
        onFolderSelected(folder)
        sheetState.showFolderSheet.value = false
    }
}
