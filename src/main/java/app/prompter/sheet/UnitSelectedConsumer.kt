package app.prompter.sheet

private class UnitSelectedConsumer(
    private val onUnitSelected: (UnitType) -> Unit,
    private val popup: FolderPopupState,
) : (UnitType) -> Unit {
    /**
     * The unit is reported first. If onUnitSelected throws, isSelecting stays set.
     */
    override fun invoke(unit: UnitType) {
        onUnitSelected(unit)
        popup.isSelecting.value = false
    }
}
