/*
 * Closes the request dialog of a MainListRequestPopupState by writing false to its
 * requestDialogOpen flag; the no-argument invoke calls hide and returns Unit, so it fits where a
 * Function0 callback is expected.
 */
package app.prompter.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideRequestDialogAction extends Lambda implements Function0 {
    public final MainListRequestPopupState popupState;

    @Override
    public Object invoke() {
        hide();
        return Unit.INSTANCE;
    }

    public final void hide() {
        this.popupState.getRequestDialogOpen().setValue(false);
    }

    public HideRequestDialogAction(MainListRequestPopupState popupState) {
        super(0);
        this.popupState = popupState;
    }
}
