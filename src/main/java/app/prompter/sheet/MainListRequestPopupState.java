package app.prompter.sheet;

import w1.v0_2;
import w1.z1_2;

/**
 * Two dialog flags, both false at start; the hide actions only ever set them back to false.
 */
public final class MainListRequestPopupState {
    public final v0_2 requestDialogOpen = z1_2.g(false, null, 2, null);
    public final v0_2 deleteDialogOpen = z1_2.g(false, null, 2, null);

    public final v0_2 getRequestDialogOpen() {
        return this.requestDialogOpen;
    }

    public final v0_2 getDeleteDialogOpen() {
        return this.deleteDialogOpen;
    }
}
