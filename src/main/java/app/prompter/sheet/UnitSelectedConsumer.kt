package app.prompter.sheet

internal class UnitSelectedConsumer(
    private val onUnitSelected: (TextType) -> Unit,
    private val popup: FolderPopupState,
) : (TextType) -> Unit {
    /**
     * The unit is reported first. If onUnitSelected throws, isSelecting stays set.
     */
    override fun invoke(unit: TextType) {
        onUnitSelected(unit)
        popup.isSelecting.value = false
    }
}
