/*
 * Handles the folder menu's delete click by taking the folder that is currently open and running
 * DeleteFolderCoroutine for it in the caller's scope.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import main.MainViewModel

internal class DeleteAction(
    private val listState: MainSelectionState,
    private val scope: CoroutineScope,
    private val viewModel: MainViewModel,
    private val menuExpanded: MutableState<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        // With no folder open, nothing happens. The model is read at click time, not when the
        // action is built.
        listState.currentTextState.value?.also { model ->

            scope.launch {

                DeleteFolderCoroutine(
                    viewModel = viewModel,
                    model = model,
                    menuExpanded = menuExpanded,
                    listState = listState,
                ).invokeCoroutine()

            }

        }

    }

}
