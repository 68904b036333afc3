package app.prompter.sheet;

import t8.a_2;
import u8.o;

/**
 * Closes only the request dialog; the delete flag is left as it is.
 */
public final class HideRequestDialogAction extends o implements a_2 {
    public final MainListRequestPopupState $popupState;

    @Override
    public Object invoke() {
        hide();
        return h8.t_2.a;
    }

    public final void hide() {
        this.$popupState.getRequestDialogOpen().setValue(false);
    }

    public HideRequestDialogAction(MainListRequestPopupState mainListRequestPopupState) {
        super(0);
        this.$popupState = mainListRequestPopupState;
    }
}
