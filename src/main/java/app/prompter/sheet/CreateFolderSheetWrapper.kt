package app.prompter.sheet

import n3.m0_2

/**
 * Outer sheet content that forwards every value unchanged to CreateFolderSheetBody.
 */
class CreateFolderSheetWrapper(
    val folderType: FolderPopupState.FolderType,
    val isFormVisible: Boolean,
    val outerChanged: Int,
    val textValue: m0_2,
    val onTextChange: ((m0_2) -> Unit),
    val placeholder: String,
    val onCancel: () -> Unit,
    val confirmEnabled: Boolean,
    val onConfirm: () -> Unit
) : kotlin.jvm.internal.Lambda<Unit>(2),
    (w1.k_2, Int) -> Unit {

    override fun invoke(
        composer: w1.k_2,
        p1: Int
    ) {
        if (((p1 and 0b1011) != 0b0010) || !composer.c()) {
            if (w1.m_2.O()) w1.m_2.Z(-210125933, p1, -1, "com.exampledev.prompter.wout.page.main.body.MainCreateFolderActionSheet.<anonymous>.<anonymous> (MainOverSheetUI.kt:517)")
            // Key 279275810 is the same one CreateFolderSheetBody passes to Z(), so both refer to
            // one group.
            ProvideNormalTextContent(d2.c_2.b(composer, 279275810, true, CreateFolderSheetBody(folderType, isFormVisible, outerChanged, textValue, onTextChange, placeholder, onCancel, confirmEnabled, onConfirm)), composer, 6)
            if (w1.m_2.O()) w1.m_2.Y()
        } else composer.i()
    }
}
