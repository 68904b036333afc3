package app.prompter.sheet

import androidx.compose.foundation.lazy.LazyListScope

class MainTextItemListBuilder(
    private val selectionState: MainSelectionState,
    private val action: () -> Unit
) : Function1<LazyListScope, Unit> {
    fun buildItems(it: LazyListScope) {
        // The trailing control row is hidden while selecting
        if (!selectionState.selectionModeState.value) {
            // The action is handed to the control row and is not run while the list is built.
            it.item {
                MainControllerListRow(action)
            }
        }
    }

    override fun invoke(scope: LazyListScope) {
        buildItems(it = scope)
    }
}
