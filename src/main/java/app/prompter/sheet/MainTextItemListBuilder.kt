package app.prompter.sheet

import j1.a0_2

class MainTextItemListBuilder(
    private val selectionState: MainSelectionState,
    private val action: () -> Unit
) : Function1<a0_2, Unit> {
    fun buildItems(it: a0_2) {
        // The trailing control row is hidden while selecting
        if (!selectionState.getSelectionModeState().value) {
            // The action is handed to the control row and is not run while the list is built.
            it.c {
                MainControllerListRow(action)
            }
        }
    }

    override fun invoke(scope: a0_2) {
        buildItems(it = scope)
    }
}
