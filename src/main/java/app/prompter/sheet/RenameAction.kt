/*
 * Opens the rename form for a folder: it closes the menu, then shows the sheet in Rename mode
 * prefilled with the title of the model captured at construction.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState
import com.prileza.prompter.wout.domain.model.TextModel

internal class RenameAction(
    private val sheetState: FolderPopupState,
    private val model: TextModel,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        // 关闭菜单
        menuExpanded.value = false

        // 打开重命名
        sheetState.open(
            FolderPopupState.FolderType.Rename,
            model.textEntity.title
        )

    }

}
