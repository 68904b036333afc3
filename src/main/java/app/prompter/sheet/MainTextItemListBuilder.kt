package app.prompter.sheet

import androidx.compose.foundation.lazy.LazyListScope

class MainTextItemListBuilder(
    private val listState: MainSelectionState,
    private val onConnect: () -> Unit
) : Function1<LazyListScope, Unit> {
    fun buildItems(scope: LazyListScope) {
        // The trailing control row is hidden while selecting
        if (!listState.selectionModeState.value) {
            // onConnect is handed to the control row and is not run while the list is built.
            scope.item {
                MainControllerListRow(onConnect)
            }
        }
    }

    override fun invoke(scope: LazyListScope) {
        buildItems(scope = scope)
    }
}
