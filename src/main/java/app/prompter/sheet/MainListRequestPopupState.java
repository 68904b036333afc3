/*
 * Holds two observable flags, one for a request dialog and one for a delete-confirmation dialog,
 * both starting false; composables reading them recompose on change, and the hide actions set them
 * back to false.
 */
package app.prompter.sheet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MainListRequestPopupState {
    public final MutableState<Boolean> requestDialogOpen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> deleteDialogOpen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<Boolean> getRequestDialogOpen() {
        return this.requestDialogOpen;
    }

    public final MutableState<Boolean> getDeleteDialogOpen() {
        return this.deleteDialogOpen;
    }
}
