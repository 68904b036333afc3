package app.prompter.sheet

import n3.m0_2

private class InputStoreConsumer(
    private val popup: FolderPopupState,
) : (m0_2) -> Unit {
    /**
     * Stores each field value as given, with no trimming or checks.
     */
    override fun invoke(value: m0_2) {
        popup.nameFieldValue.value = value
    }
}
