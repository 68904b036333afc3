/*
 * Deletes one folder through the view model, then closes the menu and leaves the folder.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState
import com.prileza.prompter.wout.domain.model.TextModel
import main.MainViewModel

internal class DeleteFolderCoroutine(
    private val viewModel: MainViewModel,
    private val model: TextModel,
    private val menuExpanded: MutableState<Boolean>,
    private val listState: MainSelectionState
) {

    /**
     * The also-block runs only after deleteTexts returns, so a throw leaves the menu open and the
     * folder still shown.
     */
    suspend fun invokeCoroutine() = viewModel.deleteTexts(null, listOf(model)).also {

        // 关闭菜单
        menuExpanded.value = false

        // 取消进入该文件夹
        listState.clearCurrentText()

    }

}
