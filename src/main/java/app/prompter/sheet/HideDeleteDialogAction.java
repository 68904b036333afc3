package app.prompter.sheet;

import t8.a_2;
import u8.o;

/**
 * Closes only the delete dialog; the request flag is left as it is.
 */
public final class HideDeleteDialogAction extends o implements a_2 {
    public final MainListRequestPopupState $popupState;

    @Override
    public Object invoke() {
        hide();
        return h8.t_2.a;
    }

    public final void hide() {
        this.$popupState.getDeleteDialogOpen().setValue(false);
    }

    public HideDeleteDialogAction(MainListRequestPopupState mainListRequestPopupState) {
        super(0);
        this.$popupState = mainListRequestPopupState;
    }
}
